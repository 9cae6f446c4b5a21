/*
 * Supplies the gallery variant of the file menu-building function, with the same three-argument
 * shape as the plain file menus. get calls the module companion through a static method that
 * rejects a null result, and create returns one shared stateless factory instance from a nested
 * holder class.
 */
package com.jallevo.menuactions;

import androidx.fragment.app.Fragment;

import com.jallevo.file.ShareableCloudEntry;
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MenuActionsModule_Companion_CreateGalleryFileMenuActionsFactory implements Factory<Function3<GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Object, Unit>> {
  @Override
  public Function3<GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Object, Unit> get(
      ) {
    return createGalleryFileMenuActions();
  }

  public static MenuActionsModule_Companion_CreateGalleryFileMenuActionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Function3<GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Object, Unit> createGalleryFileMenuActions(
      ) {
    // The gallery actions come from their own companion method, so changing them does not affect
    // the plain file menu factory.
    return Preconditions.checkNotNullFromProvides(MenuActionsModule.Companion.createGalleryFileMenuActions());
  }

  public static final class InstanceHolder {
    static final MenuActionsModule_Companion_CreateGalleryFileMenuActionsFactory INSTANCE = new MenuActionsModule_Companion_CreateGalleryFileMenuActionsFactory();

    private InstanceHolder() {
    }
  }
}
