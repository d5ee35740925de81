/*
 * Wraps one private SharedPreferences file in typed getters and setters, storing the user as Gson
 * JSON text and the image Uri as its string form. Each setter writes with apply(), which updates
 * memory at once and saves to disk in the background, so a get right after a set sees the new
 * value. Getters fall back to false, an empty string or null when a key was never written.
 */
package com.bridetix.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.bridetix.dto.LoginDTO;
import com.google.gson.Gson;

/**
 * The signed-in user and app settings. Every instance reads and writes the same preferences file,
 * so a value set through one instance is seen by all others and survives restarts.
 */
public class AppSession {
    private static final String PREFS_NAME = "app_session";
    private static final String KEY_USER = "user";
    private static final String KEY_IS_LOGIN = "is_login";
    private static final String KEY_CURRENCY = "currency";
    private static final String KEY_FCM_TOKEN = "fcm_token";
    private static final String KEY_USER_TYPE = "user_type";
    private static final String KEY_IMAGE_PATH = "image_path";
    private static final String KEY_CROP_IMAGE_PATH = "crop_image_path";
    private static final String KEY_IMAGE_URI = "image_uri";

    private final SharedPreferences preferences;

    public AppSession(Context context) {
        // Taking the application context means holding this object does not keep an activity
        // alive.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public LoginDTO getUser() {
        String json = preferences.getString(KEY_USER, null);
        // Builds a new LoginDTO from the stored JSON on each call, so changes to the returned
        // object are not saved until it is passed back to setUser.
        return json == null ? null : new Gson().fromJson(json, LoginDTO.class);
    }

    public void setUser(LoginDTO user) {
        // Putting a null string removes the key, so setUser(null) makes getUser() return null.
        preferences.edit().putString(KEY_USER, user == null ? null : new Gson().toJson(user)).apply();
    }

    public boolean isLogin() {
        return preferences.getBoolean(KEY_IS_LOGIN, false);
    }

    /** The same flag as isLogin(), for callers that write it as `login`. */
    public boolean getLogin() {
        return isLogin();
    }

    public void setLogin(boolean login) {
        preferences.edit().putBoolean(KEY_IS_LOGIN, login).apply();
    }

    public String getCurrency() {
        return preferences.getString(KEY_CURRENCY, "");
    }

    public void setCurrency(String currency) {
        preferences.edit().putString(KEY_CURRENCY, currency).apply();
    }

    public String getFcmToken() {
        return preferences.getString(KEY_FCM_TOKEN, "");
    }

    public void setFcmToken(String fcmToken) {
        preferences.edit().putString(KEY_FCM_TOKEN, fcmToken).apply();
    }

    public String getUserType() {
        return preferences.getString(KEY_USER_TYPE, "");
    }

    public String getImagePath() {
        return preferences.getString(KEY_IMAGE_PATH, null);
    }

    public void setImagePath(String imagePath) {
        preferences.edit().putString(KEY_IMAGE_PATH, imagePath).apply();
    }

    public String getCropImagePath() {
        return preferences.getString(KEY_CROP_IMAGE_PATH, null);
    }

    public void setCropImagePath(String cropImagePath) {
        preferences.edit().putString(KEY_CROP_IMAGE_PATH, cropImagePath).apply();
    }

    public Uri getImageUri() {
        String uri = preferences.getString(KEY_IMAGE_URI, null);
        // Stored as text because preferences cannot hold a Uri; a missing value stays null instead
        // of being parsed.
        return uri == null ? null : Uri.parse(uri);
    }

    public void setImageUri(Uri imageUri) {
        preferences.edit().putString(KEY_IMAGE_URI, imageUri == null ? null : imageUri.toString()).apply();
    }
}
