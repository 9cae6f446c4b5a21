/*
 * Turns a pending share invitation into a one-shot accept or decline step. The static acceptIntent
 * and declineIntent build an intent for this activity that carries the share id, folder name and
 * sender email, and they mark the choice only through the intent action. onCreate reads those
 * extras back and passes them, with the accept flag, to a ShareRequestActionFragment added without
 * a container. onActionResult closes the activity once that fragment reports any outcome. The
 * static methods delegate to Companion, so both entry points build intents the same way.
 */
package com.jallevo.shares;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.jallevo.account.SyncedContentComponent;
import com.jallevo.file.FileActionListener;
import com.jallevo.shares.actions.handleinvite.ShareRequestActionFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public final class ShareRequestActivity extends AppCompatActivity implements FileActionListener, SyncedContentComponent {
   public static final int $stable = 0;
   public static final ShareRequestActivity.Companion Companion = new ShareRequestActivity.Companion((DefaultConstructorMarker)null);
   /**
    * These key and action constants hold the same strings that onCreate and Companion spell out
    * inline, so a change to one spelling has to be made in both places.
    */
   private static final String ACTION_ACCEPT = "AcceptPendingShareActivity.accept";
   private static final String ACTION_DECLINE = "AcceptPendingShareActivity.decline";
   private static final String KEY_EXTRA_FOLDER_NAME = "AcceptPendingShareActivity.KEY_EXTRA_FOLDER_NAME";
   private static final String KEY_EXTRA_SENDER_EMAIL = "AcceptPendingShareActivity.KEY_EXTRA_SENDER_EMAIL";
   private static final String KEY_EXTRA_SHARE_ID = "AcceptPendingShareActivity.KEY_EXTRA_SHARE_ID";
   private static final String TAG_ACCEPT_FRAGMENT = "AcceptPendingShareActivity.TAG_ACCEPT_FRAGMENT";

   public static final Intent acceptIntent(Context context, long shareId, String shareFolderName, String senderEmail) {
      return Companion.acceptIntent(context, shareId, shareFolderName, senderEmail);
   }

   public static final Intent declineIntent(Context context, long shareId, String shareFolderName, String senderEmail) {
      return Companion.declineIntent(context, shareId, shareFolderName, senderEmail);
   }

   /**
    * Finishes on every result, including failure or cancel, and ignores the tag, so any reported
    * outcome ends the whole request.
    */
   public void onActionResult(String tag, FileActionListener.ActionResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      this.finish();
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A missing share id reads as -1 and does not fail, while the three checks below throw
      // NullPointerException when folder name, sender email or action is absent, so the intent
      // must come from acceptIntent or declineIntent.
      long shareId = this.getIntent().getLongExtra("AcceptPendingShareActivity.KEY_EXTRA_SHARE_ID", -1L);
      String shareFolderName = this.getIntent().getStringExtra("AcceptPendingShareActivity.KEY_EXTRA_FOLDER_NAME");
      Intrinsics.checkNotNull(shareFolderName);
      String senderEmail = this.getIntent().getStringExtra("AcceptPendingShareActivity.KEY_EXTRA_SENDER_EMAIL");
      Intrinsics.checkNotNull(senderEmail);
      String action = this.getIntent().getAction();
      Intrinsics.checkNotNull(action);
      // Only the exact accept string gives true; the decline action, or any other action, gives
      // false and is handled as a decline.
      boolean accept = Intrinsics.areEqual(action, "AcceptPendingShareActivity.accept");
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
      // Add the action fragment only once; it survives configuration changes
      if (fragmentManager.findFragmentByTag("AcceptPendingShareActivity.TAG_ACCEPT_FRAGMENT") == null) {
         // commitNow adds the fragment synchronously, before onCreate returns; it is added with a
         // tag and no container, so it takes no place in the layout.
         ShareRequestActionFragment fragment = ShareRequestActionFragment.Companion.newInstance(accept, shareId, shareFolderName, senderEmail);
         fragmentManager.beginTransaction().add(fragment, "AcceptPendingShareActivity.TAG_ACCEPT_FRAGMENT").commitNow();
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Shared by both public builders; it sets only the three extras and leaves the action to the
       * caller, which is what tells accept from decline.
       */
      private final Intent createIntent(Context context, long shareId, String shareFolderName, String senderEmail) {
         Intent intent = (new Intent(context, ShareRequestActivity.class)).putExtra("AcceptPendingShareActivity.KEY_EXTRA_SHARE_ID", shareId).putExtra("AcceptPendingShareActivity.KEY_EXTRA_FOLDER_NAME", shareFolderName).putExtra("AcceptPendingShareActivity.KEY_EXTRA_SENDER_EMAIL", senderEmail);
         Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
         return intent;
      }

      public final Intent acceptIntent(Context context, long shareId, String shareFolderName, String senderEmail) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(shareFolderName, "shareFolderName");
         Intrinsics.checkNotNullParameter(senderEmail, "senderEmail");
         // Example: acceptIntent(context, 42, name, email) yields an intent whose action is the
         // accept string, so onCreate reads shareId 42 and accept = true.
         Intent intent = this.createIntent(context, shareId, shareFolderName, senderEmail).setAction("AcceptPendingShareActivity.accept");
         Intrinsics.checkNotNullExpressionValue(intent, "setAction(...)");
         return intent;
      }

      public final Intent declineIntent(Context context, long shareId, String shareFolderName, String senderEmail) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(shareFolderName, "shareFolderName");
         Intrinsics.checkNotNullParameter(senderEmail, "senderEmail");
         // Same extras as acceptIntent; only the action differs, and onCreate turns it into accept
         // = false.
         Intent intent = this.createIntent(context, shareId, shareFolderName, senderEmail).setAction("AcceptPendingShareActivity.decline");
         Intrinsics.checkNotNullExpressionValue(intent, "setAction(...)");
         return intent;
      }
   }
}
