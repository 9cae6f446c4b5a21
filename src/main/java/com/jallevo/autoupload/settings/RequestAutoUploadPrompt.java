/*
 * Activity result contract that takes no input, launches the auto-upload splash activity and
 * reports back only the raw result code.
 */
package com.jallevo.autoupload.settings;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.jallevo.R;

import kotlin.Unit;

public final class RequestAutoUploadPrompt extends ActivityResultContract<Unit, Integer> {
  public static final RequestAutoUploadPrompt INSTANCE = new RequestAutoUploadPrompt();

  private RequestAutoUploadPrompt() {
  }

  @Override
  public Intent createIntent(Context context, Unit input) {
    // The target class name is read from a string resource, so the activity is resolved by name
    // rather than by a class reference.
    Intent intent = new Intent().setClassName(context, context.getString(R.string.activity_auto_upload_splash));
    return intent;
  }

  @Override
  public Integer parseResult(int resultCode, Intent intent) {
    // Any data in the returned intent is ignored.
    return Integer.valueOf(resultCode);
  }
}
