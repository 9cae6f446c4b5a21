/*
 * Binds the two-factor devices list layout: a LinearLayout root that holds an OK button and a
 * RecyclerView. inflate builds the view detached from parent, adds it only if asked, and then bind
 * resolves both children by id. If either lookup fails, bind throws with the resource name of the
 * missing view. The binding holds final references that are resolved once.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jallevo.pcloud.R;

public final class Layout2faDevicesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final RecyclerView recycler;

  private Layout2faDevicesListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout2faDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout2faDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params, while the add is left to
    // the attachToParent check below.
    View root = inflater.inflate(com.jallevo.googleplay.R.layout.layout_2fa_devices_list, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout2faDevicesListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a LinearLayout. btnOk is resolved
      // first, so when both views are missing the error names btn_ok.
      return new Layout2faDevicesListBinding((LinearLayout) rootView, btnOk, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
