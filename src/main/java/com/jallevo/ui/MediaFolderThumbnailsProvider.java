package com.jallevo.ui;

import unnamed.cj2;

/**
 * All three arguments arrive as Object, so implementations cast mediaFolder, imageSpec and size
 * themselves.
 */
public interface MediaFolderThumbnailsProvider extends cj2 {
    @Override
    Object invoke(Object mediaFolder, Object imageSpec, Object size);
}
