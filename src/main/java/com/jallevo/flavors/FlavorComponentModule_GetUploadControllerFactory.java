/*
 * Supplies an UploadActionFragment as a Dagger Factory by calling the static
 * FlavorComponentModule.getUploadController method. create returns one stateless instance kept in
 * InstanceHolder.
 */
package com.jallevo.flavors;

import com.jallevo.file.uploads.UploadActionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorComponentModule_GetUploadControllerFactory implements Factory<UploadActionFragment> {
  public static FlavorComponentModule_GetUploadControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadActionFragment getUploadController() {
    // A null result from the module method becomes a NullPointerException here, so get never
    // returns null.
    return Preconditions.checkNotNullFromProvides(FlavorComponentModule.getUploadController());
  }

  @Override
  public UploadActionFragment get() {
    return getUploadController();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create call.
     */
    private static final FlavorComponentModule_GetUploadControllerFactory INSTANCE = new FlavorComponentModule_GetUploadControllerFactory();

    private InstanceHolder() {
    }
  }
}
