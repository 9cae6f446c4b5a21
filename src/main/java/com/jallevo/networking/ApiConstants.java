package com.jallevo.networking;

/**
 * Class that holds constants used in API networking.
 */
public final class ApiConstants {
    /**
     * Private constructor; the single instance is {@link #INSTANCE}.
     */
    private ApiConstants() {
    }

    /**
     * Every member is a static constant, so INSTANCE is not needed to read any of them. The string
     * values are sent as API keys and parameter names, so changing one changes what is sent.
     */
    public final static ApiConstants INSTANCE =  new ApiConstants();
    /**
     * A {@link String} constant holding the `data` API key.
     */
    public static final String KEY_DATA = "data";

    /**
     * A {@link String} constant holding the `result` API key.
     */
    public static final String KEY_RESULT = "result";

    /**
     * A {@link String} constant holding the `error` API key.
     */
    public static final String KEY_ERROR = "error";

    /**
     * A {@link String} constant holding the `metadata` API key.
     */
    public static final String KEY_METADATA = "metadata";

    /**
     * A {@link String} constant holding the `auth` API key.
     */
    public static final String KEY_AUTH = "auth";

    /**
     * A {@link String} constant holding the `iconformat` API key.
     */
    public static final String KEY_ICONFORMAT = "iconformat";

    /**
     * A {@link String} constant holding the `timeformat` API key.
     */
    public static final String KEY_TIMEFORMAT = "timeformat";

    /**
     * A {@link String} constant holding the `id` API parameter.
     */
    public static final String PARAM_ID = "id";

    /**
     * A {@link String} constant holding the `timestamp` API parameter.
     */
    public static final String PARAM_TIMESTAMP = "timestamp";

    /**
     * A {@link String} constant holding the `logout` API key.
     */
    public static final String KEY_LOGOUT = "logout";


}
