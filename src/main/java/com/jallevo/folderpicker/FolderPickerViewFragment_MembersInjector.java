/*
 * Injects a FolderPickerViewFragment by storing the CopyMoveAdapter provider itself in its
 * adapterProvider field, so no adapter exists until the fragment calls get().
 */
package com.jallevo.folderpicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolderPickerViewFragment_MembersInjector implements MembersInjector<FolderPickerViewFragment> {
  private final Provider<CopyMoveAdapter> adapterProvider;

  public FolderPickerViewFragment_MembersInjector(Provider<CopyMoveAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FolderPickerViewFragment> create(
      Provider<CopyMoveAdapter> adapterProvider) {
    return new FolderPickerViewFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(FolderPickerViewFragment instance) {
    injectAdapterProvider(instance, adapterProvider);
  }

  /**
   * Assigns the field directly, so adapterProvider must be visible within this package.
   */
  public static void injectAdapterProvider(FolderPickerViewFragment instance,
      Provider<CopyMoveAdapter>adapterProvider) {
    instance.adapterProvider = adapterProvider;
  }
}
