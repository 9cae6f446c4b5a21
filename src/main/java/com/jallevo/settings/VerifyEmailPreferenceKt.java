/*
 * Holds only a private string constant, PREFERENCE_KEY, and no methods.
 */
package com.jallevo.settings;

public final class VerifyEmailPreferenceKt {
    private static final String PREFERENCE_KEY = "VerifyAccount";
}
