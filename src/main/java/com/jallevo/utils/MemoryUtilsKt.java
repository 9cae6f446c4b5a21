/*
 * Reports the fraction of the device's data partition in use, computed from StatFs block counts.
 */
package com.jallevo.utils;

import android.os.Environment;
import android.os.StatFs;

import kotlin.ranges.RangesKt;

public final class MemoryUtilsKt {

    public static final float getInternalMemoryTakenPercentage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // Total partition size in bytes, whatever the name says: block size times total block
        // count.
        long bytesAvailable = statFs.getBlockSizeLong() * statFs.getBlockCountLong();
        long bytesUsed = bytesAvailable - statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        // Capped at 1; e.g. 40 of 100 blocks free gives 60/100 = 0.6.
        return RangesKt.coerceAtMost((float) bytesUsed / bytesAvailable, 1f);
    }
}
