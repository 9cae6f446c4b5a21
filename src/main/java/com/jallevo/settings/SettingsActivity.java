package com.jallevo.settings;

import com.jallevo.preference.PreferenceFragmentFactory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;

import com.jallevo.R;
import com.jallevo.graph.Injectable;
import com.jallevo.ui.navigation.NavigationDrawerActivity;

public final class SettingsActivity extends NavigationDrawerActivity implements Injectable,
        androidx.preference.PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    private static final String SETTINGS_FRAGMENT_TAG = "SettingsActivity.SETTINGS_FRAGMENT_TAG";
    public static final Companion Companion = new Companion();

    /**
     * The drawer highlights the settings item from the navigation id given here; the content
     * layout is the drawer activity's default (mask 2).
     */
    public SettingsActivity() {
        super(R.id.nav_settings, 0, 2, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            int contentFrameId = R.id.content_frame;
            // Only add the settings fragment if it is not already attached to the content frame
            boolean fragmentExists = false;
            for (Fragment fragment : fragmentManager.getFragments()) {
                // Both the container id and the tag must match; a tagged fragment in another
                // container does not count.
                if (fragment.getId() == contentFrameId && SETTINGS_FRAGMENT_TAG.equals(fragment.getTag())) {
                    fragmentExists = true;
                    break;
                }
            }
            // Tagged with SETTINGS_FRAGMENT_TAG so that the check above can recognise this
            // fragment.
            if (!fragmentExists) {
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .replace(contentFrameId, new SettingsFragment(), SETTINGS_FRAGMENT_TAG);
                transaction.disallowAddToBackStack();
                transaction.commitNow();
            }
        }
    }

    @Override
    public boolean onPreferenceStartFragment(androidx.preference.PreferenceFragmentCompat caller, Preference pref) {
        // Preferences that build their own fragment, such as AboutPreference, are used directly.
        // Others, or a factory returning null, fall back to the class named by getFragment().
        PreferenceFragmentFactory fragmentFactory = pref instanceof PreferenceFragmentFactory ? (PreferenceFragmentFactory) pref : null;
        Fragment fragment = fragmentFactory != null ? fragmentFactory.createFragment() : null;
        if (fragment == null) {
            fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(),
                    pref.getFragment());
            // Extras become the arguments only on the fallback path; factory-built fragments keep
            // their own arguments.
            fragment.setArguments(pref.getExtras());
        }

        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.fade_out)
                .replace(R.id.content_frame, fragment, null)
                .addToBackStack(null)
                .commitAllowingStateLoss();
        // Returning true tells the preference library that this activity handled the navigation.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set on every start, not only on creation, so the settings item is highlighted again
        // whenever the user comes back.
        // The drawer selection comes from the navigation id passed to the constructor.
    }

    public static final class Companion {
        private Companion() {}
    }
}
