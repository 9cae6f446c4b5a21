/*
 * Declares two bindings. DefaultFreeSpaceAvailabilityNotifier serves requests for
 * FreeSpaceAvailabilityNotifier, and FreeSpaceService gets an injector scoped with FreeSpaceScope.
 */
package com.jallevo.ui.freespace;

import com.jallevo.autoupload.scan.FreeSpaceAvailabilityNotifier;

public abstract class FreeSpaceUIModule {
    public static final int $stable = 0;

    public abstract FreeSpaceAvailabilityNotifier bindFreeSpaceScanNotifier$autoupload_release(DefaultFreeSpaceAvailabilityNotifier defaultFreeSpaceAvailabilityNotifier);

    @FreeSpaceScope
    public abstract FreeSpaceService contributeFreeSpaceService();
}
