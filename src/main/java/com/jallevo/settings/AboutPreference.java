/*
 * Settings entry for the about screen whose title always comes from a string resource; it can
 * build the about fragment directly as a PreferenceFragmentFactory or name its class for
 * reflective creation.
 */
package com.jallevo.settings;

import com.jallevo.preference.PreferenceFragmentFactory;
import com.jallevo.ui.settings.AboutFragment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.jallevo.R;

public final class AboutPreference extends Preference implements PreferenceFragmentFactory {

    public AboutPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AboutPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AboutPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AboutPreference(Context context) {
        super(context);
    }

    /**
     * Ignores any title set in XML or by setTitle.
     */
    @Override
    public CharSequence getTitle() {
        return getContext().getString(R.string.label_about_pcloud);
    }

    @Override
    public Fragment createFragment() {
        return AboutFragment.Companion.newInstance();
    }

    /**
     * Class name used when a host instantiates the fragment by reflection instead of calling
     * createFragment.
     */
    @Override
    public String getFragment() {
        return AboutFragment.class.getName();
    }
}
