/*
 * Dagger factory for the selection-actions view model. create wraps a provider of the menu-actions
 * function, and each get asks that provider for the function and passes it to newInstance. The
 * constructor is private, so instances come only from create.
 */
package com.jallevo.ui.files.files;

import androidx.fragment.app.Fragment;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.selection.DetailedCloudEntrySelection;

import java.util.List;

import dagger.internal.Factory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import javax.inject.Provider;

public final class DetailedCloudEntrySelectionActionsViewModel_Factory implements Factory<DetailedCloudEntrySelectionActionsViewModel> {
  /**
   * The provider, not the function itself, is held, so the function is fetched on each get call
   * rather than when the factory is built.
   */
  private final Provider<Function2<Fragment, Function0<DetailedCloudEntrySelection<? extends DetailedCloudEntry>>, List<MenuAction>>> selectionMenuActionsProvider;

  private DetailedCloudEntrySelectionActionsViewModel_Factory(
      Provider<Function2<Fragment, Function0<DetailedCloudEntrySelection<? extends DetailedCloudEntry>>, List<MenuAction>>> selectionMenuActionsProvider) {
    this.selectionMenuActionsProvider = selectionMenuActionsProvider;
  }

  @Override
  public DetailedCloudEntrySelectionActionsViewModel get() {
    // Each call builds a new view model; whether the function is the same object each time depends
    // on the provider's binding.
    return newInstance(selectionMenuActionsProvider.get());
  }

  public static DetailedCloudEntrySelectionActionsViewModel_Factory create(
      Provider<Function2<Fragment, Function0<DetailedCloudEntrySelection<? extends DetailedCloudEntry>>, List<MenuAction>>> selectionMenuActionsProvider) {
    return new DetailedCloudEntrySelectionActionsViewModel_Factory(selectionMenuActionsProvider);
  }

  /**
   * Lets a caller that already holds the function build the view model without going through a
   * provider.
   */
  public static DetailedCloudEntrySelectionActionsViewModel newInstance(
      Function2<Fragment, Function0<DetailedCloudEntrySelection<? extends DetailedCloudEntry>>, List<MenuAction>> selectionMenuActionsProvider) {
    return new DetailedCloudEntrySelectionActionsViewModel(selectionMenuActionsProvider);
  }
}
