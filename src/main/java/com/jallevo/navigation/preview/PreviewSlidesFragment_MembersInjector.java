package com.jallevo.navigation.preview;

import unnamed.dz4;
import unnamed.ns3;
import unnamed.vq0;

/**
 * Assigns the two fields of a fragment that is created elsewhere; the fragment itself is never
 * built here.
 */
public final class PreviewSlidesFragment_MembersInjector implements ns3<PreviewSlidesFragment> {
  private final dz4<vq0> previewScopeProvider;

  private final dz4<ViewHolderFactory<? extends PreviewViewHolder>> viewHoldersFactoryProvider;

  public PreviewSlidesFragment_MembersInjector(dz4<vq0> previewScopeProvider,
      dz4<ViewHolderFactory<? extends PreviewViewHolder>> viewHoldersFactoryProvider) {
    this.previewScopeProvider = previewScopeProvider;
    this.viewHoldersFactoryProvider = viewHoldersFactoryProvider;
  }

  public static ns3<PreviewSlidesFragment> create(
      dz4<vq0> previewScopeProvider,
      dz4<ViewHolderFactory<? extends PreviewViewHolder>> viewHoldersFactoryProvider) {
    return new PreviewSlidesFragment_MembersInjector(previewScopeProvider, viewHoldersFactoryProvider);
  }

  @Override
  public void injectMembers(PreviewSlidesFragment instance) {
    // The scope is set before the view-holder factory, and each provider's get is called once per
    // injectMembers call.
    injectPreviewScope(instance, previewScopeProvider.get());
    injectViewHoldersFactory(instance, viewHoldersFactoryProvider.get());
  }

  @PreviewSlides
  public static void injectPreviewScope(PreviewSlidesFragment instance, vq0 previewScope) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.previewScope = previewScope;
  }

  @PreviewSlides
  public static void injectViewHoldersFactory(PreviewSlidesFragment instance,
      ViewHolderFactory<? extends PreviewViewHolder> viewHoldersFactory) {
    instance.viewHoldersFactory = viewHoldersFactory;
  }
}
