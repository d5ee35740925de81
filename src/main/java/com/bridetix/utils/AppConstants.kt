/*
 * Holds the app's shared constants in the companion object of an interface, so callers read them
 * as AppConstants.NAME without any instance. The values fall into groups: server status strings
 * and user-facing error text, numeric codes for HTTP methods, request codes and drawer menu items,
 * request field keys with the PN_ prefix, validation regexes, service paths and three shared date
 * formatters. Every value is built once, when the companion is first initialized, so BASE_URL
 * reads its system property and the formatters read the default locale only at that moment.
 */
package com.bridetix.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

interface AppConstants {

    /**
     * Ordinals follow calendar order, from JAN at 0 to DEC at 11, so an ordinal is one less than
     * the month number.
     */
    enum class Months {
        JAN, FEB, MAR, APR, MAY, JUN, JUL, AUG, SEP, OCT, NOV, DEC
    }

    companion object {
        /*Error constants*/
        val HOME: Int = 0
        val SHOW_ERROR = "-1"
        val HIDE_ERROR = "-1"
        /**
         * Success markers are strings in three spellings, "1", "0" and "true", so they match only
         * by string equality; an Int 1 never equals "1".
         */
        val SUCCESS_1 = "1"
        val SUCCESS_0 = "0"
        val SUCCESS_TRUE = "true"
        val SUCCESS_UNKNOWN = "Whoops! Unknown sucess value"
        val WORK_IN_PROGRESS = "WORK IN PROGRESS"
        val UNEXPECTED_ERROR = "Whoops! Something is happen unexpectedly. Please try again."
        val UNEXPECTED_RESPONSE = "Whoops! Something is happen unexpectedly. Response is not in proper format."
        val PARSING_ERROR = "Whoops! Something is happen unexpectedly. Exception in data parsing."
        val EXCEPTION = "Whoops! Something is happen unexpectedly. Exception in data processing."

        val DARK = 1
        val LIGHT = 2
        /**
         * PAGE_SIZE and paginationCount are separate fields that are both 10, so changing one
         * leaves the other as it was.
         */
        val PAGE_SIZE = 10
        val paginationCount = 10

        /**
         * The option arrays differ in length: arrSeats has four labels, arrMultiple and arrAc have
         * three and arrYesNo has two, so index 3 is valid only in arrSeats.
         */
        val arrSeats = arrayOf("Good", "Satisfactory", "Needs Cleaning", "Needs Replacement")
        val arrMultiple = arrayOf("Good", "Satisfactory", "Needs Replacement")
        val arrAc = arrayOf("Good", "Satisfactory", "Needs Repair")
        val arrYesNo = arrayOf("Yes", "No")

        /*API type*/
        val POST_TYPE = 1
        /**
         * The method codes are plain Ints from 1 to 4, with POST_TYPE as 1, so nothing here stops
         * another Int from being passed where one of these is expected.
         */
        val GET_TYPE = 2
        val PUT_TYPE = 3
        val DELETE_TYPE = 4

        /**
         * Has the same layout as YYYY_MM_DD_HH_MM_SS, so it can be compared as a string against
         * text in that format.
         */
        val BLANK_DATE = "0000-00-00 00:00:00"
        val BLANK_SPACE = " "
        /*APP SERVER DETAILS*/

        // The system property bridetix.base_url points the app at another backend (e.g. the stub on this machine).
        val BASE_URL = System.getProperty("bridetix.base_url", "https://api.grocery.example/apptech/Grocery/index.php/ApiController/")
        /**
         * Separate from BASE_URL, so a base URL set through the system property does not change
         * this one.
         */
        val GOOGLE_BASE_URL = "https://maps.googleapis.com/maps/api/directions/"

        val APP_TOKEN = "YOUR_APP_TOKEN"

        /**
         * Role codes are strings "1" to "3", not Ints.
         */
        val USER = "1"
        val RIDER = "2"
        val BUSINESS_USER = "3"

        val IMAGE = "jpg"
        val CHAT_NOTIFICATION = "chat_notification"
        val LOG_SOCKET = "Socket Response >>>>"

        /*business keys app*/
        val PN_BUSINESS_NAME = "business_name"

        /**
         * Each PN_ value is a field name as sent on the wire, so changing a string changes the
         * request while renaming a constant does not; for example PN_APP_TOKEN sends the key
         * "code".
         */
        val PN_SOCIAL_ID = "social_id"
        val PN_SOCIAL_TYPE = "social_type"
        val PN_DROP_LAT = "dropoff_lat"
        val PN_DROP_LONG = "dropoff_long"
        val PN_PICK_LAT = "pickup_lat"
        val PN_PICK_LONG = "pickup_long"
        val PN_EMAIL = "email"
        val PN_LOGIN_TYPE = "login_type"
        val PN_PASSWORD = "password"
        val PN_DEVICE_TYPE = "device_type"
        val PN_APP_TOKEN = "code"
        val PN_DEVICE_TOKEN = "device_token"
        val PN_LATITUDE = "latitude"
        val PN_LONGITUDE = "longitude"
        val PN_USER_NAME = "username"
        val PN_FIRST_NAME = "firstname"
        val PN_LAST_NAME = "lastname"
        val PN_USER_TYPE = "user_type"
        val PN_TYPE = "type"
        val PN_CANCEL_BY = "cancelBy"
        val PN_PHONE = "phone"
        val PN_ADDRESS = "address"
        val PN_ACCOUNT_NUMBER = "bank_account"
        val PN_LICENSE_NUMBER = "licence_number"
        val PN_PLATE_NUMBER = "vehicle_reg_no"
        val PN_NEW_PASSWORD = "new_password"
        val PN_OLD_PASSWORD = "old_password"
        val PN_GENDER = "gender"
        val PN_COUNTRY_CODE = "country_code"
        val PN_PHONE_CODE = "phone_code"
        val PN_PROFILE_PIC = "profile_image"
        val PN_LICENSE_FRONT = "licence_front_image"
        val PN_LICENSE_BACK = "licence_back_image"
        val PN_USER_ID = "user_id"
        val PN_DRIVER_ID = "driver_id"
        val PN_VEHICLE_TYPE = "vehicle_type"
        val PN_OTP = "otp"
        val PN_PRODUCT_ID = "product_id"
        val PN_SHOP_ID = "shop_id"
        val PN_DRIVER_QUOTE = "driver_quote"
        val PN_SERVICE = "service"
        val PN_BEHAVIOUR = "behaviour"
        val PN_TIME = "time"
        val PN_MESSAGE = "message"
        val PN_CITY_NAME = "city_name"
        val PN_LICENSE_IMAGE = "licence_image"
        val PN_IMAGE_ID = "image_id"
        val PN_ORDER_OTP = "order_otp"
        val PN_TRANSACTION_ID = "transaction_id"
        val PN_DELIVERY_TIME = "delivery_time"
        val PN_PICK_UP_ADDRESS = "pickupaddress"
        val PN_DROP_OFF_ADDRESS = "dropoffaddress"
        val PN_DELIVERY_DATE = "delivery_date"
        val PN_PICK_DATE = "pickup_date"
        val PN_PICK_TIME = "pickup_time"
        val PN_DELIVERY_COST = "delivery_cost"
        val PN_STRIPE_TOKEN = "stripe_token"
        val PN_STRIPE_AMOUNT = "stripe_amount"
        val PN_WEIGHT = "total_weight"
        val PN_DIMENSION = "dimension"
        val PN_DOCUMENT_IMAGE = "parcel_image"
        val PN_IMAGECOUNT = "imagecount"
        val PN_CAR_IMAGE = "car_image"
        val PN_CAR_ID = "car_id"
        val PN_EDIT_DOC_IMAGE = "document_image"
        val PN_DOCUMENT_ID = "document_id"
        val PN_GST = "gst"
        val PN_BASE_FARE = "basefare"
        val PN_PROMO_COUPON = "promo_code"
        val PN_PROMO_DISCOUNT = "coupon_discount"
        val PN_PROMO_CODE = "coupon"

        val PN_SENDER_NAME = "sender_name"
        val PN_SENDER_CONTACT = "sender_contact"
        val PN_RECEIVER_CONTACT = "receiver_contact"
        val PN_RECEIVER_NAME = "receiver_name"
        val PN_ESTIMATED_COST = "estimated_cost"
        val PN_INSTRUCTION = "instrucktion_for_pickers"

        /*COMMON app*/
        val mobilePattern = "^[0-9]{8,14}$"
        val emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+"
        val IMAGE_DIRECTORY = "/DCIM/PICTURES"
        val IMAGE_DIRECTORY_CROP = "/DCIM/CROP_PICTURES"
        val VIDEO_DIRECTORY = "/DCIM/VIDEOS"

        /*REQUEST CODES*/
        val ACTIVITY_RESULT = 1001
        val ACTIVITY_FINISH = 1002

        /*IMAGE PICKER*/
        val GALLERY = 111
        val CAMERA = 112
        val CROP = 113

        val EMAIL_ADDRESS_PATTERN = Pattern.compile(
            "^([a-zA-Z0-9._-]+)@{1}(([a-zA-Z0-9_-]{1,67})|([a-zA-Z0-9-]+\\.[a-zA-Z0-9-]{1,67}))\\.(([a-zA-Z0-9]{2,6})(\\.[a-zA-Z0-9]{2,6})?)$"
        );

        /**
         * Same regex as mobilePattern, which accepts 8 to 14 digits only, so "+4912345678" fails
         * on the plus sign.
         */
        val MOBILE_NUMBER_PATTERN = Pattern.compile("^[0-9]{8,14}$")

        /**
         * Needs 6 to 20 characters from letters, digits, dot, underscore and hyphen: "john_doe"
         * passes and "abc" fails.
         */
        val USER_NAME_PATTERN = Pattern.compile("^([a-zA-Z0-9._-]){6,20}$")

        /**
         * Each lookahead needs one uppercase letter, one lowercase letter and one digit, plus at
         * least 8 characters overall: "Passw0rd" passes and "password1" fails for want of an
         * uppercase letter.
         */
        val PASSWORD_PATTERN = Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{8,}$")

        val PERCENT = "%"
        val FLAT = "flat"
        val DEVICE_TYPE = "android"

        val PN_LANGUAGE = "Lang"

        /**
         * These are Ints: DAY_MILLIS is 86,400,000, but 30 days would be 2,592,000,000, which is
         * above Int.MAX_VALUE, so longer spans need Long arithmetic.
         */
        val SECOND_MILLIS = 1 * 1000
        val MINUTE_MILLIS = 60 * SECOND_MILLIS
        val HOUR_MILLIS = 60 * MINUTE_MILLIS
        val DAY_MILLIS = 24 * HOUR_MILLIS
        val PN_NAME = "name"
        val PN_VALUE = "value"
        val PN_AUTHORIZATION = "Authorization"

        //FOR DRAWER MENU
       val  DASHBOARD = 1
        /**
         * No item uses id 6.
         */
        val MY_ORDERS = 2
        val MY_ACCOUNT =  3
        val NOTIFICATION_MENU = 4
        val SETTINGS =  5
        val ADDRESS_BOOK = 7
        val REWARD = 8
        val APP_INFO = 9
        val SUPPORT_MENU =  10
        val FAQ_MENU =  11
        val SHARE_APP = 12
        val APP_SETTING = 13
        val TERMS_AND_CONDITIONS = 14
        val  LOGOUT  =  15
        val  SHOPPING_LIST  = 16
        val  ACCOUNT_DETAILS =  17
        val  BY_CREDIT =  18
        val  SYNCH_DATA  =  19
        val  SHOP_BY_CATEGORY  =  20
        val  MY_ORDERS_other =  21 // 21 also for other order
        val  LATEST_Product = 22


        /**
         * The default BASE_URL ends in a slash and these paths start without one, so plain
         * concatenation gives a single separator.
         */
        val SETTINGS_SERVICE_NAME_STORE = "store/settings"
        val DASHBOARD_SERVICE_NAME = "store/dashboard_list"
        val PROFILE_INFO = "store/profile_info"


        /**
         * "HH" is the 24-hour clock, since this pattern has no AM/PM field.
         */
        @SuppressLint("SimpleDateFormat")
        val YYYY_MM_DD_HH_MM_SS = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        )

        /**
         * "hh" gives a 12-hour clock from 01 to 12 with "a" as the AM/PM marker, so 15:07 formats
         * as "03:07 PM", and no space is left between the month abbreviation and the day.
         */
        @SuppressLint("SimpleDateFormat")
        val MMM_DD_YYYY_HH_MM_AM_PM = SimpleDateFormat(
            "MMMdd yyyy,hh:mm a",
            Locale.getDefault()
        )

        /**
         * The month abbreviation uses the default locale as it was when the companion was
         * initialized, not the locale at each call.
         */
        @SuppressLint("SimpleDateFormat")
        val DD_MMM_YYYY = SimpleDateFormat(
            "dd MMM yyyy",
            Locale.getDefault()
        )
    }
}
