/*
 * Holds two private bundle-key strings, for the last photo file and the layout manager state.
 */
package com.jallevo.media.ui.gallery;

public final class PhotosPreviewFragmentKt {
	private static final String KEY_LAST_PHOTO_FILE = "PhotosPreviewFragment.KEY_LAST_PHOTO_FILE";

	private static final String KEY_LAYOUT_MANAGER_STATE = "PhotosPreviewFragment.KEY_LAYOUT_MANAGER_STATE";
}
