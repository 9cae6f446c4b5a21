/*
 * Holds private string keys for a video gallery's saved grouping mode, its arguments and the grid
 * fragment tag, all with a VideoFilter prefix.
 */
package com.jallevo.media.ui.gallery;

public final class VideosGalleryFragmentKt {
	private static final String KEY_LAST_GROUP_BY = "VideoFilter.displayMode";

	private static final String ARG_HOME_AS_UP = "VideoFilter.HomeAsUp";

	private static final String ARG_TARGET_RULE  = "VideoFilter.InitialRule";

	private static final String TAG_GRID_FRAGMENT = "VideoFilter.VideoGrid";
}
