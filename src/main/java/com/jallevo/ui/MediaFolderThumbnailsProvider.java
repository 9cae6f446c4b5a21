/*
 * Three-argument function over a media folder, image spec and size.
 */
package com.jallevo.ui;

import kotlin.jvm.functions.Function3;

public interface MediaFolderThumbnailsProvider extends Function3 {
    @Override
    Object invoke(Object mediaFolder, Object imageSpec, Object size);
}
