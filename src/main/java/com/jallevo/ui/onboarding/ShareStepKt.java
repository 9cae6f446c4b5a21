/*
 * Id string for the share step, read by ShareStep during class initialization.
 */
package com.jallevo.ui.onboarding;

public final class ShareStepKt {
   public static final String ShareStepId = "OnboardingShareStep";
}
