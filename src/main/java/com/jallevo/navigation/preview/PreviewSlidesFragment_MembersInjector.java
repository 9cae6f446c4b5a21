/*
 * Fills the two injected fields of a PreviewSlidesFragment. injectMembers asks each provider for
 * one value, and static helpers write the values straight into the fragment's fields. Callers that
 * already hold a scope or a factory can call those helpers themselves, without providers.
 */
package com.jallevo.navigation.preview;

import javax.inject.Provider;
import dagger.MembersInjector;
import kotlinx.coroutines.CoroutineScope;

public final class PreviewSlidesFragment_MembersInjector implements MembersInjector<PreviewSlidesFragment> {
  private final Provider<CoroutineScope> previewScopeProvider;

  private final Provider<ViewHolderFactory<? extends PreviewViewHolder>> viewHoldersFactoryProvider;

  public PreviewSlidesFragment_MembersInjector(Provider<CoroutineScope> previewScopeProvider,
      Provider<ViewHolderFactory<? extends PreviewViewHolder>> viewHoldersFactoryProvider) {
    this.previewScopeProvider = previewScopeProvider;
    this.viewHoldersFactoryProvider = viewHoldersFactoryProvider;
  }

  public static MembersInjector<PreviewSlidesFragment> create(
      Provider<CoroutineScope> previewScopeProvider,
      Provider<ViewHolderFactory<? extends PreviewViewHolder>> viewHoldersFactoryProvider) {
    return new PreviewSlidesFragment_MembersInjector(previewScopeProvider, viewHoldersFactoryProvider);
  }

  @Override
  public void injectMembers(PreviewSlidesFragment instance) {
    // Each call reads both providers again, the scope first and then the factory. A provider that
    // builds new objects therefore gives every fragment its own.
    injectPreviewScope(instance, previewScopeProvider.get());
    injectViewHoldersFactory(instance, viewHoldersFactoryProvider.get());
  }

  @PreviewSlides
  public static void injectPreviewScope(PreviewSlidesFragment instance, CoroutineScope previewScope) {
    instance.previewScope = previewScope;
  }

  /**
   * The PreviewSlides qualifier ties the factory to the binding qualified the same way.
   */
  @PreviewSlides
  public static void injectViewHoldersFactory(PreviewSlidesFragment instance,
      ViewHolderFactory<? extends PreviewViewHolder> viewHoldersFactory) {
    instance.viewHoldersFactory = viewHoldersFactory;
  }
}
