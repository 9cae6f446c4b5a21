package com.jallevo.deeplinks;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Reads deep links from the intents that open the app (appnavigation.DeepLinkForwardingActivity).
 */
public final class DeepLinkUtils {

    public static final DeepLinkUtils INSTANCE = new DeepLinkUtils();

    private DeepLinkUtils() {
    }

    /**
     * The destination of a VIEW intent's address, or null when the intent carries none.
     */
    @Nullable
    public DeepLinkDestination parseDestinationFromIntent(@Nullable Intent intent) {
        if (intent == null || !Intent.ACTION_VIEW.equals(intent.getAction())) {
            return null;
        }
        Uri data = intent.getData();
        return data != null ? new DeepLinkDestination(data) : null;
    }
}
