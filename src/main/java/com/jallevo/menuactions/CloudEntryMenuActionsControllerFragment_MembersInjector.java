/*
 * Supplies a CloudEntryMenuActionsControllerFragment with its menu-building function through
 * Dagger's MembersInjector contract. create wraps a Provider of the function. On each call,
 * injectMembers takes one function from that provider and hands it to the static setter, which
 * writes the fragment's field directly.
 */
package com.jallevo.menuactions;

import androidx.fragment.app.Fragment;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope;

import dagger.MembersInjector;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloudEntryMenuActionsControllerFragment_MembersInjector implements MembersInjector<CloudEntryMenuActionsControllerFragment> {
  private final Provider<Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntry>, Fragment, Unit>> menuActionsListProvider;

  private CloudEntryMenuActionsControllerFragment_MembersInjector(
      Provider<Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntry>, Fragment, Unit>> menuActionsListProvider) {
    this.menuActionsListProvider = menuActionsListProvider;
  }

  public static MembersInjector<CloudEntryMenuActionsControllerFragment> create(
      Provider<Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntry>, Fragment, Unit>> menuActionsListProvider) {
    return new CloudEntryMenuActionsControllerFragment_MembersInjector(menuActionsListProvider);
  }

  @Override
  public void injectMembers(CloudEntryMenuActionsControllerFragment instance) {
    // The provider is read at injection time, so each injected fragment gets whatever instance the
    // provider yields at that moment.
    injectMenuActionsListProvider(instance, menuActionsListProvider.get());
  }

  /**
   * Static, so a function can be assigned without going through a Provider; it overwrites any
   * value already in the field.
   */
  public static void injectMenuActionsListProvider(
      CloudEntryMenuActionsControllerFragment instance,
      Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntry>, Fragment, Unit> menuActionsListProvider) {
    instance.menuActionsListProvider = menuActionsListProvider;
  }
}
