/*
 * Supplies a CreateFileMenuActionsControllerFragment with its menu-building function through
 * Dagger's MembersInjector. create wraps a Provider. injectMembers takes one function per call and
 * passes it to the static setter, which assigns the fragment's field directly. The function
 * receives a menu builder scope over shareable entries, the fragment, and a third, untyped
 * argument.
 */
package com.jallevo.menuactions;

import androidx.fragment.app.Fragment;

import com.jallevo.file.ShareableCloudEntry;
import com.jallevo.graph.qualifier.DefaultMenuActions;
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope;

import dagger.MembersInjector;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CreateFileMenuActionsControllerFragment_MembersInjector implements MembersInjector<CreateFileMenuActionsControllerFragment> {
  private final Provider<Function3<GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Object, Unit>> menuActionsListProvider;

  private CreateFileMenuActionsControllerFragment_MembersInjector(
      Provider<Function3<GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Object, Unit>> menuActionsListProvider) {
    this.menuActionsListProvider = menuActionsListProvider;
  }

  public static MembersInjector<CreateFileMenuActionsControllerFragment> create(
      Provider<Function3<GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Object, Unit>> menuActionsListProvider) {
    return new CreateFileMenuActionsControllerFragment_MembersInjector(menuActionsListProvider);
  }

  @Override
  public void injectMembers(CreateFileMenuActionsControllerFragment instance) {
    // The provider is read on every injection rather than once at construction.
    injectMenuActionsListProvider(instance, menuActionsListProvider.get());
  }

  /**
   * The DefaultMenuActions qualifier selects which binding of this function type is injected; the
   * setter replaces any previous value.
   */
  @DefaultMenuActions
  public static void injectMenuActionsListProvider(CreateFileMenuActionsControllerFragment instance,
      Function3<GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Object, Unit> menuActionsListProvider) {
    instance.menuActionsListProvider = menuActionsListProvider;
  }
}
