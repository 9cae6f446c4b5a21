/*
 * Computes once, when the class loads, from the running SDK level, whether legacy storage
 * permissions are needed and which media permissions to request. The getters return these fixed
 * results.
 */
package com.jallevo.file;

import android.os.Build;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class UtilsKt {
    private static final boolean REQUIRE_STORAGE_PERMISSIONS;

    private static final Set<String> REQUIRED_STORAGE_PERMISSIONS = SetsKt.setOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    private static final Set<String> REQUIRED_MEDIA_PERMISSIONS;

    public static final boolean getREQUIRE_STORAGE_PERMISSIONS() {
        return REQUIRE_STORAGE_PERMISSIONS;
    }

    public static final Set<String> getREQUIRED_STORAGE_PERMISSIONS() {
        return REQUIRED_STORAGE_PERMISSIONS;
    }

    public static final Set<String> getREQUIRED_MEDIA_PERMISSIONS() {
        return REQUIRED_MEDIA_PERMISSIONS;
    }

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // Storage permissions apply only up to API 29; for example SDK 30 gives false.
        REQUIRE_STORAGE_PERMISSIONS = sdkInt <= 29;
        LinkedHashSet<String> mediaPermissions = new LinkedHashSet<>();
        // On API 34 and up the user-selected permission goes in first and the API 33 branch below
        // also runs, giving four entries; LinkedHashSet keeps this insertion order.
        if(sdkInt >= 34) {
            mediaPermissions.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        }

        if(sdkInt >= 33) {
            mediaPermissions.add("android.permission.READ_MEDIA_IMAGES");
            mediaPermissions.add("android.permission.READ_MEDIA_VIDEO");
            mediaPermissions.add("android.permission.ACCESS_MEDIA_LOCATION");
        }
        else if(sdkInt >= 29) {
            // API 29 to 32: legacy read access plus media location.
            mediaPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
            mediaPermissions.add("android.permission.ACCESS_MEDIA_LOCATION");
        }
        else {
            // Below API 29 only legacy read access is requested.
            mediaPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
        }

        REQUIRED_MEDIA_PERMISSIONS = mediaPermissions;
    }
}
