/*
 * Holds private constants for a page count, a page duration and a current-item key.
 */
package com.jallevo.login;

public final class OnboardingFragmentKt {
    private static final int NUMBER_OF_PAGES = 3;
    private static final long PAGE_DURATION = 5000L;
    private static final String KEY_CURRENT_ITEM = "OnBoardingFragment.CurrentItemKey";
}
