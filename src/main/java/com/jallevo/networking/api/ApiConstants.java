/*
 * Holds the string literals used to build API requests and read their responses: command names,
 * request keys and response keys.
 */
package com.jallevo.networking.api;

public class ApiConstants {


    /**
     * Command names. Each value is the exact token sent to the API, so renaming a constant changes
     * nothing on the wire, but changing its value changes the request.
     */
    public static final String COMMAND_DELETE_FOLDER_RECURSIVE = "deletefolderrecursive";
    public static final String COMMAND_DELETE_FILE = "deletefile";
    public static final String COMMAND_LOGIN = "login";
    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_FB_LOGIN = "fb_login";
    public static final String COMMAND_LOGOUT = "logout";
    public static final String COMMAND_USERINFO = "userinfo";
    public static final String COMMAND_LOST_PASSWORD = "lostpassword";
    public static final String COMMAND_CHANGE_PASSWORD = "changepassword";
    public static final String COMMAND_SEND_VERIFICATION_EMAIL = "sendverificationemail";

    /**
     * Response keys under which the API's error and result payloads are read.
     */
    public static final String KEY_ERROR = "error";
    public static final String KEY_RESULT = "result";

    public static final String KEY_AUTH = "auth";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_FB_ACCESS_TOKEN = "fb_access_token";
    public static final String KEY_GET_AUTH = "getauth";
    /**
     * Has the same text as COMMAND_LOGOUT, but one names a command and the other a key, so
     * changing one value leaves the other as it is.
     */
    public static final String KEY_LOGOUT = "logout";
    public static final String KEY__OLD_PASSWORD = "oldpassword";
    public static final String KEY__NEW_PASSWORD = "newpassword";
    public static final String KEY_MAIL = "mail";
    public static final String KEY_OS = "os";
    public static final String KEY_OS_VERSION = "osversion";
    public static final String KEY_DEVICE_ID = "deviceid";
    public static final String KEY_DEVICE_INFO = "device";
    public static final String KEY_PUSH_TOKEN = "pushtoken";
    public static final String KEY_APP_VERSION = "appversion";
    /**
     * The constant's name differs from its value: the key actually sent is "clientid".
     */
    public static final String KEY_PRODUCT_ID = "clientid";
    public static final String KEY_LANGUAGE = "language";
    public static final String KEY_ICONFORMAT = "iconformat";
    public static final String KEY_TIMEFORMAT = "timeformat";
    public static final String KEY_TERMS_ACCEPTED = "termsaccepted";
    public static final String KEY_FILE_ID = "fileid";
    public static final String KEY_FOLDER_ID = "folderid";


    /**
     * Parameter names for a timestamp and an id, grouped with the keys for the data and metadata
     * payloads.
     */
    public static final String PARAM_TIMESTAMP = "timestamp";
    public static final String PARAM_ID = "id";
    public static final String KEY_DATA = "data";
    public static final String KEY_METADATA = "metadata";

    /**
     * Holds no state; every member is a static constant, so an instance adds nothing.
     */
    public ApiConstants() {
    }

}
