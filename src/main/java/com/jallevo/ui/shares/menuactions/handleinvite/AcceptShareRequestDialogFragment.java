/*
 * A dialog for accepting a share invitation collects two things: a target folder, picked through a
 * folder picker that returns an id and a name, and a mount name the user types. The share and
 * sender names come in through the arguments set by newInstance and are read lazily. onCreate
 * fills the fields from defaults or from saved state. The show listener then binds the views,
 * copies the fields into them, and wires the picker and a text watcher that keeps mountName
 * current. Button clicks, cancel and dismiss go to a parent that implements the listener
 * interfaces, together with this fragment's tag.
 */
package com.jallevo.ui.shares.menuactions.handleinvite;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.ui.files.NoBackupsFilter;
import com.jallevo.ui.files.PickerContract;
import com.jallevo.ui.shares.R;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FragmentUtils;
import com.jallevo.utils.SimpleTextWatcher;
import com.jallevo.widget.OnDialogCancelListener;
import com.jallevo.widget.OnDialogClickListener;
import com.jallevo.widget.OnDialogDismissListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.fragment.app.DialogFragment;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class AcceptShareRequestDialogFragment extends DialogFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * The first three keys are for the saved-state bundle and the last two are for the arguments
     * bundle.
     */
    private static final String KEY_TARGET_FOLDER_ID = "AcceptInfoCollectingDialogFragment.KEY_TARGET_FOLDER_ID";
    private static final String KEY_TARGET_FOLDER_NAME = "AcceptInfoCollectingDialogFragment.KEY_TARGET_FOLDER_NAME";
    private static final String KEY_TARGET_MOUNT_NAME = "AcceptInfoCollectingDialogFragment.KEY_TARGET_MOUNT_NAME";
    private static final String KEY_SHARE_NAME = "AcceptInfoCollectingDialogFragment.KEY_SHARE_NAME";
    private static final String KEY_SENDER_NAME = "AcceptInfoCollectingDialogFragment.KEY_SENDER_NAME";
    /**
     * This field is unset until onCreate runs, and getMountName throws if it is read earlier. It
     * starts as the share name and then follows every edit of the folder-name field.
     */
    String mountName;
    /**
     * This stays null until the show listener binds it.
     */
    private TextInputLayout folderNameInput;

    /**
     * The value is computed on first read from the arguments. NONE mode does no locking.
     */
    private final Lazy senderNameLazy;

    private final Lazy shareNameLazy;
    /**
     * The id is 0 until a folder is picked, since onCreate sets it to 0 on a fresh start.
     */
    private long targetFolderId;
    private String targetFolderName;
    private TextInputLayout folderLocationInput;
    /**
     * The launcher is registered in the constructor because AndroidX requires
     * registerForActivityResult to be called before the fragment reaches the created state.
     */
    private final ActivityResultLauncher<PickerContract.Request> folderPickerResultContract;

    public AcceptShareRequestDialogFragment() {
        AcceptShareRequestDialogFragment acceptSharedRequestDialogFragment = this;
        // Reading the arguments lazily matters because newInstance stores them only after the
        // constructor has run.
        this.shareNameLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            return shareNameLazy$lambda$0(acceptSharedRequestDialogFragment);
        });
        this.senderNameLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            return senderNameLazy$lambda$1(acceptSharedRequestDialogFragment);
        });
        ActivityResultLauncher<PickerContract.Request> activityResultLauncherRegisterForActivityResult = registerForActivityResult(PickerContract.INSTANCE, (result) -> {
            folderPickerResultContract$lambda$8(acceptSharedRequestDialogFragment, result);
        });
        Intrinsics.checkNotNullExpressionValue(activityResultLauncherRegisterForActivityResult, "registerForActivityResult(...)");
        this.folderPickerResultContract = activityResultLauncherRegisterForActivityResult;
    }

    public static final AcceptShareRequestDialogFragment newInstance(String shareName, String senderName) {
        return Companion.newInstance(shareName, senderName);
    }

    private final String getSenderName() {
        return (String) this.senderNameLazy.getValue();
    }

    private final String getShareName() {
        return (String) this.shareNameLazy.getValue();
    }

    /**
     * Only a FolderSelected result updates the selection. Any other result type leaves the
     * previous id and name in place.
     */
    private static final void folderPickerResultContract$lambda$8(AcceptShareRequestDialogFragment fragment, PickerContract.Result result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof PickerContract.Result.FolderSelected) {
            PickerContract.Result.FolderSelected folderSelectedResult = (PickerContract.Result.FolderSelected) result;
            fragment.targetFolderId = folderSelectedResult.getFolderId();
            fragment.targetFolderName = folderSelectedResult.getFolderName();
            TextInputLayout textInputLayout = fragment.folderLocationInput;
            TextView editText = textInputLayout != null ? textInputLayout.getEditText() : null;
            // Before the dialog is first shown the input is null; onShow fills it from targetFolderName.
            if (editText != null) {
                editText.setText(fragment.getTargetFolderName());
            }
        }
    }

    /**
     * The share name is required: checkNotNull throws if the argument is missing, and newInstance
     * rejects a null value.
     */
    private static final String shareNameLazy$lambda$0(AcceptShareRequestDialogFragment fragment) {
        String string = fragment.requireArguments().getString(KEY_SHARE_NAME);
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * The sender name is optional, so a missing value becomes an empty string.
     */
    private static final String senderNameLazy$lambda$1(AcceptShareRequestDialogFragment fragment) {
        String string = fragment.requireArguments().getString(KEY_SENDER_NAME);
        return string != null ? string : "";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * senderName may be null here, and the getter then turns it into an empty string.
         */
        public final AcceptShareRequestDialogFragment newInstance(String shareName, String senderName) {
            Intrinsics.checkNotNullParameter(shareName, "shareName");
            AcceptShareRequestDialogFragment fragment = new AcceptShareRequestDialogFragment();
            BaseBundle arguments = FragmentUtils.ensureArguments(fragment);
            arguments.putString(AcceptShareRequestDialogFragment.KEY_SHARE_NAME, shareName);
            arguments.putString(AcceptShareRequestDialogFragment.KEY_SENDER_NAME, senderName);
            return fragment;
        }
    }

    /**
     * Before onCreate this throws UninitializedPropertyAccessException, so the trailing return is
     * never reached.
     */
    public final String getMountName() {
        String str = this.mountName;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mountName");
        return null;
    }

    public final long getTargetFolderId() {
        return this.targetFolderId;
    }

    /**
     * Like getMountName, this throws if it is called before onCreate has set the name.
     */
    public final String getTargetFolderName() {
        String str = this.targetFolderName;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("targetFolderName");
        return null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        // When no parent implements the interface, tryParentAs yields null and the cancel event is
        // not forwarded.
        OnDialogCancelListener onCancelListener = AttachHelper.tryParentAs(this, OnDialogCancelListener.class);
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog, getTag());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start the folder id is 0, the folder name is the app-name label, and the
        // mount name is the share name. On a restore, both strings must be present, which holds
        // because onSaveInstanceState always writes them.
        if (savedInstanceState == null) {
            this.targetFolderId = 0L;
            String string = getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.targetFolderName = string;
            this.mountName = getShareName();
        } else {
            this.targetFolderId = savedInstanceState.getLong(KEY_TARGET_FOLDER_ID);
            String string2 = savedInstanceState.getString(KEY_TARGET_FOLDER_NAME);
            Intrinsics.checkNotNull(string2);
            this.targetFolderName = string2;
            String string3 = savedInstanceState.getString(KEY_TARGET_MOUNT_NAME);
            Intrinsics.checkNotNull(string3);
            this.mountName = string3;
        }
        // Back presses and outside touches do not close the dialog, so the user has to press
        // Accept or Cancel.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both buttons share this listener, and the parent tells them apart by the which argument
        // (positive or negative button).
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            OnDialogClickListener onClickListener = AttachHelper.tryParentAs(this, OnDialogClickListener.class);
            if (onClickListener != null) {
                Intrinsics.checkNotNull(dialog);
                onClickListener.onClick(dialog, getTag(), which);
            }
        };
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.incoming_share_invitation_notification_title).setView(R.layout.layout_accept_share_request).setPositiveButton(R.string.action_accept, listener).setNegativeButton(R.string.cancel_label, listener).create();
        // The views are bound in the show listener rather than here, so they are looked up once
        // the dialog is showing. Each time the dialog is shown, the fields overwrite whatever the
        // views held.
        alertDialog.setOnShowListener((dialog) -> {
            onCreateDialog$lambda$2$lambda$2(this, alertDialog, dialog);
        });
        Intrinsics.checkNotNullExpressionValue(alertDialog, "apply(...)");
        return alertDialog;
    }

    private static final void onCreateDialog$lambda$2$lambda$2(AcceptShareRequestDialogFragment fragment, AlertDialog alertDialog, DialogInterface dialog) {
        View viewFindViewById = alertDialog.findViewById(R.id.folderLocation);
        Intrinsics.checkNotNull(viewFindViewById);
        fragment.folderLocationInput = (TextInputLayout) viewFindViewById;
        View viewFindViewById2 = alertDialog.findViewById(R.id.folderName);
        Intrinsics.checkNotNull(viewFindViewById2);
        fragment.folderNameInput = (TextInputLayout) viewFindViewById2;
        View viewFindViewById3 = alertDialog.findViewById(R.id.info);
        Intrinsics.checkNotNull(viewFindViewById3);
        ((TextView) viewFindViewById3).setText(fragment.getString(R.string.incoming_share_invitation_notification_body, fragment.getSenderName(), fragment.getShareName()));
        TextInputLayout textInputLayout = fragment.folderLocationInput;
        Intrinsics.checkNotNull(textInputLayout);
        TextView editText = textInputLayout.getEditText();
        Intrinsics.checkNotNull(editText);
        editText.setText(fragment.getTargetFolderName());
        TextInputLayout textInputLayout2 = fragment.folderLocationInput;
        Intrinsics.checkNotNull(textInputLayout2);
        View editText2 = textInputLayout2.getEditText();
        Intrinsics.checkNotNull(editText2);
        // Tapping the location field opens the folder picker instead of editing the text. Its
        // result arrives in the picker callback.
        editText2.setOnClickListener((v) -> {
            onCreateDialog$lambda$2$lambda$2$lambda$3(fragment, v);
        });
        TextInputLayout textInputLayout3 = fragment.folderNameInput;
        Intrinsics.checkNotNull(textInputLayout3);
        TextView editText3 = textInputLayout3.getEditText();
        Intrinsics.checkNotNull(editText3);
        // The text is set before the watcher is attached, so the initial fill does not pass back
        // through it.
        editText3.setText(fragment.getMountName());
        TextInputLayout textInputLayout4 = fragment.folderNameInput;
        Intrinsics.checkNotNull(textInputLayout4);
        TextView editText4 = textInputLayout4.getEditText();
        Intrinsics.checkNotNull(editText4);
        editText4.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                // Every edit is copied into mountName, so the saved state and getMountName always
                // reflect the current field text.
                fragment.mountName = s.toString();
            }
        });
    }

    /**
     * This launches the picker with folder id 0, FALSE and the NoBackupsFilter.
     */
    private static final void onCreateDialog$lambda$2$lambda$2$lambda$3(AcceptShareRequestDialogFragment fragment, View v) {
        // 20 is the bit mask of the constructor parameters left at their defaults
        fragment.folderPickerResultContract.launch(new PickerContract.Request.FolderPicker(0L, Boolean.FALSE, null, NoBackupsFilter.INSTANCE, null, 20, null));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // The parent is told with this dialog's tag, and if no parent implements the interface
        // nothing is notified.
        OnDialogDismissListener onDismissListener = AttachHelper.tryParentAs(this, OnDialogDismissListener.class);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog, getTag());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // These three values are exactly what onCreate reads back when savedInstanceState is not
        // null.
        outState.putLong(KEY_TARGET_FOLDER_ID, this.targetFolderId);
        outState.putString(KEY_TARGET_FOLDER_NAME, getTargetFolderName());
        outState.putString(KEY_TARGET_MOUNT_NAME, getMountName());
        super.onSaveInstanceState(outState);
    }
}
