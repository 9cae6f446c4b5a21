/*
 * Shows a cancelable dialog about a forgotten unlock code. Confirming tries the system sync
 * settings first and falls back to the general settings screen. Both screens are launched through
 * tryStartingIntent, which turns a missing handler into a false result instead of a crash.
 */
package com.jallevo.ui.passcode;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.jallevo.account.AccountEntry;
import com.jallevo.graph.Injectable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.fragment.app.DialogFragment;

public final class PasscodeResetHintDialogFragment extends DialogFragment implements Injectable {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public static final int $stable = 8;
   /**
    * Set by PasscodeResetHintDialogFragment_MembersInjector, and the getter throws while it is
    * null.
    */
   public AccountEntry account;

   private final void redirectToSettings() {
      // The launch result is ignored because there is no further fallback after the general
      // settings screen.
      Intent intent = (new Intent("android.settings.SETTINGS")).addCategory("android.intent.category.DEFAULT");
      Intrinsics.checkNotNullExpressionValue(intent, "addCategory(...)");
      this.tryStartingIntent(intent);
   }

   private final boolean redirectToSyncSettings() {
      // Its result decides whether onConfirmClicked falls back to redirectToSettings.
      Intent intent = (new Intent("android.settings.SYNC_SETTINGS")).addCategory("android.intent.category.DEFAULT");
      Intrinsics.checkNotNullExpressionValue(intent, "addCategory(...)");
      return this.tryStartingIntent(intent);
   }

   /**
    * Returns true only when startActivity returned without throwing ActivityNotFoundException; any
    * other exception still propagates.
    */
   private final boolean tryStartingIntent(Intent intent) {
      boolean started = false;

      try {
         this.requireContext().startActivity(intent);
         started = true;
      } catch (ActivityNotFoundException e) {
         // No activity can handle the intent.
      }

      return started;
   }

   /**
    * Throws an uninitialized-property exception rather than returning null when no account was
    * injected.
    */
   public final AccountEntry getAccount$passcode_release() {
      AccountEntry account = this.account;
      if (account != null) {
         return account;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("account");
         return null;
      }
   }

   @Override
   public AlertDialog onCreateDialog(Bundle savedInstanceState) {
      // Only the positive button has a handler. The negative button passes null, so it just closes
      // the dialog, and with setCancelable(true) the back key closes it too.
      AlertDialog dialog = (new MaterialAlertDialogBuilder(this.requireContext())).setMessage(R.string.message_forgotten_unlock).setCancelable(true).setPositiveButton(R.string.ok_label, (dialogInterface, which) -> onConfirmClicked(this, dialogInterface, which)).setNegativeButton(R.string.cancel_label, null).create();
      Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
      return dialog;
   }

   /**
    * The which argument is ignored because this handler is only attached to the positive button.
    */
   private static void onConfirmClicked(PasscodeResetHintDialogFragment fragment, DialogInterface dialogInterface, int which) {
      // Fall back to the general settings screen if sync settings can't be opened.
      if (!fragment.redirectToSyncSettings()) {
         fragment.redirectToSettings();
      }
   }

   public final void setAccount$passcode_release(AccountEntry account) {
      Intrinsics.checkNotNullParameter(account, "<set-?>");
      this.account = account;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final PasscodeResetHintDialogFragment newInstance() {
         return new PasscodeResetHintDialogFragment();
      }
   }
}
