/*
 * An activity result contract that starts the auto-upload splash activity with no input and hands
 * back only the raw result code it finishes with.
 */
package com.jallevo.ui.autoupload.settings;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.ui.autoupload.R;

import kotlin.Unit;

public final class RequestAutoUploadPrompt extends ActivityResultContract<Unit, Integer> {

   public static final @NonNull RequestAutoUploadPrompt INSTANCE = new RequestAutoUploadPrompt();

   private RequestAutoUploadPrompt() {
   }

   @Override
   public @NonNull Intent createIntent(@NonNull Context context, @NonNull Unit input) {
      // The activity's class name is read from a string resource and paired with the calling
      // context's package, so the intent is explicit.
      return new Intent()
              .setClassName(
                      context,
                      context.getString(R.string.activity_auto_upload_splash)
              );
   }

   @Override
   public @Nullable Integer parseResult(int resultCode, @Nullable Intent intent) {
      // The result intent is ignored, so callers can compare the code against values such as
      // Activity.RESULT_OK but receive no extras.
      return resultCode;
   }
}
