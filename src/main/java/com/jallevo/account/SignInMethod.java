/*
 * Enumerates the supported sign-in methods, each carrying the lowercase string used for it.
 * toString returns that string, so string concatenation yields "email" rather than "EMAIL".
 */
package com.jallevo.account;

public enum SignInMethod {
    EMAIL("email"), FACEBOOK("facebook"), GOOGLE("google"), APPLE("apple");
    /**
     * These constants repeat the enum values as compile-time strings, usable where an enum cannot
     * be, such as a switch on a String. They are separate literals, so each must be kept equal to
     * its enum value by hand.
     */
    public static final String METHOD_EMAIL = "email";
    public static final String METHOD_FACEBOOK = "facebook";
    public static final String METHOD_GOOGLE = "google";
    public static final String METHOD_APPLE = "apple";

    public final String value;

    SignInMethod(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
