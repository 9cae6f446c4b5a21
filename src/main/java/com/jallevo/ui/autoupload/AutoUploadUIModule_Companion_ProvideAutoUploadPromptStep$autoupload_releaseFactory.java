/*
 * Dagger factory for a boolean state key tied to the auto-upload prompt step, produced by the
 * module companion with a null check on every get; the factory itself is a lazily built singleton.
 */
package com.jallevo.ui.autoupload;

import com.jallevo.utils.StateKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoUploadUIModule_Companion_ProvideAutoUploadPromptStep$autoupload_releaseFactory implements Factory<StateKey<Boolean>> {
  @Override
  public StateKey<Boolean> get() {
    return provideAutoUploadPromptStep$autoupload_release();
  }

  public static AutoUploadUIModule_Companion_ProvideAutoUploadPromptStep$autoupload_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static StateKey<Boolean> provideAutoUploadPromptStep$autoupload_release() {
    return Preconditions.checkNotNullFromProvides(AutoUploadUIModule.Companion.provideAutoUploadPromptStep$autoupload_release());
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which happens in create.
     */
    static final AutoUploadUIModule_Companion_ProvideAutoUploadPromptStep$autoupload_releaseFactory INSTANCE = new AutoUploadUIModule_Companion_ProvideAutoUploadPromptStep$autoupload_releaseFactory();

    private InstanceHolder() {
    }
  }
}
