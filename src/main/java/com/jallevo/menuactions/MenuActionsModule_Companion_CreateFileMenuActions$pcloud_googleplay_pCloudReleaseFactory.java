package com.jallevo.menuactions;

import androidx.fragment.app.Fragment;

import com.jallevo.file.RemoteFolder;
import com.jallevo.ui.menuactions.MenuAction;

import java.util.List;

import unnamed.hn2;
import unnamed.k62;
import unnamed.pm2;
import unnamed.z45;

/**
 * Has no dependencies, so every create() call returns the one shared instance from InstanceHolder.
 * get() still calls the module each time.
 */
public final class MenuActionsModule_Companion_CreateFileMenuActions$pcloud_googleplay_pCloudReleaseFactory implements k62<hn2<Fragment, String, pm2<RemoteFolder>, List<MenuAction>>> {
  @Override
  public hn2<Fragment, String, pm2<RemoteFolder>, List<MenuAction>> get() {
    return createFileMenuActions$pcloud_googleplay_pCloudRelease();
  }

  public static MenuActionsModule_Companion_CreateFileMenuActions$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static hn2<Fragment, String, pm2<RemoteFolder>, List<MenuAction>> createFileMenuActions$pcloud_googleplay_pCloudRelease(
      ) {
    return z45.e(MenuActionsModule.Companion_2.createFileMenuActions$pcloud_googleplay_pCloudRelease());
  }

  /**
   * INSTANCE is created only when create() first touches this holder. JVM class initialization
   * makes that one-time setup thread-safe.
   */
  public static final class InstanceHolder {
    private static final MenuActionsModule_Companion_CreateFileMenuActions$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new MenuActionsModule_Companion_CreateFileMenuActions$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {
    }
  }
}
