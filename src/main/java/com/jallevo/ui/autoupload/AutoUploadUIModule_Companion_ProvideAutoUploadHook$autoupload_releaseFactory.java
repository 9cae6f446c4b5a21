/*
 * Dagger factory that supplies the activity lifecycle callbacks for the auto-upload hook. get does
 * not cache, so each call asks the module companion again, while create always hands back one
 * shared factory.
 */
package com.jallevo.ui.autoupload;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoUploadUIModule_Companion_ProvideAutoUploadHook$autoupload_releaseFactory implements Factory<Application.ActivityLifecycleCallbacks> {
  @Override
  public Application.ActivityLifecycleCallbacks get() {
    return provideAutoUploadHook$autoupload_release();
  }

  public static AutoUploadUIModule_Companion_ProvideAutoUploadHook$autoupload_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Application.ActivityLifecycleCallbacks provideAutoUploadHook$autoupload_release() {
    // Turns a null result from the module into an exception instead of an injected null.
    return Preconditions.checkNotNullFromProvides(AutoUploadUIModule.Companion.provideAutoUploadHook$autoupload_release());
  }

  public static final class InstanceHolder {
    static final AutoUploadUIModule_Companion_ProvideAutoUploadHook$autoupload_releaseFactory INSTANCE = new AutoUploadUIModule_Companion_ProvideAutoUploadHook$autoupload_releaseFactory();

    private InstanceHolder() {
    }
  }
}
