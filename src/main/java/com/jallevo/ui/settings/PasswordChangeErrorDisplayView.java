/*
 * Shows password-change errors on the form. displayError maps six codes to string resources and
 * marks the matching input layout. It returns false for any other code so the caller can handle
 * it. Code 2031, named ERROR_INVALID_OLD_PASSWORD in PasswordChangeView, goes on the
 * current-password field. Codes 2030 and 2032 to 2035 go on the new-password field.
 */
package com.jallevo.ui.settings;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.base.views.ErrorDisplayView;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

final class PasswordChangeErrorDisplayView implements ErrorDisplayView {
   private final TextInputLayout newPasswordLayout;
   private final TextInputLayout currentPasswordLayout;

   public PasswordChangeErrorDisplayView(TextInputLayout newPasswordLayout, TextInputLayout currentPasswordLayout) {
      Intrinsics.checkNotNullParameter(newPasswordLayout, "newPasswordLayout");
      Intrinsics.checkNotNullParameter(currentPasswordLayout, "currentPasswordLayout");
      this.newPasswordLayout = newPasswordLayout;
      this.currentPasswordLayout = currentPasswordLayout;
   }

   @Override
   public boolean displayError(int errorCode, Map<String, ?> args) {
      Intrinsics.checkNotNullParameter(args, "args");
      boolean handled = true;
      switch (errorCode) {
         case 2030:
            PasswordChangeFragmentKt.setError(this.newPasswordLayout, R.string.error_2030);
            break;
         case 2031:
            PasswordChangeFragmentKt.setError(this.currentPasswordLayout, R.string.error_2031);
            break;
         case 2032:
            PasswordChangeFragmentKt.setError(this.newPasswordLayout, R.string.error_2032);
            break;
         case 2033:
            PasswordChangeFragmentKt.setError(this.newPasswordLayout, R.string.error_2033);
            break;
         case 2034:
            PasswordChangeFragmentKt.setError(this.newPasswordLayout, R.string.error_2034);
            break;
         case 2035:
            PasswordChangeFragmentKt.setError(this.newPasswordLayout, R.string.error_2035);
            break;
         default:
            handled = false;
      }

      return handled;
   }
}
