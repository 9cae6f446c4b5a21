/*
 * Settings screen: a toolbar fragment that inflates fragment_settings and holds a nested
 * preference fragment that loads preferences_settings_screen.
 */
package com.jallevo.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallevo.R;
import com.jallevo.base.views.ToolbarFragment;
import com.jallevo.tracking.Screen;

import kotlin.jvm.internal.Intrinsics;

@Screen("Settings")
public final class SettingsFragment extends ToolbarFragment {

    public static final int $stable = 0;

    public SettingsFragment() {
        // R.id.toolbar is given as the toolbar view id, and the other arguments stay at 0 and
        // null.
        super(0, R.id.toolbar, 0, null);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    public static final class SettingsPreferenceContentFragment extends PreferenceContentFragment {
        public static final int $stable = 0;

        public SettingsPreferenceContentFragment() {
            super(R.xml.preferences_settings_screen);
        }
    }
}
