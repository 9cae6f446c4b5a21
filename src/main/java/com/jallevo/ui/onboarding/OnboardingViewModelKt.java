/*
 * Declares a final class with no members, so nothing in it runs.
 */
package com.jallevo.ui.onboarding;

public final class OnboardingViewModelKt {
}
