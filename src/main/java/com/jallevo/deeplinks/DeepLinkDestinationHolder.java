package com.jallevo.deeplinks;

import android.net.Uri;

/**
 * A class that holds the destination of a deep link.
 */
public final class DeepLinkDestinationHolder {

    public static final int $stable = 8;

    /**
     * The pending deep link destination.
     */
    private Uri pendingDeepLink;

    /**
     * Gets the pending deep link destination.
     *
     * @return The pending deep link destination.
     */
    public final Uri getPendingDeepLink() {
        return pendingDeepLink;
    }

    /**
     * Sets the pending deep link destination.
     *
     * @param pendingDeepLink The pending deep link destination.
     */
    public final void setPendingDeepLink(Uri pendingDeepLink) {
        // Overwrites any destination not yet taken. Passing null has the same effect as
        // clearPendingDeepLink.
        this.pendingDeepLink = pendingDeepLink;
    }

    /**
     * Sets the pending deep link to the given destination's address; null clears it.
     */
    public final void setPendingDeepLink(DeepLinkDestination destination) {
        setPendingDeepLink(destination != null ? destination.getUri() : null);
    }

    /**
     * Whether a deep link destination is waiting to be taken.
     */
    public final boolean hasPendingDeepLink() {
        return pendingDeepLink != null;
    }

    /**
     * Clears the pending deep link destination.
     */
    public final void clearPendingDeepLink() {
        pendingDeepLink = null;
    }
}
