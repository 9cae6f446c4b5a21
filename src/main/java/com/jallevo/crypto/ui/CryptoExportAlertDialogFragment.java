/*
 * Shows a third-party crypto warning with OK and Cancel buttons and a checkbox, whose state is
 * kept in ScreenFlagsViewModel under crypto_export_alert. The checkbox starts from the stored flag
 * and writes it back on every change, so the flag is saved even if the dialog is then cancelled.
 * Button taps and cancellation are passed to a parent found through AttachHelper.tryParentAs,
 * together with this fragment's tag, so one parent can tell several dialogs apart. The fragment
 * itself does nothing with the result of a button tap.
 */
package com.jallevo.crypto.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallevo.settings.ScreenFlagsViewModel;
import com.jallevo.ui.encryption.R;
import com.jallevo.utils.AttachHelper;
import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.widget.OnDialogCancelListener;
import com.jallevo.widget.OnDialogClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;

public final class CryptoExportAlertDialogFragment extends AppCompatDialogFragment {
    /**
     * Public, so code outside this fragment can read the same flag that the checkbox reads and
     * writes.
     */
    public static final String SCREEN_FLAG_KEY_CRYPTO_EXPORT_ALERT = "crypto_export_alert";
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);
    /**
     * Scoped to this fragment through ViewModelProvider(this, …). NONE mode means no locking, so
     * this must only be read on one thread.
     */
    private final Lazy<ScreenFlagsViewModel> screenFlagsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ScreenFlagsViewModel>() {
        @Override // kotlin.jvm.functions.Function0
        public final ScreenFlagsViewModel invoke() {
            return new ViewModelProvider(CryptoExportAlertDialogFragment.this, ViewModelUtilsKt.getViewModelFactory(CryptoExportAlertDialogFragment.this)).get(ScreenFlagsViewModel.class);
        }
    });

    private final ScreenFlagsViewModel getScreenFlags() {
        return this.screenFlagsLazy.getValue();
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        // If no parent listener is found (null), the cancel is not reported at all.
        OnDialogCancelListener onDialogCancelListener = AttachHelper.tryParentAs(this, OnDialogCancelListener.class);
        if (onDialogCancelListener != null) {
            onDialogCancelListener.onCancel(dialog, getTag());
        }
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, 0);
    }

    @Override // androidx.appcompat.app.AppCompatDialogFragment, androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read each time the dialog is created, including after recreation, so the checkbox shows
        // the last saved value.
        boolean dontShowAgain = getScreenFlags().get(SCREEN_FLAG_KEY_CRYPTO_EXPORT_ALERT);
        View content = View.inflate(getActivity(), R.layout.layout_third_party_alert_checkbox, null);
        final CheckBox checkBox = (CheckBox) content.findViewById(R.id.checkbox);
        // Set before the listener is attached, so this first value is not written back to the
        // flag.
        checkBox.setChecked(dontShowAgain);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                CryptoExportAlertDialogFragment.onCreateDialog$lambda$0(CryptoExportAlertDialogFragment.this, compoundButton, checked);
            }
        });
        // Tapping anywhere on the content toggles the checkbox
        content.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                CryptoExportAlertDialogFragment.onCreateDialog$lambda$1(checkBox, view);
            }
        });
        // Both buttons forward to the same kind of listener with the same tag; the listener tells
        // them apart by which, the DialogInterface button constant. AlertDialog dismisses itself
        // after a button's handler runs.
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.crypto_warning_third_party_title).setMessage(R.string.crypto_warning_third_party).setView(content).setPositiveButton(R.string.ok_label, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(DialogInterface dialogInterface, int i) {
                CryptoExportAlertDialogFragment.onCreateDialog$lambda$2(CryptoExportAlertDialogFragment.this, dialogInterface, i);
            }
        }).setNegativeButton(R.string.cancel_label, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(DialogInterface dialogInterface, int i) {
                CryptoExportAlertDialogFragment.onCreateDialog$lambda$3(CryptoExportAlertDialogFragment.this, dialogInterface, i);
            }
        }).create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        return dialog;
    }

    private static final void onCreateDialog$lambda$0(CryptoExportAlertDialogFragment this$0, CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Runs on every toggle, whether it comes from the checkbox itself or from a tap on the
        // content.
        this$0.getScreenFlags().set(SCREEN_FLAG_KEY_CRYPTO_EXPORT_ALERT, checked);
    }

    private static final void onCreateDialog$lambda$1(CheckBox localCheckBox, View it) {
        // Flipping the checked state fires the change listener, so a tap anywhere on the content
        // also updates the stored flag.
        localCheckBox.setChecked(!localCheckBox.isChecked());
    }

    private static final void onCreateDialog$lambda$2(CryptoExportAlertDialogFragment this$0, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        OnDialogClickListener onDialogClickListener = AttachHelper.tryParentAs(this$0, OnDialogClickListener.class);
        if (onDialogClickListener != null) {
            // The non-null check throws before the listener is called if the DialogInterface is
            // null.
            Intrinsics.checkNotNull(dialogInterface);
            onDialogClickListener.onClick(dialogInterface, this$0.getTag(), i);
        }
    }

    private static final void onCreateDialog$lambda$3(CryptoExportAlertDialogFragment this$0, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Same forwarding as the positive button; only the which value differs.
        OnDialogClickListener onDialogClickListener = AttachHelper.tryParentAs(this$0, OnDialogClickListener.class);
        if (onDialogClickListener != null) {
            Intrinsics.checkNotNull(dialogInterface);
            onDialogClickListener.onClick(dialogInterface, this$0.getTag(), i);
        }
    }

    /**
     * Has no members apart from its two constructors, and the public one just calls the private
     * one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker ia) {
            this();
        }

        private Companion() {
        }
    }
}
