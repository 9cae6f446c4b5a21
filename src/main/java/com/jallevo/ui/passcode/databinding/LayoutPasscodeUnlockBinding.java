/*
 * Wraps the passcode unlock layout as typed view references: a ScrollView root with a
 * forgot-passcode button, a passcode field inside its TextInputLayout, and an unlock button.
 * inflate always inflates detached, adds the root to the parent only on request, and hands it to
 * bind. bind resolves each required child by ID before building the instance, so a missing view
 * throws instead of yielding a binding with null fields.
 */
package com.jallevo.ui.passcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.ui.passcode.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPasscodeUnlockBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton forgotPasscodeButton;

  @NonNull
  public final TextInputLayout passcodeLayout;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final MaterialButton unlockButton;

  /**
   * Private: bind is the only way to build one, so every field is non-null once it exists.
   */
  private LayoutPasscodeUnlockBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton forgotPasscodeButton, @NonNull TextInputLayout passcodeLayout,
      @NonNull TextInputEditText password, @NonNull MaterialButton unlockButton) {
    this.rootView = rootView;
    this.forgotPasscodeButton = forgotPasscodeButton;
    this.passcodeLayout = passcodeLayout;
    this.password = password;
    this.unlockButton = unlockButton;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasscodeUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasscodeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the ScrollView itself, which bind and getRoot rely on.
    View root = inflater.inflate(R.layout.layout_passcode_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasscodeUnlockBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break jumps past the return with id still set to the ID that was not
    // found.
    missingId: {
      id = R.id.forgotPasscodeButton;
      MaterialButton forgotPasscodeButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasscodeButton == null) {
        break missingId;
      }

      // This lookup uses the XML ID passcode_layout while the field is named passcodeLayout; both
      // the ID here and the layout file have to change together.
      id = R.id.passcode_layout;
      TextInputLayout passcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (passcodeLayout == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.unlockButton;
      MaterialButton unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a ScrollView.
      return new LayoutPasscodeUnlockBinding((ScrollView) rootView, forgotPasscodeButton,
          passcodeLayout, password, unlockButton);
    }
    // The ID is turned into its resource name for the message, which comes from the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
