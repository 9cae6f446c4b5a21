/*
 * Id string for the third-party backups step, read by ThirdPartyBackupsStep.
 */
package com.jallevo.ui.onboarding;

public final class ThirdPartyBackupsStepKt {
   public static final String ThirdPartyBackupsStepId = "OnboardingThirdPartyBackupsStep";
}
