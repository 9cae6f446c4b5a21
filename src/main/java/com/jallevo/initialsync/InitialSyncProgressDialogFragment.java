/*
 * Shows a non-cancelable progress dialog for the initial sync, with a message taken from the
 * fragment arguments, a progress bar, a percentage label and one positive button. setSyncProgress
 * always stores the value in a field, but it draws only while the dialog's views are held. The
 * show listener looks those views up and draws the stored value, and onDismiss drops them. The
 * positive button forwards its click to a parent OnDialogClickListener found through AttachHelper.
 */
package com.jallevo.initialsync;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jallevo.R;
import com.jallevo.utils.AttachHelper;
import com.jallevo.widget.OnDialogClickListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class InitialSyncProgressDialogFragment extends DialogFragment {
   private static final String ARG_MESSAGE = "InitialSyncDialogFragment.ARG_MESSAGE";
   /**
    * Equals DialogInterface.BUTTON_POSITIVE, the which value the listener receives from the
    * in-background button.
    */
   public static final int BUTTON_IN_BACKGROUND = -1;
   public static final InitialSyncProgressDialogFragment.Companion Companion;
   public static final int $stable = 8;
   private ProgressBar progressBar;
   private TextView progressPercent;
   /**
    * The last progress requested. It starts at -1, so the dialog opens with an indeterminate bar.
    */
   private int progress = -1;

   static {
      InitialSyncProgressDialogFragment.Companion companion = new InitialSyncProgressDialogFragment.Companion((DefaultConstructorMarker)null);
      Companion = companion;
   }

   // A negative progress shows an indeterminate bar without a percentage.
   private final void bindProgress(int progress) {
      if (progress < 0) {
         ProgressBar bar = this.progressBar;
         Intrinsics.checkNotNull(bar);
         bar.setIndeterminate(true);
         View percentView = this.progressPercent;
         Intrinsics.checkNotNull(percentView);
         percentView.setVisibility(View.INVISIBLE);
      } else {
         // Example: progress 42 shows the label "42%" and a determinate bar at 42. Both view
         // fields must be set, or checkNotNull throws.
         View percentView = this.progressPercent;
         Intrinsics.checkNotNull(percentView);
         percentView.setVisibility(View.VISIBLE);
         TextView percentText = this.progressPercent;
         Intrinsics.checkNotNull(percentText);
         percentText.setText(progress + "%");
         ProgressBar bar = this.progressBar;
         Intrinsics.checkNotNull(bar);
         bar.setIndeterminate(false);
         bar = this.progressBar;
         Intrinsics.checkNotNull(bar);
         bar.setProgress(progress);
      }

   }

   /**
    * Passes the dialog, the fragment's tag and the button id, so the listener can tell which
    * dialog sent the click. With no listener, the click does only what an AlertDialog button does
    * by itself.
    */
   private static final void onPositiveButtonClick(InitialSyncProgressDialogFragment fragment, DialogInterface dialog, int which) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      OnDialogClickListener listener = AttachHelper.tryParentAs(fragment, OnDialogClickListener.class);
      if (listener != null) {
         listener.onClick(dialog, fragment.getTag(), which);
      }

   }

   /**
    * Runs on show. It stores the progress views, sets the message text when the layout has a
    * message view, then applies the stored progress, so a value set before showing appears at
    * once.
    */
   private static final void onDialogShow(InitialSyncProgressDialogFragment fragment, AlertDialog dialog, DialogInterface shownDialog) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(dialog, "$this_apply");
      fragment.progressBar = (ProgressBar)dialog.findViewById(R.id.progress_bar);
      fragment.progressPercent = (TextView)dialog.findViewById(R.id.progress_percent);
      TextView message = (TextView)dialog.findViewById(R.id.message);
      if (message != null) {
         message.setText(fragment.requireArguments().getString("InitialSyncDialogFragment.ARG_MESSAGE"));
      }

      fragment.bindProgress(fragment.progress);
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Style 1 is DialogFragment.STYLE_NO_TITLE with the default theme. Being non-cancelable, the
      // dialog is not dismissed by back presses or outside touches.
      this.setStyle(1, 0);
      this.setCancelable(false);
   }

   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // Inflates initial_sync_dialog as the body with a single in-background positive button; view
      // lookup waits for the show listener.
      final AlertDialog dialog = new MaterialAlertDialogBuilder(this.requireContext()).setView(R.layout.initial_sync_dialog).setPositiveButton(R.string.in_background, new DialogInterface.OnClickListener() {
         public final void onClick(DialogInterface clickedDialog, int which) {
            InitialSyncProgressDialogFragment.onPositiveButtonClick(InitialSyncProgressDialogFragment.this, clickedDialog, which);
         }
      }).create();
      dialog.setOnShowListener(new DialogInterface.OnShowListener() {
         public final void onShow(DialogInterface shownDialog) {
            InitialSyncProgressDialogFragment.onDialogShow(InitialSyncProgressDialogFragment.this, dialog, shownDialog);
         }
      });
      Intrinsics.checkNotNullExpressionValue(dialog, "apply(...)");
      return dialog;
   }

   /**
    * Clearing the view references means later setSyncProgress calls only record the value until
    * the dialog shows again.
    */
   public void onDismiss(DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      super.onDismiss(dialog);
      this.progressBar = null;
      this.progressPercent = null;
   }

   /**
    * Example: setSyncProgress(10) before the dialog shows stores 10 and draws nothing; on show,
    * bindProgress(10) displays it.
    */
   public final void setSyncProgress(int progress) {
      this.progress = progress;
      if (this.progressBar != null) {
         this.bindProgress(progress);
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Stores the message under ARG_MESSAGE. onDialogShow reads it with requireArguments, which
       * throws when no arguments are set, so create fragments here rather than with the bare
       * constructor.
       */
      public final InitialSyncProgressDialogFragment newInstance(String message) {
         InitialSyncProgressDialogFragment fragment = new InitialSyncProgressDialogFragment();
         Bundle arguments = new Bundle();
         arguments.putString("InitialSyncDialogFragment.ARG_MESSAGE", message);
         fragment.setArguments(arguments);
         return fragment;
      }
   }
}
