/*
 * Id string for the welcome step; WelcomeFragment and the welcome screen repeat the same literal
 * instead of reading it.
 */
package com.jallevo.ui.onboarding;

public final class WelcomeStepKt {
   public static final String WelcomeStepId = "OnboardingWelcomeStep";
}
