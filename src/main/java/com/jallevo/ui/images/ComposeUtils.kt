/*
 * Wraps Coil's AsyncImage and rememberAsyncImagePainter so that callers pass the app's
 * ImageLoader, which by default comes from the composition. In inspection mode that default is the
 * no-op PreviewImageLoader; otherwise it is whatever LocalImageLoader provides. Both entry points
 * hand the loader to resolveCoilImageLoader, which remembers one coil.ImageLoader per loader (per
 * Context for the preview loader) and forwards it with the other arguments unchanged.
 */
package com.jallevo.ui.images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import coil.compose.AsyncImagePainter
import com.jallevo.images.CoilImageLoader.Companion.coilImageLoader
import com.jallevo.images.ImageLoader
import com.jallevo.images.NoOpImageLoader

/*
 * Kotlin form of ComposeUtilsKt.java (whose calls to Compose's mangled names cannot compile in
 * Java); it also declares LocalImageLoader, which LocalImageLoader.kt read from the Java copy.
 */

val LocalImageLoader: ProvidableCompositionLocal<ImageLoader> =
    compositionLocalOf { throw IllegalStateException("CompositionLocal LocalImageLoader not present") }

/**
 * resolveCoilImageLoader compares loaders against this value and, on a match, replaces it with a
 * Coil loader built from the current Context instead of converting it.
 */
val PreviewImageLoader: ImageLoader = NoOpImageLoader.INSTANCE

/**
 * Outside inspection mode the default loader reads LocalImageLoader, whose default factory throws.
 * A provider must therefore be set above any call that omits loader.
 */
@Composable
fun AsyncImage(
    model: Any?,
    loader: ImageLoader = defaultImageLoader(),
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    // The fallback defaults to the error painter.
    fallback: Painter? = error,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
) {
    coil.compose.AsyncImage(
        model = model,
        contentDescription = contentDescription,
        imageLoader = resolveCoilImageLoader(loader),
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        fallback = fallback,
        onLoading = onLoading,
        onSuccess = onSuccess,
        onError = onError,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        filterQuality = filterQuality,
    )
}

/**
 * Returns only the painter, with no layout of its own. Loader resolution is the same as in
 * AsyncImage, so one loader maps to one remembered Coil loader across recompositions.
 */
@Composable
fun rememberAsyncImagePainter(
    model: Any?,
    loader: ImageLoader = defaultImageLoader(),
    contentScale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
): AsyncImagePainter = coil.compose.rememberAsyncImagePainter(
    model = model,
    imageLoader = resolveCoilImageLoader(loader),
    contentScale = contentScale,
    filterQuality = filterQuality,
)

// Uses a no-op loader in inspection mode, otherwise the provided one.
@Composable
fun defaultImageLoader(): ImageLoader =
    if (LocalInspectionMode.current) PreviewImageLoader else LocalImageLoader.current

// Maps an ImageLoader to the remembered Coil loader used for rendering.
@Composable
private fun resolveCoilImageLoader(loader: ImageLoader): coil.ImageLoader {
    if (loader == PreviewImageLoader) {
        val context = LocalContext.current
        return remember(context) { PreviewCoilImageLoader(context) }
    }
    // A view model loader is unwrapped to its delegate before conversion. Because remember is
    // keyed on the loader, the converted Coil loader is kept until a different loader is passed.
    return if (loader is ImageLoaderViewModel) {
        remember(loader) { loader.`getDelegate$images_release`().coilImageLoader }
    } else {
        remember(loader) { loader.coilImageLoader }
    }
}
