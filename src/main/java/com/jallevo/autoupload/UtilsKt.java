/*
 * Builds the set of Android runtime permission names for reading media once, when the class loads.
 * The entries depend on the device's API level and keep their insertion order.
 */
package com.jallevo.autoupload;

import android.os.Build;

import java.util.LinkedHashSet;
import java.util.Set;

public final class UtilsKt {

  private static final Set<String> REQUIRED_MEDIA_PERMISSIONS;

  static {
    LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();

    // This check is separate from the next one, so on API 34 and above the set holds, in order,
    // user-selected visual access, images, video and media location.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      linkedHashSet.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      linkedHashSet.add("android.permission.READ_MEDIA_IMAGES");
      linkedHashSet.add("android.permission.READ_MEDIA_VIDEO");
      linkedHashSet.add("android.permission.ACCESS_MEDIA_LOCATION");
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      linkedHashSet.add("android.permission.READ_EXTERNAL_STORAGE");
      linkedHashSet.add("android.permission.ACCESS_MEDIA_LOCATION");
    } else {
      linkedHashSet.add("android.permission.READ_EXTERNAL_STORAGE");
    }

    REQUIRED_MEDIA_PERMISSIONS = linkedHashSet;
  }

  /**
   * Returns the shared set built at class load.
   */
  public static final Set<String> getREQUIRED_MEDIA_PERMISSIONS() {
    return REQUIRED_MEDIA_PERMISSIONS;
  }
}
