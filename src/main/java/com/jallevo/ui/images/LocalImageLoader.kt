/*
 * Exposes the loader composition local by forwarding each read to the ComposeUtils facade getter.
 */
package com.jallevo.ui.images

import androidx.compose.runtime.ProvidableCompositionLocal
import com.jallevo.images.ImageLoader

val LocalImageLoader: ProvidableCompositionLocal<ImageLoader>
    get() = ComposeUtilsKt.getLocalImageLoader()
