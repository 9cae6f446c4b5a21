/*
 * Injects three fields into a PreviewSlidesFragment: its coroutine scope, its view-holder factory
 * and its menu-actions function. injectMembers pulls one value from each provider, in that order.
 * It writes each value straight into the fragment through the static inject methods, which callers
 * may also use one at a time. These plain field writes compile only because the fragment's fields
 * are visible from this package.
 */
package com.jallevo.ui.files.preview;

import androidx.fragment.app.Fragment;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.ui.ViewHolderFactory;
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import dagger.MembersInjector;
import javax.inject.Provider;
import kotlin.Unit;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreviewSlidesFragment_MembersInjector implements MembersInjector<PreviewSlidesFragment> {
  // The provider is queried once per injectMembers call, so the fragment keeps whatever instance
  // it returned at that moment.
  private final Provider<CoroutineScope> previewScopeProvider;

  private final Provider<ViewHolderFactory<? extends PreviewViewHolder>> viewHoldersFactoryProvider;

  // The function takes a menu builder scope and a fragment and returns Unit, so any effect happens
  // through those two arguments.
  private final Provider<Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntry>, Fragment, Unit>> menuActionsListProvider;

  private PreviewSlidesFragment_MembersInjector(
      Provider<CoroutineScope> previewScopeProvider,
      Provider<ViewHolderFactory<? extends PreviewViewHolder>> viewHoldersFactoryProvider,
      Provider<Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntry>, Fragment, Unit>> menuActionsListProvider) {
    this.previewScopeProvider = previewScopeProvider;
    this.viewHoldersFactoryProvider = viewHoldersFactoryProvider;
    this.menuActionsListProvider = menuActionsListProvider;
  }

  @Override
  public void injectMembers(PreviewSlidesFragment instance) {
    // Each get() is invoked only here, so building the injector itself resolves nothing.
    injectPreviewScope(instance, previewScopeProvider.get());
    injectViewHoldersFactory(instance, viewHoldersFactoryProvider.get());
    injectMenuActionsListProvider(instance, menuActionsListProvider.get());
  }

  public static MembersInjector<PreviewSlidesFragment> create(
      Provider<CoroutineScope> previewScopeProvider,
      Provider<ViewHolderFactory<? extends PreviewViewHolder>> viewHoldersFactoryProvider,
      Provider<Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntry>, Fragment, Unit>> menuActionsListProvider) {
    return new PreviewSlidesFragment_MembersInjector(previewScopeProvider, viewHoldersFactoryProvider, menuActionsListProvider);
  }

  public static void injectMenuActionsListProvider(PreviewSlidesFragment instance,
      Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntry>, Fragment, Unit> menuActionsListProvider) {
    instance.menuActionsListProvider = menuActionsListProvider;
  }

  // The @PreviewSlides qualifier records that this field takes the qualified CoroutineScope
  // binding, not an unqualified one.
  @PreviewSlides
  public static void injectPreviewScope(PreviewSlidesFragment instance,
      CoroutineScope previewScope) {
    instance.previewScope = previewScope;
  }

  // The field receives the qualified factory, which is the one the bindViewHolderFactory path
  // produces from the integer-keyed map.
  @PreviewSlides
  public static void injectViewHoldersFactory(PreviewSlidesFragment instance,
      ViewHolderFactory<? extends PreviewViewHolder> viewHoldersFactory) {
    instance.viewHoldersFactory = viewHoldersFactory;
  }
}
