/*
 * Supplies a Function3 that takes a Fragment, a String and a Dispatchers<RemoteFolder> and returns
 * a list of MenuAction. The function is obtained from the module's companion object. With no
 * dependencies to hold, one shared factory instance serves every request through create().
 */
package com.jallevo.menuactions;

import androidx.fragment.app.Fragment;

import com.jallevo.file.RemoteFolder;
import com.jallevo.ui.menuactions.MenuAction;

import java.util.List;

import kotlin.jvm.functions.Function3;
import dagger.internal.Factory;
import kotlinx.coroutines.Dispatchers;
import dagger.internal.Preconditions;

public final class MenuActionsModule_Companion_CreateFileMenuActions$pcloud_googleplay_pCloudReleaseFactory implements Factory<Function3<Fragment, String, Dispatchers<RemoteFolder>, List<MenuAction>>> {
  @Override
  public Function3<Fragment, String, Dispatchers<RemoteFolder>, List<MenuAction>> get() {
    // Asks the companion on each call; whether the same function object comes back depends on that
    // method.
    return createFileMenuActions$pcloud_googleplay_pCloudRelease();
  }

  public static MenuActionsModule_Companion_CreateFileMenuActions$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    // Hands out the singleton from InstanceHolder instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static Function3<Fragment, String, Dispatchers<RemoteFolder>, List<MenuAction>> createFileMenuActions$pcloud_googleplay_pCloudRelease(
      ) {
    // A null function from the companion makes this throw NullPointerException rather than return
    // null.
    return Preconditions.checkNotNullFromProvides(MenuActionsModule.Companion_2.createFileMenuActions$pcloud_googleplay_pCloudRelease());
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first loaded, which the JVM performs
   * once and thread-safely.
   */
  public static final class InstanceHolder {
    private static final MenuActionsModule_Companion_CreateFileMenuActions$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new MenuActionsModule_Companion_CreateFileMenuActions$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {
    }
  }
}
