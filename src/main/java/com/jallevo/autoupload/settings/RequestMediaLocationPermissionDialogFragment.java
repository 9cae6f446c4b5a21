/*
 * Dialog that asks the user to allow access to location metadata in media, with a don't-ask-again
 * checkbox. Both buttons record a ticked checkbox under SCREEN_FLAG in a lazily created
 * ScreenFlagsViewModel, then forward the click to a parent listener. Cancel and dismiss are
 * forwarded the same way. Parents are found through AttachHelper, and each callback carries the
 * fragment's tag, so one parent can tell several dialogs apart.
 */
package com.jallevo.autoupload.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallevo.R;
import com.jallevo.settings.ScreenFlagsViewModel;
import com.jallevo.utils.AttachHelper;
import com.jallevo.widget.OnDialogCancelListener;
import com.jallevo.widget.OnDialogClickListener;
import com.jallevo.widget.OnDialogDismissListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestMediaLocationPermissionDialogFragment extends DialogFragment {
  public static final RequestMediaLocationPermissionDialogFragment.Companion Companion = new RequestMediaLocationPermissionDialogFragment.Companion((DefaultConstructorMarker)null);
  /**
   * This is the key written to screen flags when don't ask again is ticked; the button handlers
   * repeat the same literal.
   */
  public static final String SCREEN_FLAG = "missing_media_location_permission";
  public static final int $stable = 8;
  private final Lazy<ViewModel> screenFlagsDelegate;

  public RequestMediaLocationPermissionDialogFragment() {
    // NONE mode does no locking, which holds here because getScreenFlags is only reached from
    // click handlers on the UI thread. This fragment is both the store owner and the factory
    // source.
    this.screenFlagsDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenFlagsViewModelInitializer(this, this));
  }

  private final ScreenFlagsViewModel getScreenFlags() {
    return (ScreenFlagsViewModel)this.screenFlagsDelegate.getValue();
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    // The listener is optional; if no parent implements it, the superclass alone handles the
    // cancel.
    OnDialogCancelListener listener = AttachHelper.tryParentAs(this, OnDialogCancelListener.class);
    if (listener != null) {
      listener.onCancel(dialog, this.getTag());
    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Style 1 is DialogFragment.STYLE_NO_TITLE, and theme 0 keeps the default theme.
    this.setStyle(1, 0);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    View view = View.inflate(this.getActivity(), R.layout.layout_dont_ask_again_checkbox, null);
    CheckBox dontAskAgain = (CheckBox)view.findViewById(R.id.checkbox);
    // A tap anywhere on the inflated row toggles the checkbox, not just a tap on the box.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        dontAskAgain.setChecked(dontAskAgain.isChecked() ^ true);
      }
   });
    Dialog alertDialog = (new MaterialAlertDialogBuilder(this.requireContext())).setTitle(R.string.title_access_geolocation_metadata).setMessage(R.string.subtitle_access_geolocation_metadata).setView(view).setCancelable(true).setPositiveButton(R.string.label_allow, (new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialog, int which) {
          // The flag is only written when the box is ticked, so an unticked box leaves any earlier
          // value as it is.
          if (dontAskAgain.isChecked()) {
              RequestMediaLocationPermissionDialogFragment.this.getScreenFlags().set("missing_media_location_permission", true);
          }

          // which carries the platform button constant, so the parent can tell allow from not now.
          OnDialogClickListener listener = AttachHelper.tryParentAs(RequestMediaLocationPermissionDialogFragment.this, OnDialogClickListener.class);
          if (listener != null) {
              listener.onClick(dialog, RequestMediaLocationPermissionDialogFragment.this.getTag(), which);
          }

      }
   })).setNegativeButton(R.string.label_not_now, (new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialog, int which) {
          // Not now records the checkbox the same way as allow, so don't ask again applies
          // whichever button is pressed.
          if (dontAskAgain.isChecked()) {
              RequestMediaLocationPermissionDialogFragment.this.getScreenFlags().set("missing_media_location_permission", true);
          }

          OnDialogClickListener listener = AttachHelper.tryParentAs(RequestMediaLocationPermissionDialogFragment.this, OnDialogClickListener.class);
          if (listener != null) {
              listener.onClick(dialog, RequestMediaLocationPermissionDialogFragment.this.getTag(), which);
          }

      }
   })).create();
    return alertDialog;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // A dialog is also dismissed after a cancel or a button click, so a parent can receive
    // onCancel or onClick followed by onDismiss.
    OnDialogDismissListener listener = AttachHelper.tryParentAs(this, OnDialogDismissListener.class);
    if (listener != null) {
      listener.onDismiss(dialog, this.getTag());
    }

  }

  /**
   * Static entry point that delegates to the companion; the fragment takes no arguments.
   */
  public static RequestMediaLocationPermissionDialogFragment newInstance() {
    return Companion.newInstance();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final RequestMediaLocationPermissionDialogFragment newInstance() {
      return new RequestMediaLocationPermissionDialogFragment();
    }
  }
}
