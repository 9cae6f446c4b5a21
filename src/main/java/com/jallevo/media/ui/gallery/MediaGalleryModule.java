/*
 * An abstract class whose only member is the constant $stable, set to zero.
 */
package com.jallevo.media.ui.gallery;

public abstract class MediaGalleryModule {

    public static final int $stable = 0;
}
