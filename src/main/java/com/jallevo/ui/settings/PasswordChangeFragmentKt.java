/*
 * Puts an error on a TextInputLayout from a resource. Error display is enabled first, then the
 * text is resolved through the layout's own resources.
 */
package com.jallevo.ui.settings;

import com.google.android.material.textfield.TextInputLayout;

public final class PasswordChangeFragmentKt {
   static final void setError(TextInputLayout $this$setError, int textRes) {
      $this$setError.setErrorEnabled(true);
      $this$setError.setError($this$setError.getResources().getText(textRes));
   }
}
