/*
 * Pairs billing response codes with named results and readable detail texts, and converts integer
 * codes back to constants. The enum's fromInteger delegates to the companion, which scans the
 * entries in declaration order and returns the first one with an equal code. toString joins the
 * name and the details.
 */
package com.jallevo.payments;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IABResult {
    /**
     * Codes run from -2 to 8, then 12; 9, 10 and 11 have no constant, so fromInteger rejects them.
     */
    FEATURE_NOT_SUPPORTED(-2, "Requested feature is not supported by Play Store on the current device."),
    SERVICE_DISCONNECTED(-1, "Play Store service is not connected now - potentially transient state."),
    OK(0, "User pressed back or canceled a dialog"),
    USER_CANCELED(1, "User pressed back or canceled a dialog"),
    SERVICE_UNAVAILABLE(2, "The request has reached the maximum timeout before Google Play responds."),
    BILLING_UNAVAILABLE(3, "Billing API version is not supported for the type requested"),
    ITEM_UNAVAILABLE(4, "Requested product is not available for purchase"),
    DEVELOPER_ERROR(5, "Invalid arguments provided to the API. This error can also indicate that the application was not correctly signed or properly set up for In-app Billing in Google Play, or does not have the necessary permissions in its manifest"),
    GENERAL_ERROR(6, "Fatal error during the API action"),
    ITEM_ALREADY_OWNED(7, "Failure to purchase since item is already owned"),
    ITEM_NOT_OWNED(8, "Failure to consume since item is not owned"),
    NETWORK_ERROR(12, "Network connection is down");

    public static final Companion Companion = new Companion(null);
    private static final EnumEntries<IABResult> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;
    /**
     * details also serves as the message of an InAppBillingException built from a result without
     * its own message.
     */
    private final String details;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Linear search over all entries. For example, fromInteger(12) returns NETWORK_ERROR after
         * passing the eleven earlier constants, while fromInteger(9) finds nothing and throws
         * IllegalArgumentException naming the code.
         */
        public final IABResult fromInteger(int i) {
            Iterator<IABResult> iterator = getEntries().iterator();
            Object match = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object candidate = iterator.next();
                if (((IABResult) candidate).getCode() == i) {
                    match = candidate;
                    break;
                }
            }
            IABResult result = (IABResult) match;
            if (result != null) {
                return result;
            }
            throw new IllegalArgumentException("Cannot convert, unknown error code " + i);
        }
    }

    IABResult(int code, String details) {
        this.code = code;
        this.details = details;
    }

    public static EnumEntries<IABResult> getEntries() {
        return ENTRIES;
    }

    public static IABResult fromInteger(int i) {
        return Companion.fromInteger(i);
    }

    public final int getCode() {
        return this.code;
    }

    public final String getDetails() {
        return this.details;
    }

    @Override
    public String toString() {
        String name = name();
        String details = this.details;
        // Produces "NAME - details", for example "ITEM_NOT_OWNED - Failure to consume since item
        // is not owned".
        return String.format("%s - %s", Arrays.copyOf(new Object[]{name, details}, 2));
    }
}
