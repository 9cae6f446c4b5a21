/*
 * Binds the autoupload_settings_layout: a LinearLayout root holding a mobile-data row with its
 * SuperSwitchCompat, a preferences row with its status text, and a progress bar. inflate creates
 * the tree and passes it to bind. bind looks up five ids in fixed order and constructs the binding
 * only when all are present. Otherwise it throws NullPointerException naming the first id it could
 * not find.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.R;
import com.jallevo.widget.SuperSwitchCompat;

import androidx.viewbinding.ViewBindings;

public final class AutouploadSettingsLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The rows and the switch are bound as separate fields; this binding does not link them in any
   * way.
   */
  @NonNull
  public final RelativeLayout mobileDataRow;

  @NonNull
  public final SuperSwitchCompat mobileDataSwitch;

  @NonNull
  public final RelativeLayout preferencesRow;

  @NonNull
  public final TextView preferencesStatus;

  @NonNull
  public final ProgressBar statusProgressbar;

  private AutouploadSettingsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mobileDataRow, @NonNull SuperSwitchCompat mobileDataSwitch,
      @NonNull RelativeLayout preferencesRow, @NonNull TextView preferencesStatus,
      @NonNull ProgressBar statusProgressbar) {
    this.rootView = rootView;
    this.mobileDataRow = mobileDataRow;
    this.mobileDataSwitch = mobileDataSwitch;
    this.preferencesRow = preferencesRow;
    this.preferencesStatus = preferencesStatus;
    this.statusProgressbar = statusProgressbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutouploadSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutouploadSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.autoupload_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutouploadSettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the five lookups, so breaking out of the labeled block at
    // any step carries that step's id to the error path.
    missingId: {
      id = R.id.mobileDataRow;
      RelativeLayout mobileDataRow = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataRow == null) {
        break missingId;
      }

      id = R.id.mobileDataSwitch;
      // A view with this id that is not a SuperSwitchCompat fails this generic lookup's assignment
      // with ClassCastException rather than with the missing-id error.
      SuperSwitchCompat mobileDataSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataSwitch == null) {
        break missingId;
      }

      id = R.id.preferencesRow;
      RelativeLayout preferencesRow = ViewBindings.findChildViewById(rootView, id);
      if (preferencesRow == null) {
        break missingId;
      }

      id = R.id.preferencesStatus;
      TextView preferencesStatus = ViewBindings.findChildViewById(rootView, id);
      if (preferencesStatus == null) {
        break missingId;
      }

      // status_progressbar uses an underscore name, unlike the four lookups before it, so its
      // error message shows the resource name in that form.
      id = R.id.status_progressbar;
      ProgressBar statusProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (statusProgressbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found, so a mismatched
      // root type surfaces as ClassCastException at this point.
      return new AutouploadSettingsLayoutBinding((LinearLayout) rootView, mobileDataRow,
          mobileDataSwitch, preferencesRow, preferencesStatus, statusProgressbar);
    }
    // For example, if preferencesStatus and status_progressbar are both absent, the break happens
    // at preferencesStatus, id holds R.id.preferencesStatus, and only that resource name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
