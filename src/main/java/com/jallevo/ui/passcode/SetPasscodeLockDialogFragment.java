/*
 * A dialog where the user picks a new screen-lock passcode and types it twice. onCreate observes
 * ApplicationLockManager's state as LiveData and dismisses the dialog once the state is no longer
 * Disabled. The form views are looked up only after the dialog is shown, and at that point the
 * positive button gets its own click listener so failed validation keeps the dialog open. A valid
 * entry goes to PasscodeLockActions.enableScreenLock, whose callback either dismisses the dialog
 * or shows a generic error.
 */
package com.jallevo.ui.passcode;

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
import com.jallevo.graph.Injectable;
import com.jallevo.login.ErrorRemovingTextWatcher;
import com.jallevo.navigation.passcode.ApplicationLockManager;
import com.jallevo.navigation.passcode.ApplicationLockState;
import com.jallevo.utils.LiveDataUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import android.view.inputmethod.EditorInfo;

public final class SetPasscodeLockDialogFragment extends DialogFragment implements Injectable {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public static final int $stable = 8;
   /**
    * Set by SetPasscodeLockDialogFragment_MembersInjector, and it must be present before onCreate
    * reads it through the throwing getter.
    */
   public ApplicationLockManager applicationLockManager;

   public final ApplicationLockManager getApplicationLockManager$passcode_release() {
      ApplicationLockManager applicationLockManager = this.applicationLockManager;
      if (applicationLockManager != null) {
         return applicationLockManager;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("applicationLockManager");
         return null;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The state is turned into LiveData observed with this fragment as lifecycle owner, so
      // delivery follows the fragment's lifecycle.
      LiveData lockState = androidx.lifecycle.FlowLiveDataConversions.asLiveData(this.getApplicationLockManager$passcode_release().getState());
      Function1<ApplicationLockState, Unit> onStateChanged = state -> onLockStateChanged(this, state);
      lockState.observe(this, new SetPasscodeLockDialogFragment$sam$androidx_lifecycle_Observer$0(onStateChanged));
   }

   /**
    * Compares by identity against the Disabled singleton, so every other state dismisses the
    * dialog and Disabled leaves it open.
    */
   private static Unit onLockStateChanged(SetPasscodeLockDialogFragment fragment, ApplicationLockState applicationLockState) {
      // Close the dialog as soon as a lock gets enabled.
      if (applicationLockState != com.jallevo.navigation.passcode.Disabled.INSTANCE) {
         fragment.dismiss();
      }

      return Unit.INSTANCE;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      DialogInterface.OnShowListener showListener = dialogInterface -> onDialogShown(this, dialogInterface);
      // The positive button gets a null listener here. onDialogShown later sets a listener on the
      // Button itself, which bypasses the dialog's automatic dismiss on click.
      Dialog dialog = (new MaterialAlertDialogBuilder(this.requireContext())).setTitle(R.string.label_pass_protect).setView(R.layout.device_password_protection_layout).setPositiveButton(R.string.label_setup_lock, null).setNegativeButton(R.string.cancel_label, null).create();
      dialog.setCanceledOnTouchOutside(true);
      // The listener runs once the dialog is shown, when its content views and buttons exist, and
      // the findViewById and getButton calls in onDialogShown rely on that.
      dialog.setOnShowListener(showListener);
      Intrinsics.checkNotNullExpressionValue(dialog, "apply(...)");
      return dialog;
   }

   private static void onDialogShown(SetPasscodeLockDialogFragment fragment, DialogInterface dialogInterface) {
      final AlertDialog alertDialog = (AlertDialog)dialogInterface;
      // Each lookup is null-checked, so a layout missing one of these ids fails here with a
      // NullPointerException.
      View view = alertDialog.findViewById(R.id.passwordLayout);
      Intrinsics.checkNotNull(view);
      final TextInputLayout passwordLayout = (TextInputLayout)view;
      view = alertDialog.findViewById(R.id.repeatPasswordLayout);
      Intrinsics.checkNotNull(view);
      final TextInputLayout repeatPasswordLayout = (TextInputLayout)view;
      view = alertDialog.findViewById(R.id.password);
      Intrinsics.checkNotNull(view);
      final EditText passwordView = (EditText)view;
      view = alertDialog.findViewById(R.id.repeatPassword);
      Intrinsics.checkNotNull(view);
      final EditText repeatPasswordView = (EditText)view;
      view = alertDialog.findViewById(R.id.errorText);
      Intrinsics.checkNotNull(view);
      final TextView errorView = (TextView)view;
      // The password field gets watchers for both layouts, because editing it affects the mismatch
      // error that sits on the repeat layout. The repeat field only watches its own layout.
      passwordView.addTextChangedListener(new ErrorRemovingTextWatcher(passwordLayout, false, 2, (DefaultConstructorMarker)null));
      passwordView.addTextChangedListener(new ErrorRemovingTextWatcher(repeatPasswordLayout, false, 2, (DefaultConstructorMarker)null));
      repeatPasswordView.addTextChangedListener(new ErrorRemovingTextWatcher(repeatPasswordLayout, false, 2, (DefaultConstructorMarker)null));
      // The EditText is read back from the layout, and if the layout has none, the editor action
      // is simply not wired.
      TextView repeatPasswordEditText = repeatPasswordLayout.getEditText();
      if (repeatPasswordEditText != null) {
         repeatPasswordEditText.setOnEditorActionListener((textView, actionId, event) -> onEditorAction(alertDialog, textView, actionId, event));
      }

      // -1 is DialogInterface.BUTTON_POSITIVE. Replacing the Button's listener means the dialog
      // stays open unless onSetupClicked dismisses it.
      alertDialog.getButton(-1).setOnClickListener(clickedView -> onSetupClicked(errorView, passwordView, repeatPasswordView, passwordLayout, fragment, repeatPasswordLayout, clickedView));
   }

   /**
    * Returning true marks the action as consumed, and other actions return false so the keyboard's
    * default handling continues.
    */
   private static boolean onEditorAction(AlertDialog alertDialog, TextView textView, int actionId, KeyEvent event) {
      // IME "go" action submits the form through the positive button.
      if (actionId == EditorInfo.IME_ACTION_GO) {
         alertDialog.getButton(-1).performClick();
         return true;
      } else {
         return false;
      }
   }

   private static void onSetupClicked(TextView errorView, EditText passwordView, EditText repeatPasswordView, TextInputLayout passwordLayout, SetPasscodeLockDialogFragment fragment, TextInputLayout repeatPasswordLayout, View view) {
      // Clears the previous general error before validating, so only this attempt's outcome is
      // shown.
      errorView.setText(null);
      String password = passwordView.getText().toString();
      String repeatedPassword = repeatPasswordView.getText().toString();
      repeatPasswordView.clearFocus();
      // Checks run in order: empty password, then mismatch, then current lock state, and only the
      // first failing check acts. For example, "12" and "13" sets the mismatch error on the repeat
      // layout.
      if (password.length() == 0) {
         passwordLayout.setError(fragment.getString(R.string.error_password_to_short));
      } else if (!Intrinsics.areEqual(password, repeatedPassword)) {
         repeatPasswordLayout.setError(fragment.getString(R.string.error_passwords_not_match));
      } else if (fragment.getApplicationLockManager$passcode_release().getState().getValue() == com.jallevo.navigation.passcode.Disabled.INSTANCE) {
         // True dismisses the dialog. False reveals errorView with the unknown-error text and
         // keeps the dialog open for another try.
         PasscodeLockActions.enableScreenLock(fragment, fragment.getApplicationLockManager$passcode_release(), repeatedPassword, enabled -> {
            if (!enabled) {
               errorView.setVisibility(View.VISIBLE);
               errorView.setText(R.string.error_unknown);
            } else {
               fragment.dismiss();
            }
            return Unit.INSTANCE;
         });
      } else {
         fragment.dismiss();
      }
   }

   public final void setApplicationLockManager$passcode_release(ApplicationLockManager applicationLockManager) {
      Intrinsics.checkNotNullParameter(applicationLockManager, "<set-?>");
      this.applicationLockManager = applicationLockManager;
   }

   /**
    * Static form of Companion.newInstance, for Kotlin callers.
    */
   public static SetPasscodeLockDialogFragment newInstance() {
      return Companion.newInstance();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final SetPasscodeLockDialogFragment newInstance() {
         return new SetPasscodeLockDialogFragment();
      }
   }
}
