/*
 * Shows an alert dialog with a fixed title, message and a checkbox, and reports the user's choice
 * to a parent listener. The checkbox state is read from and written straight to a
 * ScreenFlagsViewModel under one key. That view model is resolved lazily through
 * ScreenFlagsViewModelProvider on first use. Button presses and cancellation are forwarded with
 * this fragment's tag, so the parent can tell which dialog answered.
 */
package com.jallevo.menuactions.externaluse;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.jallevo.ui.ScreenFlagsViewModel;
import com.jallevo.ui.menuactions.R;
import com.jallevo.utils.AttachHelper;
import com.jallevo.widget.OnDialogCancelListener;
import com.jallevo.widget.OnDialogClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.BaseBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class CryptoExportAlertDialogFragment extends BaseBottomSheetFragment {

    /**
     * Flag key under which the checkbox state is read in onCreateDialog and written on every
     * toggle.
     */
    public static final String SCREEN_FLAG_KEY_CRYPTO_EXPORT_ALERT = "crypto_export_alert";

    public static final Companion Companion = new Companion();

    private final Lazy screenFlags$delegate;

    public CryptoExportAlertDialogFragment() {
        // The view model is resolved on the first getScreenFlags call rather than here, because a
        // fragment cannot reach its ViewModelStore until it is attached; NONE skips locking, so
        // access must stay on one thread.
        screenFlags$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenFlagsViewModelProvider(null, this, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    private ScreenFlagsViewModel getScreenFlags() {
        return (ScreenFlagsViewModel) screenFlags$delegate.getValue();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        // A null result means no parent listens, and the cancel is then handled only by the
        // superclass.
        OnDialogCancelListener listener = AttachHelper.tryParentAs(this, OnDialogCancelListener.class);
        if (listener != null) {
            listener.onCancel(dialog, getTag());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Get the saved screen flag state
        boolean dontShowAgainChecked = getScreenFlags().get(SCREEN_FLAG_KEY_CRYPTO_EXPORT_ALERT);

        final CryptoExportAlertDialogFragment fragment = this;
        View view = View.inflate(getActivity(), R.layout.layout_third_party_alert_checkbox, null);
        final CheckBox checkbox = view.findViewById(R.id.checkbox);
        checkbox.setChecked(dontShowAgainChecked);
        // Each toggle is written at once, so the flag keeps its value even if the dialog is later
        // cancelled instead of confirmed.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> { fragment.getScreenFlags().set(SCREEN_FLAG_KEY_CRYPTO_EXPORT_ALERT, isChecked);
        });
        // Tapping anywhere on the inflated row flips the checkbox, which fires the listener above
        // and so also updates the flag.
        view.setOnClickListener((v) -> checkbox.setChecked(!checkbox.isChecked()));

        AlertDialog alertDialog = new MaterialAlertDialogBuilder(this.requireContext())
                .setTitle(R.string.crypto_warning_third_party_title)
                .setMessage(R.string.crypto_warning_third_party)
                .setView(view)
                .setPositiveButton(R.string.ok_label, (dialog, which) -> {
                    // Both buttons go through the same listener; which is BUTTON_POSITIVE here and
                    // BUTTON_NEGATIVE below, and that is the only thing that separates them.
                    OnDialogClickListener listener = AttachHelper.tryParentAs(fragment, OnDialogClickListener.class);
                    if (listener != null) {
                        listener.onClick(dialog, fragment.getTag(), which);
                    }
                })
                .setNegativeButton(R.string.cancel_label, (dialog, which) -> {
                    OnDialogClickListener listener = AttachHelper.tryParentAs(fragment, OnDialogClickListener.class);
                    if (listener != null) {
                        listener.onClick(dialog, fragment.getTag(), which);
                    }
                })
                .create();
        Intrinsics.checkNotNullExpressionValue(alertDialog, "create(...)");
        return alertDialog;
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
