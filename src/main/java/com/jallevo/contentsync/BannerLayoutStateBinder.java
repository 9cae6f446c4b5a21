/*
 * Two-argument function that drives the out-of-sync banner from the sync state and the data state.
 * Once the data is loaded, the banner follows the sync state; in any other state it is hidden.
 */
package com.jallevo.contentsync;

import com.jallevo.utils.State;
import com.jallevo.widget.BannerLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BannerLayoutStateBinder implements Function2 {
    public static final int $stable = BannerLayout.$stable;
    private final BannerLayout outOfSyncBanner;

    public BannerLayoutStateBinder(BannerLayout outOfSyncBanner) {
        Intrinsics.checkNotNullParameter(outOfSyncBanner, "outOfSyncBanner");
        this.outOfSyncBanner = outOfSyncBanner;
    }

    public final BannerLayout getOutOfSyncBanner() {
        return this.outOfSyncBanner;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped entry point. It casts both arguments, so a wrong argument type fails with
        // ClassCastException.
        invoke((ContentSyncState) obj, (State) obj2);
        return Unit.INSTANCE;
    }

    public void invoke(ContentSyncState syncState, State<?> dataState) {
        Intrinsics.checkNotNullParameter(syncState, "syncState");
        Intrinsics.checkNotNullParameter(dataState, "dataState");
        // The sync state is applied only for State.Loaded. Any other data state hides the banner,
        // whatever the sync state is.
        if (dataState instanceof State.Loaded) {
            ContentSyncStateKt.bindToContentSyncMode(this.outOfSyncBanner, syncState);
        } else {
            this.outOfSyncBanner.toggle(false);
        }
    }
}
