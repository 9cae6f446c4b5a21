/*
 * Dependency-free factory for the set of Constraint values used for media uploads. The set is
 * obtained from the module companion and checked for null, and one shared factory instance is kept
 * in InstanceHolder.
 */
package com.jallevo.autoupload;

import com.jallevo.task.Constraint;

import java.util.Set;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AutoUploadModule_Companion_ProvideMediaUploadConstraints$autoupload_releaseFactory implements Factory<Set<Constraint>> {
  @Override
  public Set<Constraint> get() {
    // Delegates on every call, so both the contents and the identity of the returned set come
    // entirely from the companion.
    return provideMediaUploadConstraints$autoupload_release();
  }

  public static AutoUploadModule_Companion_ProvideMediaUploadConstraints$autoupload_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Set<Constraint> provideMediaUploadConstraints$autoupload_release() {
    return Preconditions.checkNotNullFromProvides(AutoUploadModule.Companion.provideMediaUploadConstraints$autoupload_release());
  }

  public static final class InstanceHolder {
    static final AutoUploadModule_Companion_ProvideMediaUploadConstraints$autoupload_releaseFactory INSTANCE = new AutoUploadModule_Companion_ProvideMediaUploadConstraints$autoupload_releaseFactory();

    private InstanceHolder() {
    }
  }
}
