package com.jallevo.payments.inappbilling;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Represents the result of the Google In App Billing api.
 */
public enum IABResult {

    /**
     * Reached maximum timeout for a operation request before Google Play responds.
     */
    SERVICE_TIMEOUT(-3, "The request has reached the maximum timeout before Google Play responds."),

    /**
     * The feature requested is not supported
     */
    FEATURE_NOT_SUPPORTED(-2, "Requested feature is not supported by Play Store on the current device."),

    /**
     * Play Store service is not connected now - potentially transient state.
     */
    SERVICE_DISCONNECTED(-1, "Play Store service is not connected now - potentially transient state."),

    /**
     * Success
     */
    OK(0, "User pressed back or canceled a dialog"),


    /**
     * User pressed back or canceled a dialog
     */
    USER_CANCELED(1, "User pressed back or canceled a dialog"),

    /**
     * Network connection is down - service unavailable
     */
    SERVICE_UNAVAILABLE(2, "Network connection is down"),

    /**
     * Billing API version is not supported
     */
    BILLING_UNAVAILABLE(3, "Billing API version is not supported for the type requested"),

    /**
     * Requested product is not available for purchase
     */
    ITEM_UNAVAILABLE(4, "Requested product is not available for purchase"),

    /**
     * Invalid arguments provided to the api.
     */
    DEVELOPER_ERROR(5, "Invalid arguments provided to the API. This error can also indicate that the" +
            " application was not correctly signed or properly set up for In-app Billing in" +
            " Google Play, or does not have the necessary permissions in its manifest"),

    /**
     * Fatal error during the API action.
     */
    GENERAL_ERROR(6, "Fatal error during the API action"),

    /**
     * Failure to purchase since item is already owned.
     */
    ITEM_ALREADY_OWNED(7, "Failure to purchase since item is already owned"),

    /**
     * Failure to consume since item is not owned.
     */
    ITEM_NOT_OWNED(8, "Failure to consume since item is not owned");

    /**
     * Lets Kotlin callers write IABResult.fromInteger(code), as for a Kotlin companion.
     */
    public static IABResult fromInteger(int code) {
        return Companion.fromInteger(code);
    }

    public static final class Companion {

        private Companion() {}

        /**
         * Converts int error code to IABResult
         * @param code int error code
         * @return an IABResult
         * @throws IllegalArgumentException if the code does not represent a known IABResult
         */
        public final IABResult fromInteger(int code){
            // Each case mirrors a code passed to a constructor. A new constant needs a matching
            // case here, or its code throws.
            switch (code){
                case -3: return SERVICE_TIMEOUT;
                case -2: return FEATURE_NOT_SUPPORTED;
                case -1: return SERVICE_DISCONNECTED;
                case 0: return OK;
                case 1: return USER_CANCELED;
                case 2: return SERVICE_UNAVAILABLE;
                case 3: return BILLING_UNAVAILABLE;
                case 4: return ITEM_UNAVAILABLE;
                case 5: return DEVELOPER_ERROR;
                case 6: return GENERAL_ERROR;
                case 7: return ITEM_ALREADY_OWNED;
                case 8: return ITEM_NOT_OWNED;
                default:
                    // Unknown codes are rejected rather than mapped to a fallback such as
                    // GENERAL_ERROR, so callers must handle codes outside -3..8.
                    throw new IllegalArgumentException("Canont convert, unknown error code "+code);
            }
        }
    }

    /**
     * Built once from values() during class initialisation and returned by getEntries().
     */
    private static final EnumEntries<IABResult> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * Codes run without gaps from -3 to 8, and each is unique, so fromInteger maps every code back
     * to exactly one constant.
     */
    private final int code;
    private final String details;

    IABResult(int code, String details) {
        this.code = code;
        this.details = details;
    }

    public static EnumEntries<IABResult> getEntries() {
        return ENTRIES;
    }

    public final int getCode() {
        return code;
    };

    /**
     * Returns human readable details of the error result
     * @see #toString()
     */
    public final String getDetails() {
        return details;
    }

    /**
     * Returns a human readable representation of the error result which contains the error name and
     * error details.
     * @see #getDetails()
     */
    @Override
    public String toString() {
        // Example: ITEM_NOT_OWNED gives "ITEM_NOT_OWNED - Failure to consume since item is not
        // owned".
        return String.format("%s - %s", name(), details);
    }
}
