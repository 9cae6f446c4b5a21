/*
 * Drives the out-of-sync banner from a pair of content-sync and data states. The banner follows
 * the sync mode only once the data has loaded; otherwise it is hidden. It implements the raw
 * Function2 so it can be passed where a Kotlin two-argument lambda is expected, such as
 * ContentSyncBannerController's onContentSyncChange.
 */
package com.jallevo.navigation;

import com.jallevo.widget.BannerLayout;
import com.jallevo.navigation.files.ContentSyncState;
import com.jallevo.navigation.files.ContentSyncStateKt;
import com.jallevo.utils.State;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class BannerLayoutStateBinder implements Function2 {
    public static final int $stable = 8;

    private final BannerLayout outOfSyncBanner;

    public BannerLayoutStateBinder(BannerLayout outOfSyncBanner) {
        Intrinsics.checkNotNullParameter(outOfSyncBanner, "outOfSyncBanner");
        this.outOfSyncBanner = outOfSyncBanner;
    }

    public final BannerLayout getOutOfSyncBanner() {
        return this.outOfSyncBanner;
    }

    @Override
    public Object invoke(Object syncState, Object dataState) {
        // Bridge for untyped callers: arguments of other types throw ClassCastException, and Unit
        // is returned to satisfy Function2.
        invoke((ContentSyncState) syncState, (State<?>) dataState);
        return Unit.INSTANCE;
    }

    public void invoke(ContentSyncState syncState, State<?> dataState) {
        Intrinsics.checkNotNullParameter(syncState, "syncState");
        Intrinsics.checkNotNullParameter(dataState, "dataState");
        if (dataState instanceof State.Loaded) {
            ContentSyncStateKt.bindToContentSyncMode(this.outOfSyncBanner, syncState);
        } else {
            // Loading, error and other non-loaded states hide the banner, so it never shows over
            // stale or missing content.
            this.outOfSyncBanner.toggle(false);
        }
    }

}
