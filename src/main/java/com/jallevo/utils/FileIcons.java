/*
 * Maps integer icon-type codes to drawable resource ids and returns themed Drawable objects for
 * them. getIconDrawable keeps a static cache with one SparseArray per night-mode state, keyed by
 * icon type. The first request for a type loads the resource through getIconResource, mutates it
 * and stores it. Later requests build a new Drawable from the cached one's constant state, using
 * the caller's resources and theme. getBackupSubfolderIcon gives a drawable only for the three
 * device codes 28 to 30.
 */
package com.jallevo.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.jallevo.file.icons.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class FileIcons {
    public static final FileIcons INSTANCE;
    /**
     * Holds at most two entries, keyed by the night-mode flag, so a drawable loaded under one
     * theme mode is never handed out under the other.
     */
    private static final HashMap<Boolean, SparseArray<Drawable>> backgroundDrawableMapCache;

    static {
        INSTANCE = new FileIcons();
        backgroundDrawableMapCache = new HashMap<>();
    }

    private FileIcons() {
    }

    /**
     * Code 0, code 9 and any code outside 0..30 all return R.drawable.unknown; for example
     * getIconResource(9) and getIconResource(42) give the same id.
     */
    public final int getIconResource(int iconType) {
        switch (iconType) {
            case 0:
                return R.drawable.unknown;
            case 1:
                return R.drawable.image;
            case 2:
                return R.drawable.video;
            case 3:
                return R.drawable.audio;
            case 4:
                return R.drawable.document;
            case 5:
                return R.drawable.archive;
            case 6:
                return R.drawable.word;
            case 7:
                return R.drawable.powerpoint;
            case 8:
                return R.drawable.excel;
            case 9:
            default:
                return R.drawable.unknown;
            case 10:
                return R.drawable.pages;
            case 11:
                return R.drawable.keynote;
            case 12:
                return R.drawable.numbers;
            case 13:
                return R.drawable.odt;
            case 14:
                return R.drawable.sheet;
            case 15:
                return R.drawable.presentation;
            case 16:
                return R.drawable.exe;
            case 17:
                return R.drawable.pdf;
            case 18:
                return R.drawable.html;
            case 19:
                return R.drawable.trash;
            case 20:
                return R.drawable.folder;
            case 21:
                return R.drawable.ebook;
            case 22:
                return R.drawable.app_store;
            case 23:
                return R.drawable.dmg;
            case 24:
                return R.drawable.icon_2fa;
            case 25:
                return R.drawable.crypto_folder;
            case 26:
                return R.drawable.crypto_file;
            case 27:
                return R.drawable.icon_pcloud;
            case 28:
                return R.drawable.ic_device_mac;
            case 29:
                return R.drawable.ic_device_windows;
            case 30:
                return R.drawable.ic_device_linux;
        }
    }

    /**
     * Returns null for every code except 28, 29 and 30, so callers must check for null; for
     * example 28 gives the mac backup child folder drawable and 20 gives null.
     */
    public final Integer getBackupSubfolderIcon(int iconType) {
        if (iconType == 28) {
            return R.drawable.ic_folder_backup_child_mac;
        }
        if (iconType == 29) {
            return R.drawable.ic_folder_backup_child_windows;
        }
        if (iconType != 30) {
            return null;
        }
        return R.drawable.ic_folder_backup_child_linux;
    }

    public static final Drawable getIconDrawable(Context context, int iconType) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean nightModeEnabled = ThemeUtils.isNightModeEnabled(context);
        // The boolean is boxed to pick this theme mode's array; a missing array is created and
        // stored before use, so the lookups below always have a target.
        SparseArray cachedArray = FileIcons.backgroundDrawableMapCache.get(nightModeEnabled);
        if (cachedArray == null) {
            // Capacity 30 is only a sizing hint; the SparseArray grows if more types are stored.
            cachedArray = new SparseArray(30);
            FileIcons.backgroundDrawableMapCache.put(nightModeEnabled, cachedArray);
        }
        SparseArray cachedIcons = cachedArray;

        // indexOfKey is negative when this type has not been cached for the current theme mode.
        final int indexOfCachedIcon = cachedIcons.indexOfKey(iconType);
        if (indexOfCachedIcon >= 0) {
            final Drawable cachedIcon = (Drawable) cachedIcons.valueAt(indexOfCachedIcon);
            final Drawable.ConstantState constantState = cachedIcon.getConstantState();
            // checkNotNull throws if the cached drawable exposes no constant state.
            Intrinsics.checkNotNull(constantState);
            // Hands the caller a new Drawable object built against its own resources and theme,
            // rather than the cached instance.
            final Drawable newIcon = constantState.newDrawable(context.getResources(), context.getTheme());
            Intrinsics.checkNotNull(newIcon);
            return newIcon;
        }

        // On a cache miss the resource is loaded directly; checkNotNull throws if ContextCompat
        // returns null.
        final Drawable iconDrawable = ContextCompat.getDrawable(context, INSTANCE.getIconResource(iconType));
        Intrinsics.checkNotNull(iconDrawable);
        // mutate gives the stored drawable its own state, apart from other drawables loaded from
        // the same resource. The first caller receives this cached object itself, not a copy.
        final Drawable mutableContent = iconDrawable.mutate();
        Intrinsics.checkNotNullExpressionValue(mutableContent, "mutate(...)");
        cachedIcons.put(iconType, mutableContent);
        return mutableContent;
    }
}
