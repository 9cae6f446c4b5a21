/*
 * Supplies the menu-building function used for a selection of detailed cloud entries, a
 * two-argument function taking a builder scope and a Fragment. get delegates to a static method
 * that calls the module companion's provider and rejects a null result. create hands back one
 * shared factory instance kept in a nested holder class, since the factory itself holds no state.
 */
package com.jallevo.menuactions;

import androidx.fragment.app.Fragment;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope;
import com.jallevo.ui.selection.DetailedCloudEntrySelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuActionsModule_Companion_CloudEntrySelectionMenuActions$pcloud_googleplay_pCloudReleaseFactory implements Factory<Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntrySelection<DetailedCloudEntry>>, Fragment, Unit>> {
  @Override
  public Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntrySelection<DetailedCloudEntry>>, Fragment, Unit> get(
      ) {
    return cloudEntrySelectionMenuActions$pcloud_googleplay_pCloudRelease();
  }

  /**
   * Every call returns the same instance, so callers must not rely on getting a distinct factory
   * object.
   */
  public static MenuActionsModule_Companion_CloudEntrySelectionMenuActions$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntrySelection<DetailedCloudEntry>>, Fragment, Unit> cloudEntrySelectionMenuActions$pcloud_googleplay_pCloudRelease(
      ) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so consumers never receive a null function.
    return Preconditions.checkNotNullFromProvides(MenuActionsModule.Companion.cloudEntrySelectionMenuActions$pcloud_googleplay_pCloudRelease());
  }

  /**
   * The field is initialized on first use of the holder class, which the JVM's
   * class-initialization rules make lazy and run once.
   */
  public static final class InstanceHolder {
    static final MenuActionsModule_Companion_CloudEntrySelectionMenuActions$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new MenuActionsModule_Companion_CloudEntrySelectionMenuActions$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {
    }
  }
}
