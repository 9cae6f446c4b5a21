/*
 * Hosts the settings screens in a child fragment container. onCreate places a SettingsFragment in
 * R.id.container on first creation only. onPreferenceStartFragment replaces the container's
 * content with the screen a preference requests and pushes that change on the child back stack, so
 * back returns to the previous screen.
 */
package com.jallevo.ui.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.jallevo.preference.PreferenceFragmentFactory;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsContainerFragment extends Fragment implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
    private static final String SETTINGS_FRAGMENT_TAG = "SettingsActivity.SETTINGS_FRAGMENT_TAG";
    public static final Companion Companion = new Companion();

    public SettingsContainerFragment() {
        // The layout given here must contain R.id.container, which every transaction in this class
        // targets.
        super(R.layout.layout_fragment_container);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the child fragment manager restores its own fragments, so adding again
        // would stack a duplicate settings screen.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            final int containerId = R.id.container;
            // Add the settings screen only when it is not already hosted in the container
            Fragment settingsFragment = null;
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment.getId() == containerId && Intrinsics.areEqual(fragment.getTag(), SETTINGS_FRAGMENT_TAG)) {
                    settingsFragment = fragment;
                    break;
                }
            }

            // commitNow runs synchronously and cannot be combined with the back stack, so the root
            // settings screen is never popped.
            if (settingsFragment == null) {
                fragmentManager.beginTransaction()
                        .replace(R.id.container, new SettingsFragment(), SETTINGS_FRAGMENT_TAG)
                        .disallowAddToBackStack()
                        .commitNow();
            }
        }

    }

    @Override
    public boolean onPreferenceStartFragment(@NonNull PreferenceFragmentCompat caller, @NonNull Preference pref) {
        // A preference implementing PreferenceFragmentFactory may build its own destination; if it
        // does not, or returns null, the fragment class named by the preference is instantiated
        // instead.
        PreferenceFragmentFactory preferenceFragmentFactory = pref instanceof PreferenceFragmentFactory ? (PreferenceFragmentFactory) pref : null;
        Fragment preferenceFragment = preferenceFragmentFactory != null ? preferenceFragmentFactory.createFragment() : null;
        if(preferenceFragment == null) {
            // requireNonNull throws when the preference names no fragment class; the preference's
            // extras become the new fragment's arguments.
            preferenceFragment = getChildFragmentManager().getFragmentFactory().instantiate(requireActivity().getClassLoader(),
                    Objects.requireNonNull(pref.getFragment()));
            preferenceFragment.setArguments(pref.getExtras());
        }

        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.anim.fade_in, R.anim.fade_out,
                        R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.container, preferenceFragment, null)
                .addToBackStack(null)
                .commit();
        // Returning true marks the navigation as handled by this container.
        return true;
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
