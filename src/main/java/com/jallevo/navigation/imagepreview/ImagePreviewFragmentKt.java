/*
 * Private string keys for the image preview fragment: two extra keys and one key named for
 * layout-manager state, all prefixed with the fragment name.
 */
package com.jallevo.navigation.imagepreview;

public final class ImagePreviewFragmentKt {
    private static final String EXTRA_KEY_RULE = "ImagePreviewFragment.EXTRA_KEY_RULE";
    private static final String EXTRA_KEY_LAST_PHOTO_FILE_ID = "ImagePreviewFragment.EXTRA_KEY_LAST_PHOTO_FILE_ID";
    private static final String KEY_LAYOUT_MANAGER_STATE = "ImagePreviewFragment.KEY_LAYOUT_MANAGER_STATE";
}
