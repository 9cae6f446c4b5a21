/*
 * Shows one image inside a file preview page, using one of three ways to display it depending on
 * the file. classifyImageType picks Subsampling for unencrypted files with a listed extension, Gif
 * for the "image/gif" content type, and Thumbnail for everything else. The subsampling path
 * streams the file's content URI into a SubsamplingScaleImageView on the caller's executor. The
 * other paths hand a model to the shared image loader, which draws it into a PhotoView. Each page
 * shows a spinner, reports onSetAutoHide(false) when a load starts and onSetAutoHide(true) when it
 * succeeds, and forwards taps to onToggleControls.
 */
package com.jallevo.ui.files.preview

import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.chrisbanes.photoview.PhotoView
import com.jallevo.content.PCloudContentContract
import com.jallevo.file.OfflineAccessible
import com.jallevo.file.RemoteFile
import com.jallevo.images.ImageLoader
import com.jallevo.ui.files.R
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.utils.FileUtils
import com.jallevo.utils.PCloudIOUtils
import java.util.concurrent.ExecutorService
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Matched against the file name's extension, ignoring case, in isSubsamplingSupported. An
 * extension not listed here sends the file to the Gif or Thumbnail path.
 */
private val SupportedExtensionsForSubsampling = setOf(
    "bmp",
    "jpg",
    "jpeg",
    "png",
    "webp",
    "heic",
    "heif",
)

@Composable
internal fun ImagePreviewPage(
    modifier: Modifier = Modifier,
    file: RemoteFile,
    executorService: ExecutorService,
    onToggleControls: () -> Unit,
    onSetAutoHide: (shouldHide: Boolean) -> Unit,
    onOpenWith: (file: RemoteFile) -> Unit,
) {
    // Keyed on file.id, so a failure for one file does not force the fallback for the next file.
    // For the same id the flag is never reset to false.
    var subsamplingFailed by remember(file.id) { mutableStateOf(false) }
    // Keyed on the whole file rather than its id, so a new file instance with a changed offline
    // flag recomputes this value.
    val availableOffline = remember(file) { file is OfflineAccessible && file.availableOffline }
    // Computed once per id. A later change to the name or content type under the same id keeps the
    // old type.
    val type = remember(file.id) { classifyImageType(file) }

    when (type) {
        ImageType.Subsampling -> {
            // Once subsampling has failed, the image is shown through PhotoView instead.
            if (subsamplingFailed) {
                // The fallback passes the RemoteFile itself as the loader model, the same as the
                // Thumbnail branch.
                PhotoViewImagePage(
                    modifier = modifier,
                    model = file,
                    availableOffline = availableOffline,
                    onToggleControls = onToggleControls,
                    onSetAutoHide = onSetAutoHide,
                    onOpenWith = { onOpenWith(file) },
                )
            } else {
                SubsamplingImagePage(
                    modifier = modifier,
                    file = file,
                    executorService = executorService,
                    onToggleControls = onToggleControls,
                    onSetAutoHide = onSetAutoHide,
                    onFallback = { subsamplingFailed = true },
                )
            }
        }
        ImageType.Gif -> {
            // The GIF branch gives the loader the file's content URI, while the other PhotoView
            // branches pass the RemoteFile object.
            val gifUri = remember(file.id) { PCloudContentContract.buildFileContentUri(file) }
            PhotoViewImagePage(
                modifier = modifier,
                model = gifUri,
                availableOffline = availableOffline,
                onToggleControls = onToggleControls,
                onSetAutoHide = onSetAutoHide,
                onOpenWith = { onOpenWith(file) },
            )
        }
        // Also covers encrypted files of any extension whose content type is not "image/gif".
        ImageType.Thumbnail -> {
            PhotoViewImagePage(
                modifier = modifier,
                model = file,
                availableOffline = availableOffline,
                onToggleControls = onToggleControls,
                onSetAutoHide = onSetAutoHide,
                onOpenWith = { onOpenWith(file) },
            )
        }
    }
}

@Composable
private fun PhotoViewImagePage(
    modifier: Modifier = Modifier,
    model: Any,
    availableOffline: Boolean,
    onToggleControls: () -> Unit,
    onSetAutoHide: (shouldHide: Boolean) -> Unit,
    onOpenWith: () -> Unit,
) {
    // Remembered without a key. When the model changes, the onLoadStart callback resets these
    // values instead.
    var isLoading by remember { mutableStateOf(true) }
    var errorMode by remember { mutableStateOf<ErrorMode?>(null) }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        PhotoImage(
            modifier = Modifier.fillMaxSize(),
            model = model,
            onClick = onToggleControls,
            onImageLoaded = {
                isLoading = false
                onSetAutoHide(true)
            },
            onImageLoadError = { error ->
                isLoading = false
                errorMode = if (error == ImageLoader.Error.NETWORK && availableOffline) {
                    ErrorMode.OfflineAccessible
                } else {
                    ErrorMode.General
                }
            },
            onLoadStart = {
                isLoading = true
                errorMode = null
                onSetAutoHide(false)
            },
        )
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(48.dp))
        }
        // Drawn on top of the image at full size, so it takes taps and must toggle the controls
        // itself.
        errorMode?.let { mode ->
            ImagePageError(
                modifier = Modifier.clickable(onClick = onToggleControls).fillMaxSize(),
                mode = mode,
                onAction = onOpenWith,
            )
        }
    }
}

@Composable
private fun PhotoImage(
    modifier: Modifier = Modifier,
    model: Any,
    onClick: () -> Unit,
    onImageLoaded: () -> Unit,
    onImageLoadError: (error: ImageLoader.Error) -> Unit,
    onLoadStart: () -> Unit,
) {
    val imageLoader = LocalImageLoader.current
    val fragmentHost = LocalLifecycleOwner.current
    // Holds the last model sent to the loader. The update block runs on every recomposition, and
    // the equals comparison stops it from restarting a load that is already in progress.
    val loadedModel = remember { mutableStateOf<Any?>(null) }

    AndroidView(
        modifier = modifier,
        factory = { context ->
            PhotoView(context).apply {
                matchParent()
                setOnClickListener { onClick() }
            }
        },
        onRelease = { photoView -> imageLoader.cancelRequest(photoView) },
        update = { photoView ->
            if (loadedModel.value != model) {
                // Recorded before onLoadStart changes the parent's state. The recomposition that
                // change causes then sees the same model and skips the reload.
                loadedModel.value = model
                onLoadStart()
                // Clears the previous drawable so the old image is not shown while the new one
                // loads.
                photoView.setImageDrawable(null)
                // fit and centerInside scale the image to the view's bounds without cropping.
                imageLoader.load(model)
                    .fit()
                    .centerInside()
                    .into(photoView, object : ImageLoader.Callback {
                        override fun onLoaded() {
                            onImageLoaded()
                        }

                        override fun onLoadFailed(error: ImageLoader.Error) {
                            onImageLoadError(error)
                        }
                    }, fragmentHost)
            }
        },
    )
}

@Composable
private fun SubsamplingImagePage(
    modifier: Modifier = Modifier,
    file: RemoteFile,
    executorService: ExecutorService,
    onToggleControls: () -> Unit,
    onSetAutoHide: (shouldHide: Boolean) -> Unit,
    onFallback: () -> Unit,
) {
    var isLoading by remember { mutableStateOf(true) }
    var hasNetworkError by remember { mutableStateOf(false) }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        SubsamplingScaleImage(
            modifier = Modifier.fillMaxSize(),
            file = file,
            executorService = executorService,
            onToggleControls = onToggleControls,
            onImageReady = {
                isLoading = false
                onSetAutoHide(true)
            },
            onError = { exception ->
                if (!PCloudIOUtils.isNetworkError(exception)) {
                    onFallback()
                } else {
                    isLoading = false
                    // Clears the spinner so the error overlay is the only thing shown.
                    hasNetworkError = true
                }
            },
            onLoadStart = {
                isLoading = true
                hasNetworkError = false
                onSetAutoHide(false)
            },
        )
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(48.dp))
        }
        if (hasNetworkError) {
            // Unlike the PhotoView error, this overlay offers no action and only toggles the
            // controls when tapped.
            PreviewPageError(
                modifier = Modifier.clickable(onClick = onToggleControls).fillMaxSize(),
            )
        }
    }
}

@Composable
private fun SubsamplingScaleImage(
    modifier: Modifier = Modifier,
    file: RemoteFile,
    executorService: ExecutorService,
    onToggleControls: () -> Unit,
    onImageReady: () -> Unit,
    onError: (exception: Exception) -> Unit,
    onLoadStart: () -> Unit,
) {
    // With -1 in both fields, the first update loads any file whose fileId and hash are not both
    // -1. Comparing the hash as well as the id means new content under the same id is reloaded.
    val loadedFileId = remember { mutableLongStateOf(-1L) }
    val loadedHash = remember { mutableLongStateOf(-1L) }

    AndroidView(
        modifier = modifier,
        factory = { context ->
            SubsamplingScaleImageView(context).apply {
                // Makes the view fill its parent and apply EXIF orientation.
                setUp()
                // Set only once in the factory, so a different executorService passed in a later
                // composition is not applied to this view.
                setExecutor(executorService)
                setOnClickListener { onToggleControls() }
                setOnImageEventListener(object : SubsamplingScaleImageView.DefaultOnImageEventListener() {
                    override fun onReady() {
                        onImageReady()
                    }

                    override fun onImageLoadError(e: Exception) {
                        onError(e)
                    }
                })
            }
        },
        onRelease = { view ->
            view.recycle()
        },
        update = { view ->
            if (loadedFileId.longValue != file.fileId || loadedHash.longValue != file.hash) {
                // Stored before onLoadStart, for the same reason as loadedModel in PhotoImage: the
                // state change it triggers must not start a second load.
                loadedFileId.longValue = file.fileId
                loadedHash.longValue = file.hash
                onLoadStart()
                // Drops the previously loaded image and its tiles before the new source is set.
                view.recycle()
                view.setImage(
                    ImageSource.uri(PCloudContentContract.buildFileContentUri(file, null, true)),
                )
            }
        },
    )
}

@Composable
private fun ImagePageError(
    modifier: Modifier = Modifier,
    mode: ErrorMode,
    onAction: () -> Unit,
) {
    // General mode shows only the error_2041 description, with no title and no action.
    // OfflineAccessible adds the offline title, the open-with description and an Open button that
    // calls onAction.
    val title = when (mode) {
        ErrorMode.General -> null
        ErrorMode.OfflineAccessible -> stringResource(R.string.label_currently_offline)
    }
    val description = stringResource(
        when (mode) {
            ErrorMode.General -> R.string.error_2041
            ErrorMode.OfflineAccessible -> R.string.description_open_with_third_party_app
        },
    )
    val actionLabel = when (mode) {
        ErrorMode.General -> null
        ErrorMode.OfflineAccessible -> stringResource(R.string.action_open)
    }
    val action = when (mode) {
        ErrorMode.General -> null
        ErrorMode.OfflineAccessible -> onAction
    }
    PreviewPageError(
        modifier = modifier,
        title = title,
        description = description,
        actionLabel = actionLabel,
        action = action,
    )
}

private fun isSubsamplingSupported(file: RemoteFile): Boolean {
    // Encrypted files never use subsampling, whatever their extension.
    if (file.isEncrypted) return false
    // The comparison below ignores case, so an extension of "JPG" matches "jpg".
    val fileNameExtension = FileUtils.getFileNameExtension(file.name)
    return SupportedExtensionsForSubsampling.any { extension ->
        extension.equals(fileNameExtension, ignoreCase = true)
    }
}

private fun classifyImageType(file: RemoteFile): ImageType {
    // Order matters here. For example, a file named "a.png" with content type "image/gif" is
    // classified as Subsampling, because the extension check runs first.
    return when {
        isSubsamplingSupported(file) -> ImageType.Subsampling
        file.contentType == "image/gif" -> ImageType.Gif
        else -> ImageType.Thumbnail
    }
}

/**
 * Both width and height are set to MATCH_PARENT in FrameLayout params, so the view fills the
 * container that AndroidView places it in.
 */
private fun View.matchParent() {
    layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT,
    )
}

private fun SubsamplingScaleImageView.setUp() {
    matchParent()
    // Rotates the image according to the EXIF orientation tag stored in the file.
    orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
}
