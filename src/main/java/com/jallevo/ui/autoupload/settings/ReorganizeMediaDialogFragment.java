/*
 * Shows a cancelable dialog that offers to reorganize media, with this fragment listening to its
 * own buttons and to dismissal. Choosing the positive button opens MediaUploadMigrationActivity
 * and then removes the fragment. The negative button, back press or outside touch only close the
 * dialog, and onDismiss then removes the fragment through the same removeSelfNow call.
 */
package com.jallevo.ui.autoupload.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.jallevo.ui.autoupload.R;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationActivity;
import com.jallevo.utils.FragmentUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReorganizeMediaDialogFragment extends DialogFragment implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public static ReorganizeMediaDialogFragment newInstance() {
        return Companion.newInstance();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ReorganizeMediaDialogFragment newInstance() {
            return new ReorganizeMediaDialogFragment();
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // -1 is DialogInterface.BUTTON_POSITIVE. Any other button returns here and leaves removal
        // to onDismiss, which runs once the AlertDialog closes after the press.
        if (which != -1) {
            return;
        }
        // requireContext throws if the fragment is no longer attached, so the activity must start
        // while the dialog is still showing.
        startActivity(new Intent(requireContext(), MediaUploadMigrationActivity.class));
        FragmentUtils.removeSelfNow(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This fragment is the listener for both buttons, so both presses reach onClick above,
        // where only the positive one acts.
        AlertDialog create = new MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.label_organize_media).setMessage(R.string.reorganize_media_dialog_message).setCancelable(true).setPositiveButton(R.string.label_reorganize, this).setNegativeButton(R.string.cancel_label, this).create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // This catches every way the dialog closes, including back press and outside touch, which
        // setCancelable(true) allows without any button press.
        FragmentUtils.removeSelfNow(this);
    }
}
