/*
 * Helper that opens a MaterialListPreferenceDialogFragment for a ListPreference from a preference
 * screen, in place of the default list dialog.
 */
package com.jallevo.settings;

import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialListPreferenceDialogFragmentKt {
    public static final void showListPreferenceDialog(PreferenceFragmentCompat preferenceFragment, ListPreference preference) {
        Intrinsics.checkNotNullParameter(preferenceFragment, "<this>");
        Intrinsics.checkNotNullParameter(preference, "preference");
        MaterialListPreferenceDialogFragment materialListPreferenceDialogFragment = new MaterialListPreferenceDialogFragment();
        Bundle bundle = new Bundle(1);
        // The preference dialog fragment finds its preference through this "key" argument and the
        // target fragment set below, so both are needed.
        bundle.putString("key", preference.getKey());
        materialListPreferenceDialogFragment.setArguments(bundle);
        materialListPreferenceDialogFragment.setTargetFragment(preferenceFragment, 0);
        materialListPreferenceDialogFragment.show(preferenceFragment.getParentFragmentManager(), MaterialListPreferenceDialogFragment.TAG);
    }
}
