/*
 * Helper functions that take a BottomNavigationTutorial and return its string key, or the string
 * resource ids for its title and supporting text.
 */
package com.jallevo.ui;

import com.jallevo.pcloud.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationTutorialsKt {
    public static final String getScreenFlagKey(BottomNavigationTutorial bottomNavigationTutorial) {
        Intrinsics.checkNotNullParameter(bottomNavigationTutorial, "<this>");
        // Delegates to Keys, so BottomNavigationCustomization yields "tutorial_bottom_navigation".
        return BottomNavigationTutorial.Keys.INSTANCE.get(bottomNavigationTutorial);
    }

    static final int getTitleResId(BottomNavigationTutorial bottomNavigationTutorial) {
        // Unlike getScreenFlagKey, there is no explicit null check here. A null argument throws
        // NullPointerException from the switch itself.
        switch (bottomNavigationTutorial) {
            case BottomNavigationCustomization:
                return R.string.nav_tutorial_bottom_bar_customize_title;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    static final int getSupportTextResId(BottomNavigationTutorial bottomNavigationTutorial) {
        switch (bottomNavigationTutorial) {
            case BottomNavigationCustomization:
                return R.string.nav_tutorial_bottom_bar_customize_subtitle;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
