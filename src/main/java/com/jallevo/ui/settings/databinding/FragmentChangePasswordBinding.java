/*
 * Holds typed references to the views of the change-password screen layout. inflate builds the
 * view tree from R.layout.fragment_change_password and passes it to bind. bind looks up each
 * required view by id and constructs the binding only when all eight are found; otherwise it
 * throws, naming the first missing id. getRoot returns the CoordinatorLayout at the top of the
 * layout.
 */
package com.jallevo.ui.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.ui.settings.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, unlike the child views, which are public
   * final fields set once in the constructor.
   */
  private final CoordinatorLayout rootView;

  public final Button changePassword;

  public final TextInputEditText confirmPassword;

  public final TextInputEditText currentPassword;

  public final LinearLayout inputLayout;

  public final TextInputLayout layoutConfirmPassword;

  public final TextInputLayout layoutCurrentPassword;

  public final TextInputLayout layoutPassword;

  public final TextInputEditText password;

  private FragmentChangePasswordBinding(CoordinatorLayout rootView,
      Button changePassword, TextInputEditText confirmPassword,
      TextInputEditText currentPassword, LinearLayout inputLayout,
      TextInputLayout layoutConfirmPassword,
      TextInputLayout layoutCurrentPassword, TextInputLayout layoutPassword,
      TextInputEditText password) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.confirmPassword = confirmPassword;
    this.currentPassword = currentPassword;
    this.inputLayout = inputLayout;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutCurrentPassword = layoutCurrentPassword;
    this.layoutPassword = layoutPassword;
    this.password = password;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters of the root element are dropped and the view
   * is attached to nothing.
   */
  public static FragmentChangePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChangePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens only on the next line. A true
    // attachToParent therefore needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the eight ids has no view under rootView, and
   * ClassCastException if rootView is not a CoordinatorLayout.
   */
  public static FragmentChangePasswordBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if
    // current_password is absent, id holds R.id.current_password when the break lands below, and
    // the five views after it are never searched.
    missingId: {
      id = R.id.change_password;
      Button changePassword = (Button) ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      TextInputEditText confirmPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.current_password;
      TextInputEditText currentPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.layout_confirm_password;
      TextInputLayout layoutConfirmPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.layout_current_password;
      TextInputLayout layoutCurrentPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentPassword == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      return new FragmentChangePasswordBinding((CoordinatorLayout) rootView, changePassword,
          confirmPassword, currentPassword, inputLayout, layoutConfirmPassword,
          layoutCurrentPassword, layoutPassword, password);
    }
    // getResourceName gives the full name, such as package:id/current_password, so the message
    // names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
