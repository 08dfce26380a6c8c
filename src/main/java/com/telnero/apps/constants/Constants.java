/*
 * Declares app-wide string and int constants and nothing else: server base URLs and bare path
 * segments, a SQL query prefix, key strings for volunteer data, a font path, action strings for a
 * custom notification, and keys for update versions. The only constructor is private, so the class
 * is never instantiated and, outside itself, never subclassed.
 */
package com.telnero.apps.constants;

/**
 * This class holds all the constant values that are used throughout the app.
 */

public class Constants {
    /**
     * Each full URL here ends with a slash, so a relative path appended to it needs no leading
     * slash.
     */
    public static final String BASE_URL = "https://abc/";
    public static final String APP_URL = "https://api.example/icons/";
    /**
     * Test and live variants sit side by side. Which one is used is decided wherever they are
     * referenced, not here.
     */
    public static final String PROFILE_URL_TEST = "http://172.16.100.82:8080/digitalservices/";
    public static final String FARZ_ULOOM_URL = "https://api.example/icons/";
    public static final String VOLUNTEER_URL_LIVE = "https://volunteer-live.example/";
    public static final String VOLUNTEER_URL_TEST = "https://volunteer-test.example/digitalservices/";
    /**
     * These two are bare segments with no slash, unlike the full URLs above.
     */
    public static final String BLODD_URL = "blood";
    public static final String DONATION_URL = "donation";
    /**
     * The prefix ends with a space, so a table name can be appended directly: QUERY_PREFIX + "t"
     * gives "select * from t".
     */
    public static final String QUERY_PREFIX = "select * from ";
    public static final String COLOUMN_ID = "id";

    //    ******************  Volunteer **********************//
    public static final String KEY_ID ="volunteer_id";
    /**
     * No two values in this volunteer block are equal, so the keys never collide. Keep it that way
     * when adding a key.
     */
    public static final String KEY_NAME="volunteer_name";
    public static final String KEY_PHONE="volunteer_phone";
    /**
     * Names and values do not always match in spelling. Code refers to the constant, and any
     * stored data is found by the value, so changing a value separates it from data saved under
     * the old one.
     */
    public static final String KEY_IS_LOGIN="vlounteer_varified";
    public static final String KEY_LATITUDE ="volunteer_lat";
    public static final String KEY_LONGITUDE="volunteer_lng";
    public static final  String KEY_IS_VERIFIED="volunteer_is_verified";
    public static final String KEY_BUSINESS_INFO="volunteer_business_info";
    public static final String KEY_EMAIL_INFO ="volunteer_email";
    public static final String KEY_CITY="volunteer_city";
    public static final String KEY_STATE ="volunteer_state";
    public static final  String KEY_COUNTRY ="volunteer_country";
    public static final String KEY_AREA="volunteer_area";
    public static final  String KEY_ADDRESS="volunteer_address";
    public static final String KEY_OFFICE="volunteer_office";
    public static final String KEY_GENDER ="volunteer_gender";

    public static final String KEY_IS_VALID_USER="volunteer_is_valid_user";
//    For Login
    public static final  String KEY_IS_LOGGING="volunteer_is_login";
//    For Attempt Login
    public static final String KEY_ATTEMPT_DATE="volunteer_is_attempt_date";
    public static final  String KEY_ATTEMPT_COUNT="volunteer_attempt_count";
    public static final String KEY_ATTEMPT_DESIGNATION="volunteer_designation";
//    for Volunteer profession
    public static final String KEY_PROFESSION_TYPE="volunteer_profession_type";
    public static final  String KEY_LAST_ISLAMIC_ACADMIC="volunteer_last_islamic_acadmic";
    public static final String KEY_LAST_DEGREE ="volunteer_last_degree";
    public static final String KEY_CURRENT_DEGREE ="volunteer_current_degree";
    public static final String KEY_CURRENT_INSTITUTE ="volunteer_current_institute";
    public static final String KEY_EXPERTISE="volunteer_expertise";

    public static final String KEY_BIRTH="volunteer_birth_date";
//    latitude and longitude
    public static final String KEY_LNG="lng";
    public static final String KEY_LAT ="lat";
    public static final String KEY_EMAIL ="email";
    public static final String KEY_FRIEND="volunteer__friend_id";

    public static final String KEY_COUNTRY_LOCALE="volunteer_country_locale";



    // fonts
    public static final String FONT_NAME = "fonts/MontserratBold.ttf";
    public static final int FOREGROUND_SERVICE =101 ;

    /**
     * The action strings share one dotted prefix and differ only in their last segment. Each value
     * must stay distinct from the others for them to be told apart.
     */
    public static final String STARTFOREGROUND_ACTION = "com.marothiatechs.customnotification.action.startforeground";
    public static final String STOPFOREGROUND_ACTION = "com.marothiatechs.customnotification.action.stopforeground";

    public static final String MAIN_ACTION = "com.marothiatechs.customnotification.action.main";
    public static final String PLAY_ACTION = "com.marothiatechs.customnotification.action.play";
    public static final String PAUSE = "com.marothiatechs.customnotification.action.pause";
    public static final String INIT_ACTION = "com.marothiatechs.customnotification.action.init";
    public static final String NEXT_ACTION = "com.marothiatechs.customnotification.action.next";


    /**
     * These four keys use camel-case values, unlike the snake-case volunteer keys above.
     */
    public static final String ONCE_DATA_DELETE_OPTION = "onceDataDeleteOption";
    public static final String VERSION_JSON_UPDATE_APP = "versionJsonUpdateApp";
    public static final String VERSION_JSON_WEB_UPDATE_APP = "versionJsonWebUpdateApp";
    public static final String VERSION_JSON_UPDATE_MEDIA = "versionJsonUpdateMedia";

    /**
     * Private and the only constructor, so no instance can be created from outside.
     */
    private Constants() {
    }

}
