/*
 * Shows an image entry in a preview item, either as tiles in a SubsamplingScaleImageView or in a
 * PhotoView. onBind reloads only when contents, thumbnail availability or content type differ from
 * the previous item. Unencrypted files with a listed extension are tiled from their thumbnail URI;
 * GIFs load full content into PhotoView, and other files load a thumbnail there. Both listeners
 * share loadingIndicator and errorLayout. The subsampling listener falls back to a PhotoView
 * thumbnail on non-network errors, and the loader callback chooses which error message to show.
 */
package com.jallevo.ui.files.preview

import android.view.View
import android.view.ViewGroup
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.chrisbanes.photoview.PhotoView
import com.jallevo.content.PCloudContentContract
import com.jallevo.file.CloudEntry
import com.jallevo.file.OfflineAccessible
import com.jallevo.file.RemoteFile
import com.jallevo.graph.qualifier.IOBound
import com.jallevo.images.ImageLoader
import com.jallevo.ui.ViewHolderFactory
import com.jallevo.ui.files.R
import com.jallevo.utils.FileUtils
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.widget.ErrorLayout
import java.util.concurrent.ExecutorService
import androidx.lifecycle.LifecycleOwner

internal class ImagePreviewViewHolder(
        parent: ViewGroup,
        private val imageLoader: ImageLoader,
        private val lifecycleOwner: LifecycleOwner,
        executor: ExecutorService
) : PreviewViewHolder(parent, R.layout.item_preview_image) {

    /**
     * onReady hides the spinner and turns control auto-hide back on; onBind turned auto-hide off
     * when the reload started.
     */
    private val scalingImageViewListener = object : SubsamplingScaleImageView.DefaultOnImageEventListener() {
        override fun onReady() {
            loadingIndicator.visibility = View.INVISIBLE
            requestControlsAutoHideChange(true)
        }

        override fun onPreviewLoadError(e: Exception) = Unit
        override fun onTileLoadError(e: Exception) = Unit
        override fun onImageLoaded() = Unit
        override fun onImageLoadError(e: Exception) {
            // A network error or a missing bound item shows the error layout. Any other failure
            // retries through PhotoView with the item's thumbnail, which the loader callback then
            // handles.
            if (PCloudIOUtils.isNetworkError(e) || boundItem == null) {
                errorLayout.visibility = View.VISIBLE
                loadingIndicator.visibility = View.INVISIBLE
            } else {
                showThumbnailWithPhotoView(boundItem!!.asFile())
            }
        }
    }

    /**
     * The view runs its image loading tasks on the injected executor.
     */
    private val imageView: SubsamplingScaleImageView = itemView.findViewById<SubsamplingScaleImageView>(R.id.scalingImageView).apply {
        setExecutor(executor)
        setOnImageEventListener(scalingImageViewListener)
    }
    private var photoView: PhotoView = itemView.findViewById(R.id.photoView)
    private val loadingIndicator: View = itemView.findViewById(R.id.loading_indicator)
    private val errorLayout: ErrorLayout = itemView.findViewById(R.id.errorLayout)

    private val imageLoadingCallback = object : ImageLoader.Callback {
        override fun onLoadFailed(error: ImageLoader.Error) {
            errorLayout.visibility = View.VISIBLE
            // Only a network failure for an item marked availableOffline offers opening in another
            // app. Every other failure, network or not, shows the general connectivity message.
            if (error == ImageLoader.Error.NETWORK) {
                val availableOffline = (boundItem as? OfflineAccessible)?.availableOffline ?: false
                if (availableOffline) {
                    displayOpenWithThirdPartyAppSuggestion()
                } else {
                    displayGeneralConnectivityError()
                }
            } else {
                displayGeneralConnectivityError()
            }
            loadingIndicator.visibility = View.INVISIBLE
        }

        override fun onLoaded() {
            loadingIndicator.visibility = View.INVISIBLE
            requestControlsAutoHideChange(true)
        }
    }

    /**
     * Stays null until setOnOpenWithClickListener runs; until then the offline action button gets
     * a null listener.
     */
    private var onOpenWithClickListener: View.OnClickListener? = null

    init {
        imageView.setOnClickListener {
            requestControlsVisibilityToggle()
        }
        photoView.setOnClickListener {
            requestControlsVisibilityToggle()
        }
        errorLayout.setOnClickListener {
            requestControlsVisibilityToggle()
        }
    }

    private fun displayGeneralConnectivityError() {
        with(errorLayout) {
            // The button, its text and the title are cleared so nothing left over from the offline
            // suggestion stays visible.
            setActionButtonClickListener(null)
            setActionButtonText(null)
            setErrorTitle(null)
            setErrorText(R.string.error_2041)
        }
    }

    private fun displayOpenWithThirdPartyAppSuggestion() {
        with(errorLayout) {
            setActionButtonClickListener(onOpenWithClickListener)
            setActionButtonText(R.string.action_open)
            setErrorTitle(R.string.label_currently_offline)
            setErrorText(R.string.description_open_with_third_party_app)
        }
    }

    /**
     * Items are compared as files. A null item still clears the views and shows the spinner, but
     * loads nothing.
     */
    override fun onBind(item: CloudEntry?, previous: CloudEntry?, payloads: List<Any?>) {
        val file = item?.asFile()
        val previousFile = previous?.asFile()
        if (imageReloadRequired(file, previousFile)) {
            // File contents, thumbnail availability or content type changed, reload the image.
            imageView.recycle()
            imageLoader.cancelRequest(photoView)
            photoView.visibility = View.GONE
            // Auto-hide stays off until onReady or onLoaded turns it back on.
            requestControlsAutoHideChange(false)
            errorLayout.visibility = View.INVISIBLE
            loadingIndicator.visibility = View.VISIBLE

            if (file != null) {
                when {
                    file.isSubsamplingSupported() ->
                        imageView.apply {
                            // The tiled image is read from the thumbnail URI built from fileId and
                            // hash, rotated according to its EXIF data.
                            orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
                            setImage(ImageSource.uri(PCloudContentContract.buildFileThumbnailUri(file.fileId, file.hash)))
                        }
                    file.contentType == "image/gif" -> showFullContentWithPhotoView(file)
                    else -> showThumbnailWithPhotoView(file)
                }
            }
        }
    }

    override fun onRecycled(item: CloudEntry?) {
        // Applies the same teardown as a reload in onBind before the base class recycles.
        imageView.recycle()
        imageLoader.cancelRequest(photoView)
        photoView.visibility = View.GONE
        super.onRecycled(item)
    }

    private fun imageReloadRequired(file: RemoteFile?, previousFile: RemoteFile?): Boolean {
        // For example, a file with the same contents whose hasThumb changes from false to true
        // still triggers a reload.
        return !areContentsTheSame(file, previousFile)
                || file?.hasThumb != previousFile?.hasThumb
                || file?.contentType != previousFile?.contentType
    }

    private fun showFullContentWithPhotoView(file: RemoteFile) {
        photoView.apply {
            setImageDrawable(null)
            // The file's full content URI is loaded rather than a thumbnail.
            imageLoader.load(PCloudContentContract.buildFileContentUri(file))
                    .fit()
                    .centerInside()
                    .into(this, imageLoadingCallback, lifecycleOwner)
            visibility = View.VISIBLE
        }
    }

    private fun showThumbnailWithPhotoView(file: RemoteFile) {
        photoView.apply {
            setImageDrawable(null)
            // The loader is given the RemoteFile itself, not a content URI.
            imageLoader.load(file)
                    .fit()
                    .centerInside()
                    .into(this, imageLoadingCallback, lifecycleOwner)
            visibility = View.VISIBLE
        }
    }

    override fun setOnOpenWithClickListener(listener: View.OnClickListener) {
        onOpenWithClickListener = listener
    }

    companion object {
        const val ViewType = 0

        /**
         * Matched case-insensitively against the file name's extension, so "JPG" counts.
         */
        private val SupportedExtensionsForSubsampling = setOf(
                "bmp",
                "jpg",
                "jpeg",
                "png",
                "webp",
                "heic",
                "heif"
        )

        fun RemoteFile.isSubsamplingSupported(): Boolean {
            // Encrypted files are never subsampled, whatever their extension.
            return !isEncrypted && FileUtils.getFileNameExtension(name).let { extension ->
                SupportedExtensionsForSubsampling.any { supportedExtension ->
                    supportedExtension.equals(extension, ignoreCase = true)
                }
            }
        }
    }

    internal class Factory(
            private val imageLoader: ImageLoader,
            @IOBound private val executor: ExecutorService
    ) : ViewHolderFactory<ImagePreviewViewHolder> {

        override fun invoke(
                parent: ViewGroup,
                viewType: Int,
                lifecycleOwner: LifecycleOwner
        ): ImagePreviewViewHolder {
            // Any viewType other than 0 throws IllegalArgumentException.
            require(viewType == ViewType)
            return ImagePreviewViewHolder(parent, imageLoader, lifecycleOwner, executor)
        }
    }

}
