/*
 * Opens the material list dialog for a ListPreference on behalf of a preference fragment.
 */
package com.jallevo.preference;

import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

public final class MaterialListPreferenceDialogFragmentKt {
    public static final void showListPreferenceDialog(PreferenceFragmentCompat targetFragment, ListPreference listPreference) {
        MaterialListPreferenceDialogFragment materialListPreferenceDialogFragment = new MaterialListPreferenceDialogFragment();
        Bundle bundle = new Bundle(1);
        // The argument name "key" is the one the base dialog fragment reads to find its
        // preference.
        bundle.putString("key", listPreference.getKey());
        materialListPreferenceDialogFragment.setArguments(bundle);
        // Setting the target fragment lets the dialog find the preference through this fragment.
        materialListPreferenceDialogFragment.setTargetFragment(targetFragment, 0);
        materialListPreferenceDialogFragment.show(targetFragment.getParentFragmentManager(), "MaterialListPreferenceDialogFragment.TAG");
    }
}
