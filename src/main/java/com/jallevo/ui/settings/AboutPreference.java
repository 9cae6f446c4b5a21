/*
 * A settings row that opens the about page. It offers the target two ways: createFragment builds a
 * ready instance with URL and title already set, while getFragment gives only the class name for
 * code that creates fragments by name. The row title reads the same string resource as the page
 * title, so the row and the opened screen match.
 */
package com.jallevo.ui.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.jallevo.preference.PreferenceFragmentFactory;

import kotlin.jvm.internal.Intrinsics;

public final class AboutPreference extends Preference implements PreferenceFragmentFactory {

    public static final int $stable = 8;

    public AboutPreference(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public AboutPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public AboutPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * The four constructors match Preference's so the row can be inflated from XML with any style
     * arguments, and each rejects a null context.
     */
    public AboutPreference(final Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public Fragment createFragment() {
        return AboutFragment.Companion.newInstance();
    }

    @Override
    public String getFragment() {
        final String name = AboutFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return name;
    }

    @Override
    public CharSequence getTitle() {
        final String string = this.getContext().getString(R.string.label_about_pcloud);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
