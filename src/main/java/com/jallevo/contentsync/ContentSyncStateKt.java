/*
 * Configures a BannerLayout from a ContentSyncState. The banner shows when content is out of sync
 * or offline, and when offline it offers an action that opens the system Wi-Fi settings.
 */
package com.jallevo.contentsync;

import android.content.Intent;
import android.view.View;

import com.jallevo.ui.content.sync.R;
import com.jallevo.widget.BannerLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ContentSyncStateKt {
    public static final void bindToContentSyncMode(BannerLayout bannerLayout, ContentSyncState state) {
        Intrinsics.checkNotNullParameter(bannerLayout, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        // The banner is visible if either flag is set. When both are set, the offline message and
        // action win.
        bannerLayout.toggle(state.isOutOfSync() || state.isOffline());
        bannerLayout.setShowAction(state.isOffline());
        // The listener is set to null when online, so a listener left from an earlier offline
        // binding cannot still open the settings.
        bannerLayout.setActionOnClickListener(state.isOffline() ? (view -> openWifiSettings(bannerLayout, view)) : null);
        bannerLayout.setIconResource(R.drawable.cloud_sync_outline);
        bannerLayout.setMessageText(state.isOffline() ? R.string.label_offline_files_outdated : R.string.label_updating_files_outdated);
    }

    private static final void openWifiSettings(BannerLayout bannerLayout, View view) {
        // The intent starts from the banner's own context, with the flag added as a raw number.
        bannerLayout.getContext().startActivity(new Intent("android.settings.WIFI_SETTINGS").addFlags(268435456));
    }
}
