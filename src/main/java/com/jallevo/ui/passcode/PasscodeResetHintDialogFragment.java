package com.jallevo.ui.passcode;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.a;

import com.jallevo.account.AccountEntry;
import com.jallevo.graph.Injectable;

import unnamed.f72;
import unnamed.ou4;
import unnamed.qp5;
import unnamed.tn;

/**
 * Forgotten-passcode hint. Confirming opens system sync settings and falls back to the general
 * settings screen.
 */
public final class PasscodeResetHintDialogFragment extends tn implements Injectable {
   public static final Companion Companion = new Companion((f72)null);
   public static final int $stable = 8;
   public AccountEntry account;

   private final void redirectToSettings() {
      // The general settings launch is the last attempt, and its result is ignored.
      Intent intent = (new Intent("android.settings.SETTINGS")).addCategory("android.intent.category.DEFAULT");
      ou4.f(intent, "addCategory(...)");
      this.tryStartingIntent(intent);
   }

   private final boolean redirectToSyncSettings() {
      Intent intent = (new Intent("android.settings.SYNC_SETTINGS")).addCategory("android.intent.category.DEFAULT");
      ou4.f(intent, "addCategory(...)");
      return this.tryStartingIntent(intent);
   }

   /**
    * Returns false instead of throwing when no activity handles the intent, so callers can try
    * another one.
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

   public final AccountEntry getAccount$passcode_release() {
      AccountEntry account = this.account;
      if (account != null) {
         return account;
      } else {
         ou4.x("account");
         return null;
      }
   }

   @Override
   public a onCreateDialog(Bundle savedInstanceState) {
      // The negative button has no listener, so it only closes the dialog.
      a dialog = (new qp5(this.requireContext())).x(R.string.message_forgotten_unlock).u(true).setPositiveButton(R.string.ok_label, (dialogInterface, which) -> onConfirmClicked(this, dialogInterface, which)).setNegativeButton(R.string.cancel_label, null).create();
      ou4.f(dialog, "create(...)");
      return dialog;
   }

   private static void onConfirmClicked(PasscodeResetHintDialogFragment fragment, DialogInterface dialogInterface, int which) {
      // Fall back to the general settings screen if sync settings can't be opened.
      if (!fragment.redirectToSyncSettings()) {
         fragment.redirectToSettings();
      }
   }

   public final void setAccount$passcode_release(AccountEntry account) {
      ou4.g(account, "<set-?>");
      this.account = account;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(f72 marker) {
         this();
      }

      public final PasscodeResetHintDialogFragment newInstance() {
         return new PasscodeResetHintDialogFragment();
      }
   }
}
