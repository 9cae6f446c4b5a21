/*
 * NO_POSITION is -1, a value no valid list index can take.
 */
package com.jallevo.navigation.imagepreview;

public final class ImagePreviewViewModelKt {
    private static final int NO_POSITION = -1;
}
