/*
 * Settings preference that opens the legal web page. As a PreferenceFragmentFactory it creates the
 * LegalFragment itself through the companion and reports that class's name as its fragment.
 * getTitle returns the label_legal string, whatever title was set elsewhere.
 */
package com.jallevo.settings;

import com.jallevo.preference.PreferenceFragmentFactory;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.jallevo.R;

import kotlin.jvm.internal.Intrinsics;

public final class LegalPreference extends Preference implements PreferenceFragmentFactory {
    public static final int $stable = 0;

    /**
     * The four constructors mirror Preference's so the class can be inflated from XML; each one
     * rejects a null context after the superclass call.
     */
    public LegalPreference(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public LegalPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public LegalPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public LegalPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public Fragment createFragment() {
        // Built through newInstance rather than by class name, so the URL and title arguments are
        // already set on the fragment.
        return LegalFragment.Companion.newInstance();
    }

    @Override
    public String getFragment() {
        String name = LegalFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return name;
    }

    @Override
    public CharSequence getTitle() {
        String string = getContext().getString(R.string.label_legal);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
