/*
 * Sets the fragment's two @Inject fields from Dagger providers. injectMembers takes one value from
 * each provider per call, the image loader first and then the device images client. The static
 * inject methods let a caller assign an already-built value to a single field.
 */
package com.jallevo.filepicker;

import com.jallevo.library.utils.imageloading.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiImagePickerFragment_MembersInjector implements MembersInjector<MultiImagePickerFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DeviceImagesClient> deviceImagesClientProvider;

  public MultiImagePickerFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<DeviceImagesClient> deviceImagesClientProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.deviceImagesClientProvider = deviceImagesClientProvider;
  }

  public static MembersInjector<MultiImagePickerFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DeviceImagesClient> deviceImagesClientProvider) {
    return new MultiImagePickerFragment_MembersInjector(imageLoaderProvider, deviceImagesClientProvider);
  }

  @Override
  public void injectMembers(MultiImagePickerFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectDeviceImagesClient(instance, deviceImagesClientProvider.get());
  }

  public static void injectImageLoader(MultiImagePickerFragment instance, ImageLoader imageLoader) {
    // Direct assignment works because the field is package-visible and this class is in the same
    // package.
    instance.imageLoader = imageLoader;
  }

  public static void injectDeviceImagesClient(MultiImagePickerFragment instance,
      DeviceImagesClient deviceImagesClient) {
    instance.deviceImagesClient = deviceImagesClient;
  }
}
