/*
 * Shows a fixed set of error codes as text on one TextInputLayout, each mapped to its own string
 * resource.
 */
package com.jallevo.view;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.login.PasswordInputView;
import com.jallevo.ui.errorhandling.R;
import com.jallevo.utils.ViewUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputLayoutPasswordInputView implements PasswordInputView {
  private final TextInputLayout inputLayout;

  public TextInputLayoutPasswordInputView(final TextInputLayout inputLayout) {
    Intrinsics.checkNotNullParameter(inputLayout, "inputLayout");
    this.inputLayout = inputLayout;
  }

  @Override // com.jallevo.login.PasswordInputView
  public boolean displayError(int errorCode, final Map<String, ?> args) {
    Intrinsics.checkNotNullParameter(args, "args");
    boolean isShown = true;
    // Example: 2033 reads R.string.error_2033 from the layout's resources and sets it as the
    // layout error.
    if (errorCode == 2032) {
      TextInputLayout textInputLayout = this.inputLayout;
      String string = textInputLayout.getResources().getString(R.string.error_2032);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      ViewUtils.setLayoutError(textInputLayout, string);
    } else if (errorCode == 2033) {
      TextInputLayout textInputLayout = this.inputLayout;
      String string = textInputLayout.getResources().getString(R.string.error_2033);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      ViewUtils.setLayoutError(textInputLayout, string);
    } else if (errorCode == 2034) {
      TextInputLayout textInputLayout = this.inputLayout;
      String string = textInputLayout.getResources().getString(R.string.error_2034);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      ViewUtils.setLayoutError(textInputLayout, string);
    } else if (errorCode == 2035) {
      TextInputLayout textInputLayout = this.inputLayout;
      String string = textInputLayout.getResources().getString(R.string.error_2035);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      ViewUtils.setLayoutError(textInputLayout, string);
    } else if (errorCode == 1125) {
      TextInputLayout textInputLayout = this.inputLayout;
      String string = textInputLayout.getResources().getString(R.string.error_1125);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      ViewUtils.setLayoutError(textInputLayout, string);
    } else {
      // Unmatched code, so nothing is displayed.
      isShown = false;
    }
    if (!isShown) {
      return false;
    }
    return true;
  }
}
