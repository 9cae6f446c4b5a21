/*
 * Supplies a DefaultCloudEntrySelectionFragment with its menu-building function through Dagger's
 * MembersInjector. create wraps a Provider. injectMembers fetches one function per call and passes
 * it to the static setter, which writes the fragment's field. The builder scope here is typed over
 * a whole DetailedCloudEntrySelection, so the function builds the menu for a selection of entries
 * rather than for one entry.
 */
package com.jallevo.menuactions;

import androidx.fragment.app.Fragment;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope;
import com.jallevo.ui.selection.DetailedCloudEntrySelection;

import dagger.MembersInjector;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultCloudEntrySelectionFragment_MembersInjector implements MembersInjector<DefaultCloudEntrySelectionFragment> {
  private final Provider<Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntrySelection<DetailedCloudEntry>>, Fragment, Unit>> menuActionsListProvider;

  private DefaultCloudEntrySelectionFragment_MembersInjector(
      Provider<Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntrySelection<DetailedCloudEntry>>, Fragment, Unit>> menuActionsListProvider) {
    this.menuActionsListProvider = menuActionsListProvider;
  }

  public static MembersInjector<DefaultCloudEntrySelectionFragment> create(
      Provider<Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntrySelection<DetailedCloudEntry>>, Fragment, Unit>> menuActionsListProvider) {
    return new DefaultCloudEntrySelectionFragment_MembersInjector(menuActionsListProvider);
  }

  @Override
  public void injectMembers(DefaultCloudEntrySelectionFragment instance) {
    // The provider is read on each injection, so separate fragments may receive separate function
    // instances.
    injectMenuActionsListProvider(instance, menuActionsListProvider.get());
  }

  /**
   * Can be called directly to set the function without a Provider; it replaces any previous value.
   */
  public static void injectMenuActionsListProvider(
      DefaultCloudEntrySelectionFragment instance,
      Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntrySelection<DetailedCloudEntry>>, Fragment, Unit> menuActionsListProvider) {
    instance.menuActionsListProvider = menuActionsListProvider;
  }
}
