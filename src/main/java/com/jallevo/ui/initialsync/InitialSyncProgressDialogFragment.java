/*
 * Dialog fragment that shows an initial-sync message with a progress bar and percentage in a
 * dialog that cannot be cancelled; its single button forwards its click to a parent listener. The
 * latest progress value is kept in a field, so it can be set at any time. setSyncProgress stores
 * the value and draws it only while views are bound, the show listener binds the views and draws
 * the stored value, and dismissal unbinds them. The message travels in the fragment arguments set
 * by the companion's newInstance.
 */
package com.jallevo.ui.initialsync;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jallevo.utils.AttachHelper;
import com.jallevo.widget.OnDialogClickListener;

import com.jallevo.widget.BaseDialogFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class InitialSyncProgressDialogFragment extends BaseDialogFragment {

    /**
     * Argument key under which newInstance stores the message and from which the show listener
     * reads it.
     */
    private static final String ARG_MESSAGE = "InitialSyncDialogFragment.ARG_MESSAGE";

    public static final Companion Companion = new Companion(null);

    /**
     * Equals DialogInterface.BUTTON_POSITIVE, so a listener can compare the forwarded which value
     * against it.
     */
    public static final int BUTTON_IN_BACKGROUND = -1;
    public static final int $stable = 8;
    /**
     * A negative value means unknown; starting at -1 shows an indeterminate bar until real
     * progress arrives.
     */
    private int progress = -1;

    /**
     * Bound only between show and dismiss, and null at all other times.
     */
    private ProgressBar progressBar;
    private TextView progressPercent;

    /**
     * Requires both views to be bound. A negative value shows a spinning bar and hides the percent
     * text while keeping its space; for example, 42 shows "42%" and a determinate bar at 42.
     */
    private final void bindProgress(int progress) {
        if (progress < 0) {
            ProgressBar progressBar = this.progressBar;
            Intrinsics.checkNotNull(progressBar);
            progressBar.setIndeterminate(true);
            View view = this.progressPercent;
            Intrinsics.checkNotNull(view);
            view.setVisibility(View.INVISIBLE);
            return;
        }
        View view2 = this.progressPercent;
        Intrinsics.checkNotNull(view2);
        view2.setVisibility(View.VISIBLE);
        TextView textView = this.progressPercent;
        Intrinsics.checkNotNull(textView);
        textView.setText(progress + "%");
        ProgressBar progressBar2 = this.progressBar;
        Intrinsics.checkNotNull(progressBar2);
        progressBar2.setIndeterminate(false);
        ProgressBar progressBar3 = this.progressBar;
        Intrinsics.checkNotNull(progressBar3);
        progressBar3.setProgress(progress);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, 0);
        // Back presses and outside touches do not dismiss the dialog, so it closes only through
        // its button.
        setCancelable(false);
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The click goes to a parent implementing OnDialogClickListener along with this fragment's
        // tag, so the parent can tell dialogs apart; if no parent is found, the button just closes
        // the dialog.
        final AlertDialog alertDialog = new MaterialAlertDialogBuilder(requireContext()).setView(R.layout.initial_sync_dialog).setPositiveButton(R.string.in_background, (dialog, which) -> {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            OnDialogClickListener onDialogClickListener = AttachHelper.tryParentAs(this, OnDialogClickListener.class);
            if (onDialogClickListener != null) {
                onDialogClickListener.onClick(dialog, getTag(), which);
            }
        }).create();
        // Views are looked up on show because the dialog's content is installed only then; any
        // progress set earlier is applied at this point.
        alertDialog.setOnShowListener(dialog -> {
            this.progressBar = (ProgressBar) alertDialog.findViewById(R.id.progress_bar);
            this.progressPercent = (TextView) alertDialog.findViewById(R.id.progress_percent);
            TextView textView = (TextView) alertDialog.findViewById(R.id.message);
            if (textView != null) {
                // A missing message argument sets null text.
                textView.setText(requireArguments().getString(ARG_MESSAGE));
            }
            bindProgress(this.progress);
        });
        Intrinsics.checkNotNullExpressionValue(alertDialog, "apply(...)");
        return alertDialog;
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Unbinding makes later setSyncProgress calls only store the value until the next show.
        this.progressBar = null;
        this.progressPercent = null;
    }

    public final void setSyncProgress(int progress) {
        this.progress = progress;
        // Drawing is skipped while the views are unbound; the stored value is drawn at the next
        // show.
        if (this.progressBar != null) {
            bindProgress(progress);
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The message goes into the arguments, so it survives when the fragment is recreated.
         */
        public final InitialSyncProgressDialogFragment newInstance(String message) {
            InitialSyncProgressDialogFragment initialSyncProgressDialogFragment = new InitialSyncProgressDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(InitialSyncProgressDialogFragment.ARG_MESSAGE, message);
            initialSyncProgressDialogFragment.setArguments(bundle);
            return initialSyncProgressDialogFragment;
        }
    }
}
