/*
 * Holds the parsed reply of the user-account calls: a status string, a message, and one nested
 * record with identity fields followed by shipping_ contact and address fields. Gson fills each
 * field from its @SerializedName key and leaves any key that is missing from the reply as null.
 * The getters and setters only read and assign fields, so nothing here checks values or gives
 * defaults.
 */
package com.bridetix.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of login, Registration, forgetPassword, Update_Profile, profile, StatusCheck and
 * change_password. "data" is the user object; the session stores the whole response.
 */
public class LoginDTO {
    @SerializedName("result")
    @Expose
    private String result;

    /**
     * The server's text, passed through unchanged, or null when the reply has no message key.
     */
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * A single object, not a list. If a reply has an array or a plain string under data, Gson
     * fails with JsonSyntaxException.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /** The user. Every field is a nullable String. */
    public static class Data {
        /**
         * Held as a String. Gson's string handling also accepts a JSON number here and stores its
         * text, for example 42 becomes "42".
         */
        @SerializedName("user_id")
        @Expose
        private String userId;

        @SerializedName("email")
        @Expose
        private String email;

        @SerializedName("username")
        @Expose
        private String username;

        @SerializedName("phone")
        @Expose
        private String phone;

        @SerializedName("profile_image")
        @Expose
        private String profileImage;

        /**
         * The Java names keep the JSON snake_case, so the accessors carry underscores, as in
         * getShipping_first_name.
         */
        @SerializedName("shipping_first_name")
        @Expose
        private String shipping_first_name;

        @SerializedName("shipping_last_name")
        @Expose
        private String shipping_last_name;

        @SerializedName("shipping_email")
        @Expose
        private String shipping_email;

        @SerializedName("shipping_phone")
        @Expose
        private String shipping_phone;

        @SerializedName("shipping_company")
        @Expose
        private String shipping_company;

        @SerializedName("shipping_address")
        @Expose
        private String shipping_address;

        @SerializedName("shipping_country")
        @Expose
        private String shipping_country;

        @SerializedName("shipping_state")
        @Expose
        private String shipping_state;

        @SerializedName("shipping_city")
        @Expose
        private String shipping_city;

        /**
         * The key here is shipping_postcode, while ProductDTO.Datum reads shipping_postal_code.
         * The two keys fill different fields and do not stand in for each other.
         */
        @SerializedName("shipping_postcode")
        @Expose
        private String shipping_postcode;

        /**
         * Returns null when the reply had no user_id. Check for null before comparing or parsing.
         */
        public String getUserId() {
            return userId;
        }

        /**
         * Setters only change this in-memory object. Gson does not call them and assigns fields
         * directly.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Returns the raw profile_image value. Nothing is added to or checked on it here.
         */
        public String getProfileImage() {
            return profileImage;
        }

        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

        public String getShipping_first_name() {
            return shipping_first_name;
        }

        public void setShipping_first_name(String shipping_first_name) {
            this.shipping_first_name = shipping_first_name;
        }

        public String getShipping_last_name() {
            return shipping_last_name;
        }

        public void setShipping_last_name(String shipping_last_name) {
            this.shipping_last_name = shipping_last_name;
        }

        public String getShipping_email() {
            return shipping_email;
        }

        public void setShipping_email(String shipping_email) {
            this.shipping_email = shipping_email;
        }

        public String getShipping_phone() {
            return shipping_phone;
        }

        public void setShipping_phone(String shipping_phone) {
            this.shipping_phone = shipping_phone;
        }

        public String getShipping_company() {
            return shipping_company;
        }

        public void setShipping_company(String shipping_company) {
            this.shipping_company = shipping_company;
        }

        public String getShipping_address() {
            return shipping_address;
        }

        public void setShipping_address(String shipping_address) {
            this.shipping_address = shipping_address;
        }

        public String getShipping_country() {
            return shipping_country;
        }

        public void setShipping_country(String shipping_country) {
            this.shipping_country = shipping_country;
        }

        public String getShipping_state() {
            return shipping_state;
        }

        public void setShipping_state(String shipping_state) {
            this.shipping_state = shipping_state;
        }

        public String getShipping_city() {
            return shipping_city;
        }

        public void setShipping_city(String shipping_city) {
            this.shipping_city = shipping_city;
        }

        public String getShipping_postcode() {
            return shipping_postcode;
        }

        public void setShipping_postcode(String shipping_postcode) {
            this.shipping_postcode = shipping_postcode;
        }
    }
}
