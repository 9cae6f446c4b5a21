/*
 * A toolbar fragment inflates fragment_settings, and a nested preference content fragment builds
 * its list from the preferences_settings_screen XML.
 */
package com.jallevo.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.jallevo.preference.PreferenceContentFragment;
import com.jallevo.tracking.Screen;
import com.jallevo.base.views.ToolbarFragment;

@Screen("Settings")
public final class SettingsFragment extends ToolbarFragment {

    public SettingsFragment() {
        super(R.layout.fragment_settings, R.id.toolbar, R.string.action_settings, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppBarLayout appBarLayout = view.findViewById(R.id.appBar);
        // With lift-on-scroll the app bar raises its elevation only once the content below it is
        // scrolled.
        appBarLayout.setLiftOnScroll(true);
    }

    /**
     * Public, static and with a no-argument constructor, so the fragment framework can recreate it
     * by class.
     */
    public static final class SettingsPreferenceContentFragment extends PreferenceContentFragment {

        public SettingsPreferenceContentFragment() {
            super(R.xml.preferences_settings_screen);
        }
    }
}
