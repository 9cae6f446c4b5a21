/*
 * Holds one private constant, a zoom level of 10.0, and an empty annotations holder.
 */
package com.jallevo.ui.explore.places;

public final class LatestImageViewModelKt {
    private static final double LatestImageZoomLevel = 10.0d;

    private static void getLatestImageZoomLevel$annotations() {
    }
}
