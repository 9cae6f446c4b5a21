/*
 * Private string keys for the image preview activity: one fragment tag and two intent extra keys,
 * each prefixed with the activity name.
 */
package com.jallevo.navigation.imagepreview;

public final class ImagePreviewActivityKt {

    private static final String TAG_IMAGE_PREVIEW_FRAGMENT = "ImagePreviewActivity.TAG_IMAGE_PREVIEW_FRAGMENT";
    private static final String EXTRA_KEY_FILE_ID = "ImagePreviewActivity.EXTRA_KEY_FILE_ID";
    private static final String EXTRA_KEY_RULE = "ImagePreviewActivity.EXTRA_KEY_RULE";
}
