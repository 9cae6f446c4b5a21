/*
 * Supplies the three-argument file menu-building function, taking a builder scope over shareable
 * cloud entries, a Fragment and an untyped Object. get delegates to a static method that calls the
 * module companion and throws if it returns null, while create returns a single stateless factory
 * instance held in a nested holder class.
 */
package com.jallevo.menuactions;

import androidx.fragment.app.Fragment;

import com.jallevo.file.ShareableCloudEntry;
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MenuActionsModule_Companion_CreateFileMenuActionsFactory implements Factory<Function3<GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Object, Unit>> {
  @Override
  public Function3<GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Object, Unit> get(
      ) {
    return createFileMenuActions();
  }

  public static MenuActionsModule_Companion_CreateFileMenuActionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Function3<GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Object, Unit> createFileMenuActions(
      ) {
    // A null from the companion method surfaces here as a NullPointerException rather than later
    // at the menu's call site.
    return Preconditions.checkNotNullFromProvides(MenuActionsModule.Companion.createFileMenuActions());
  }

  public static final class InstanceHolder {
    static final MenuActionsModule_Companion_CreateFileMenuActionsFactory INSTANCE = new MenuActionsModule_Companion_CreateFileMenuActionsFactory();

    private InstanceHolder() {
    }
  }
}
