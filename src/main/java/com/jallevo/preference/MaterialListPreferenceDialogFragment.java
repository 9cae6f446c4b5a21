/*
 * Shows a ListPreference's choice dialog with a MaterialAlertDialogBuilder instead of the builder
 * used by the base fragment. onCreateDialog copies the preference's title and icon, sets the
 * button labels with this fragment as the listener, and adds either a custom view or the message.
 * It then lets onPrepareDialogBuilder finish the builder before creating the dialog.
 */
package com.jallevo.preference;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.preference.ListPreferenceDialogFragmentCompat;

public final class MaterialListPreferenceDialogFragment extends ListPreferenceDialogFragmentCompat {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Same text as the tag used in showListPreferenceDialog, which writes the string literal
     * rather than this constant.
     */
    public static final String TAG = "MaterialListPreferenceDialogFragment.TAG";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This fragment is the click listener for both buttons, so the base dialog fragment learns
        // which button was pressed.
        MaterialAlertDialogBuilder positiveButton = new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(getPreference().getDialogTitle())
                .setIcon(getPreference().getDialogIcon())
                .setPositiveButton(getPreference().getPositiveButtonText(), this)
                .setNegativeButton(getPreference().getNegativeButtonText(), this);
        View createDialogView = onCreateDialogView(requireContext());
        // A null view means there is no custom dialog layout; in that case the preference's dialog
        // message fills the body.
        if (createDialogView != null) {
            onBindDialogView(createDialogView);
            positiveButton.setView(createDialogView);
        } else {
            positiveButton.setMessage(getPreference().getDialogMessage());
        }
        // This call comes after the title, icon, buttons and body are set, so anything the
        // list-specific preparation adds or replaces takes effect.
        onPrepareDialogBuilder(positiveButton);
        AlertDialog create = positiveButton.create();
        return create;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
