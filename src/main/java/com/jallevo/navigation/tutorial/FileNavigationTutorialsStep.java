/*
 * Singleton state key whose value is a Boolean defaulting to false, with the largest int as its
 * order. It also exposes two public flag strings.
 */
package com.jallevo.navigation.tutorial;

import com.jallevo.navigation.StateKey;

public final class FileNavigationTutorialsStep implements StateKey<Boolean> {
    public static final int $stable = 0;
    public static final String FLAG_SCREEN_NAVIGATION_TUTORIAL = "Navigation Tutorial - General";
    public static final String FLAG_SCREEN_NAV_TUTORIAL_BREADCRUMBS = "Navigation Tutorial - Breadcrumbs";
    private static final boolean defaultValue;
    public static final FileNavigationTutorialsStep INSTANCE = new FileNavigationTutorialsStep();
    /**
     * Integer.MAX_VALUE is the greatest int, so no other key can have a larger order.
     */
    private static final int order = Integer.MAX_VALUE;

    static {
        defaultValue = false;
    }

    private FileNavigationTutorialsStep() {
    }

    @Override
    public Boolean getDefaultValue() {
        return Boolean.valueOf(defaultValue);
    }

    @Override
    public int getOrder() {
        return order;
    }
}
