/*
 * Shows a list preference dialog with a Material alert dialog builder in place of the default
 * builder, while keeping the superclass's view binding and builder preparation steps. The
 * preference supplies the title, icon, button texts and message, and this fragment handles clicks
 * on both buttons.
 */
package com.jallevo.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.preference.ListPreferenceDialogFragmentCompat;

public final class MaterialListPreferenceDialogFragment extends ListPreferenceDialogFragmentCompat {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * Fragment manager tag used when the dialog is shown.
     */
    public static final String TAG = "MaterialListPreferenceDialogFragment.TAG";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker ia1Var) {
            this();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity()).setTitle(getPreference().getDialogTitle()).setIcon(getPreference().getDialogIcon()).setPositiveButton(getPreference().getPositiveButtonText(), this).setNegativeButton(getPreference().getNegativeButtonText(), this);
        Intrinsics.checkNotNullExpressionValue(builder, "setNegativeButton(...)");
        // A null view means there is no custom dialog layout, so the preference's message is shown
        // instead.
        View dialogView = onCreateDialogView(requireContext());
        if (dialogView != null) {
            onBindDialogView(dialogView);
            builder.setView(dialogView);
        } else {
            builder.setMessage(getPreference().getDialogMessage());
        }
        // Runs after the view or message is set, so the list superclass can add its items and
        // selection handling to the Material builder.
        onPrepareDialogBuilder(builder);
        androidx.appcompat.app.AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }
}
