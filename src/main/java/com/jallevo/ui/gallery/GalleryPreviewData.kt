/*
 * Preview fixtures that supply sample gallery entries and a wrapper that applies the app theme and
 * an image loader to preview content.
 */
package com.jallevo.ui.gallery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.jallevo.database.createMetadata
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.theme.PCloudMaterial3Theme
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.ui.images.defaultImageLoader

/**
 * Nine sample entries with ids f1000 to f1008 and matching file names, all in category 1.
 */
val galleryPreviewEntries = List(9) {
    createMetadata(
        id = "f${1000 + it}",
        name = "IMG_${1000 + it}.jpg",
        category = 1,
    )
}

@Composable
fun GalleryPreviewWrapper(content: @Composable () -> Unit) {
    PCloudMaterial3Theme {
        // Supplies a default image loader so that previewed content reading LocalImageLoader has
        // one to use.
        CompositionLocalProvider(
            LocalImageLoader provides defaultImageLoader()
        ) {
            content()
        }
    }
}
