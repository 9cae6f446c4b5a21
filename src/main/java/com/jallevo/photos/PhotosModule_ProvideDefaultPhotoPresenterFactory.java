/*
 * Supplies the gallery's PhotosDisplayPresenter by passing a DefaultPhotoDisplayPresenter from its
 * provider into PhotosModule's provider method. The result is checked for null before it is
 * returned.
 */
package com.jallevo.photos;

import com.jallevo.photos.ui.base.PhotosDisplayPresenter;
import com.jallevo.photos.ui.gallery.DefaultPhotoDisplayPresenter;
import com.jallevo.photos.ui.gallery.PhotosDisplayView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotosModule_ProvideDefaultPhotoPresenterFactory
    implements Factory<PhotosDisplayPresenter<PhotosDisplayView>> {
  private final PhotosModule module;

  private final Provider<DefaultPhotoDisplayPresenter> instanceProvider;

  public PhotosModule_ProvideDefaultPhotoPresenterFactory(
      PhotosModule module, Provider<DefaultPhotoDisplayPresenter> instanceProvider) {
    assert module != null;
    this.module = module;
    assert instanceProvider != null;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public PhotosDisplayPresenter<PhotosDisplayView> get() {
    // A fresh instance is taken from instanceProvider on every get(). If the module returns null,
    // checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDefaultPhotoPresenter(instanceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static create method is the entry point the component uses to build this factory.
   */
  public static Factory<PhotosDisplayPresenter<PhotosDisplayView>> create(
      PhotosModule module, Provider<DefaultPhotoDisplayPresenter> instanceProvider) {
    return new PhotosModule_ProvideDefaultPhotoPresenterFactory(module, instanceProvider);
  }

  /** Proxies {@link PhotosModule#provideDefaultPhotoPresenter(DefaultPhotoDisplayPresenter)}. */
  public static PhotosDisplayPresenter<PhotosDisplayView> proxyProvideDefaultPhotoPresenter(
      PhotosModule instance, DefaultPhotoDisplayPresenter impl) {
    // Unlike get(), this direct call does not null-check the module's result.
    return instance.provideDefaultPhotoPresenter(impl);
  }
}
