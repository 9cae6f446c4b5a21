/*
 * Shows a dialog where the user enters a passcode twice to turn on the app lock through an
 * injected ApplicationLockManager. The manager must be injected before onCreate runs, because
 * onCreate observes the manager's state as LiveData and dismisses the dialog once the state leaves
 * DISABLED. onCreateDialog builds the alert with null button listeners. Once the dialog is shown,
 * it looks up the input views and puts its own handler on the positive button, so a failed check
 * leaves the dialog open. Validation and locking happen in onSetupLockClick, and the keyboard's go
 * action on the repeat field triggers the same button.
 */
package com.jallevo.navigation.passcode;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.R;
import com.jallevo.graph.Injectable;
import com.jallevo.login.ErrorRemovingTextWatcher;
import com.jallevo.utils.LiveDataUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;

public final class SetPasscodeLockDialogFragment extends DialogFragment implements Injectable {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);
    /**
     * Public so the generated members injector can assign it directly. It stays null until
     * injection runs.
     */
    public ApplicationLockManager applicationLockManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LiveData<ApplicationLockState> applicationLockStateLiveData = LiveDataUtils.toLiveData(
                getApplicationLockManager$pcloud_ui_release().state()
        );

        // Closes the dialog as soon as any lock gets enabled.
        final class DismissOnLockEnabled extends Lambda implements Function1 {
            DismissOnLockEnabled() {
                super(1);
            }

            @Override
            public Object invoke(Object state) {
                ApplicationLockState applicationLockState = (ApplicationLockState) state;
                Intrinsics.checkNotNullParameter(applicationLockState, "applicationLockState");
                // Any state other than DISABLED dismisses the dialog, so a successful
                // enableScreenLock can also close the dialog through this path.
                if (applicationLockState != ApplicationLockState.DISABLED) {
                    dismiss();
                }
                return Unit.INSTANCE;
            }
        }
        // The fragment is the lifecycle owner, so updates stop when it is destroyed. The Lambda
        // subclass reaches LiveData as an Observer through ObserverFunctionAdapter.
        applicationLockStateLiveData.observe(this, new ObserverFunctionAdapter(new DismissOnLockEnabled()));

    }

    /**
     * Returns the injected manager, or throws Kotlin's uninitialized-property exception if
     * injection has not happened yet. The final return null is never reached.
     */
    public final ApplicationLockManager getApplicationLockManager$pcloud_ui_release() {
        ApplicationLockManager manager = applicationLockManager;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("applicationLockManager");
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final SetPasscodeLockDialogFragment fragment = this;
        // Both buttons get null listeners here. Clicking the negative button just dismisses the
        // dialog, and the positive button's real behaviour is attached in the show listener below.
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.label_pass_protect).setView(R.layout.device_password_protection_layout).setPositiveButton(R.string.label_setup_lock, null).setNegativeButton(R.string.cancel_label, null).create();
        dialog.setCanceledOnTouchOutside(true);
        // The input views are looked up only after the dialog is shown. Each checkNotNull throws
        // if the layout lacks one of the expected ids.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface shownDialog) {
                Intrinsics.checkNotNullParameter(shownDialog, "dialog");
                final AlertDialog alertDialog = (AlertDialog) shownDialog;
                View passwordLayoutView = alertDialog.findViewById(R.id.passwordLayout);
                Intrinsics.checkNotNull(passwordLayoutView);
                final TextInputLayout passwordLayout = (TextInputLayout) passwordLayoutView;
                View repeatPasswordLayoutView = alertDialog.findViewById(R.id.repeatPasswordLayout);
                Intrinsics.checkNotNull(repeatPasswordLayoutView);
                final TextInputLayout repeatPasswordLayout = (TextInputLayout) repeatPasswordLayoutView;
                View passwordViewById = alertDialog.findViewById(R.id.password);
                Intrinsics.checkNotNull(passwordViewById);
                final EditText passwordView = (EditText) passwordViewById;
                View repeatPasswordViewById = alertDialog.findViewById(R.id.repeatPassword);
                Intrinsics.checkNotNull(repeatPasswordViewById);
                final EditText repeatPasswordView = (EditText) repeatPasswordViewById;
                View errorViewById = alertDialog.findViewById(R.id.errorText);
                Intrinsics.checkNotNull(errorViewById);
                final TextView errorView = (TextView) errorViewById;
                // The first password field gets watchers for both layouts, so editing it also
                // reaches the repeat layout. The repeat field gets a watcher only for its own
                // layout.
                passwordView.addTextChangedListener(new ErrorRemovingTextWatcher(passwordLayout, false, 2, null));
                passwordView.addTextChangedListener(new ErrorRemovingTextWatcher(repeatPasswordLayout, false, 2, null));
                repeatPasswordView.addTextChangedListener(new ErrorRemovingTextWatcher(repeatPasswordLayout, false, 2, null));
                // The editor-action listener goes on the layout's own EditText, which can be null,
                // hence the guard.
                TextView repeatPasswordEditText = repeatPasswordLayout.getEditText();
                if (repeatPasswordEditText != null) {
                    repeatPasswordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                            return onRepeatPasswordEditorAction(alertDialog, view, actionId, event);
                        }
                    });
                }
                // Button -1 is DialogInterface.BUTTON_POSITIVE. Setting the listener on the button
                // itself replaces the dialog's default click handling, so the dialog closes only
                // when onSetupLockClick calls dismiss.
                alertDialog.getButton(-1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onSetupLockClick(errorView, passwordView, repeatPasswordView, passwordLayout, fragment, repeatPasswordLayout, view);
                    }
                });
            }
        });
        Intrinsics.checkNotNullExpressionValue(dialog, "apply(...)");
        return dialog;
    }

    public final void setApplicationLockManager$pcloud_ui_release(ApplicationLockManager applicationLockManager) {
        Intrinsics.checkNotNullParameter(applicationLockManager, "<set-?>");
        this.applicationLockManager = applicationLockManager;
    }

    // The IME "go" action (2) triggers the positive button.
    private static boolean onRepeatPasswordEditorAction(AlertDialog alertDialog, TextView view, int actionId, KeyEvent event) {
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        // Action id 2 is EditorInfo.IME_ACTION_GO. Other actions return false so their default
        // handling still runs.
        if (actionId != 2) {
            return false;
        }
        alertDialog.getButton(-1).performClick();
        return true;
    }

    /**
     * Runs on every positive-button click, whether from a tap or from the go action on the repeat
     * field.
     */
    private static void onSetupLockClick(TextView errorView, EditText passwordView, EditText repeatPasswordView, TextInputLayout passwordLayout, SetPasscodeLockDialogFragment fragment, TextInputLayout repeatPasswordLayout, View view) {
        Intrinsics.checkNotNullParameter(errorView, "$errorView");
        Intrinsics.checkNotNullParameter(passwordView, "$passwordView");
        Intrinsics.checkNotNullParameter(repeatPasswordView, "$repeatPasswordView");
        Intrinsics.checkNotNullParameter(passwordLayout, "$passwordLayout");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(repeatPasswordLayout, "$repeatPasswordLayout");
        // Clears any earlier general error text before validating again.
        errorView.setText((CharSequence) null);
        String password = passwordView.getText().toString();
        String repeatPassword = repeatPasswordView.getText().toString();
        repeatPasswordView.clearFocus();
        // Checks run in order: empty password, then mismatch, then enabling the lock, and only the
        // first failing check reports an error. For example, entering "abc" and "abd" puts the
        // mismatch error on the repeat layout and never touches the lock.
        if (password.length() == 0) {
            passwordLayout.setError(fragment.getString(R.string.error_password_to_short));
        } else if (!Intrinsics.areEqual(password, repeatPassword)) {
            repeatPasswordLayout.setError(fragment.getString(R.string.error_passwords_not_match));
        } else if (!fragment.getApplicationLockManager$pcloud_ui_release().isPasswordLockSet() && !fragment.getApplicationLockManager$pcloud_ui_release().enableScreenLock(repeatPassword)) {
            errorView.setVisibility(0);
            errorView.setText(R.string.error_unknown);
        } else {
            fragment.dismiss();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Creates the fragment with no arguments. Its manager still has to be injected separately.
         */
        public final SetPasscodeLockDialogFragment newInstance() {
            return new SetPasscodeLockDialogFragment();
        }
    }
}
