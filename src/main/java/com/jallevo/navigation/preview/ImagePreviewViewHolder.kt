/*
 * Displays one image in the preview pager and picks one of three rendering paths when bound.
 * Unencrypted files with a listed raster extension go to a tiling subsampling view, GIFs go to a
 * PhotoView that loads the full file content, and all other files go to a PhotoView that loads a
 * thumbnail. Each path reports back through a listener object: success hides the loading indicator
 * and re-enables controls auto-hide, while failure shows the error layout. A subsampling failure
 * that is not a network error falls back to the thumbnail path. onRecycled releases both views and
 * cancels pending loads before the base class clears the bound item.
 */
package com.jallevo.navigation.preview

import android.view.View
import android.view.ViewGroup
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.chrisbanes.photoview.PhotoView
import com.jallevo.R
import com.jallevo.content.PCloudContentContract
import com.jallevo.file.CloudEntry
import com.jallevo.file.OfflineAccessible
import com.jallevo.file.RemoteFile
import com.jallevo.graph.qualifier.IOBound
import com.jallevo.utils.FileUtils
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.widget.ErrorLayout
import java.util.concurrent.ExecutorService
import androidx.lifecycle.LifecycleOwner

class ImagePreviewViewHolder(parent: ViewGroup, private val imageLoader: ImageLoader, private val lifecycleOwner: LifecycleOwner, executor: ExecutorService) : PreviewViewHolder(parent, R.layout.item_preview_image) {
    private val imageView: SubsamplingScaleImageView
    private var photoView: PhotoView
    private val loadingIndicator: View
    private val errorLayout: ErrorLayout

    private var onOpenWithClickListener: View.OnClickListener? = null
    /**
     * Callbacks from the subsampling view. Only onReady and onImageLoadError act; preview and tile
     * errors are ignored.
     */
    private val scalingImageViewListener = object : SubsamplingScaleImageView.DefaultOnImageEventListener() {
        override fun onReady() {
            loadingIndicator.visibility = View.INVISIBLE
            requestControlsAutoHideChange(true)
        }

        override fun onImageLoaded() {}

        override fun onPreviewLoadError(e: Exception) {}

        override fun onImageLoadError(e: Exception) {
            // Fall back to the thumbnail unless the failure came from the network.
            if (!PCloudIOUtils.isNetworkError(e) && boundItem != null) {
                // boundItem is a mutable property, so it is re-read here with !!. bind() assigns
                // it only after onBind returns, and this callback fires once the asynchronous load
                // has failed.
                showThumbnailWithPhotoView(boundItem!!.asFile())
            } else {
                errorLayout.visibility = View.VISIBLE
                loadingIndicator.visibility = View.INVISIBLE
            }
        }

        override fun onTileLoadError(e: Exception) {}
    }

    /**
     * Shared by both PhotoView paths, so full-content loads and thumbnail loads end in the same
     * visible states.
     */
    private val imageLoadingCallback = object : ImageLoader.Callback {
        override fun onLoaded() {
            loadingIndicator.visibility = View.INVISIBLE
            requestControlsAutoHideChange(true)
        }

        override fun onLoadFailed(error: ImageLoader.Error) {
            errorLayout.visibility = View.VISIBLE
            // A network failure on a file marked available offline offers to open it in another
            // app. Any other failure shows the generic connectivity message. For example, a
            // network error on a file that is not offline takes the else branch.
            if (error == ImageLoader.Error.NETWORK && (boundItem as? OfflineAccessible)?.availableOffline == true) {
                displayOpenWithThirdPartyAppSuggestion()
            } else {
                displayGeneralConnectivityError()
            }
            loadingIndicator.visibility = View.INVISIBLE
        }
    }

    /**
     * Views come from the inflated item layout. The executor is handed to the subsampling view for
     * its decoding work.
     */
    init {
        imageView = itemView.findViewById(R.id.scalingImageView)
        imageView.setExecutor(executor)
        imageView.setOnImageEventListener(scalingImageViewListener)
        photoView = itemView.findViewById(R.id.photoView)
        loadingIndicator = itemView.findViewById(R.id.loading_indicator)
        errorLayout = itemView.findViewById(R.id.errorLayout)
        // Taps on any of the three content views toggle the controls, just as taps on the item
        // view do in the base constructor.
        imageView.setOnClickListener { requestControlsVisibilityToggle() }
        photoView.setOnClickListener { requestControlsVisibilityToggle() }
        errorLayout.setOnClickListener { requestControlsVisibilityToggle() }
    }

    private fun displayGeneralConnectivityError() {
        // errorLayout is reused across bindings, so the action button, its text and the title are
        // cleared here. This keeps a previous open-with suggestion from lingering.
        errorLayout.setActionButtonClickListener(null)
        errorLayout.setActionButtonText(null)
        errorLayout.setErrorTitle(null)
        errorLayout.setErrorText(R.string.error_2041)

    }

    private fun displayOpenWithThirdPartyAppSuggestion() {
        // Uses whatever listener setOnOpenWithClickListener last stored. If none was stored, null
        // is passed.
        errorLayout.setActionButtonClickListener(onOpenWithClickListener)
        errorLayout.setActionButtonText(R.string.action_open)
        errorLayout.setErrorTitle(R.string.label_currently_offline)
        errorLayout.setErrorText(R.string.description_open_with_third_party_app)
    }

    private fun showFullContentWithPhotoView(file: RemoteFile) {
        with(photoView) {
            // Clears the image from the previous binding before the asynchronous load starts.
            setImageDrawable(null)

            imageLoader.load(PCloudContentContract.buildFileContentUri(file))
                .fit()
                .centerInside()
                .into(
                    this,
                    imageLoadingCallback,
                    lifecycleOwner
                )

            visibility = View.VISIBLE
        }
    }

    private fun showThumbnailWithPhotoView(file: RemoteFile) {
        with(photoView) {
            setImageDrawable(null)

            // Loads by the file itself rather than by its content URI, which is the thumbnail
            // path.
            imageLoader.load(file)
                .fit()
                .centerInside()
                .into(
                    this,
                    imageLoadingCallback,
                    lifecycleOwner
                )

            visibility = View.VISIBLE
        }
    }

    /**
     * Auto-hide is switched off while loading and switched back on by onReady or onLoaded. If
     * boundItem is null or asFile() yields null, nothing loads and the indicator stays visible.
     */
    override fun onBind(boundItem: CloudEntry?, previous: CloudEntry?) {
        requestControlsAutoHideChange(false)
        errorLayout.visibility = View.INVISIBLE
        loadingIndicator.visibility = View.VISIBLE

        boundItem?.asFile()?.let {
            when {
                it.isSubsamplingSupported() -> {
                    // Rotates the image according to its EXIF orientation tag.
                    imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF)
                    imageView.setImage(ImageSource.uri(PCloudContentContract.buildFileContentUri(it, null, true)))
                }
                // The comparison ignores case. A name with no extension yields null, which
                // compares false and falls through to the thumbnail path.
                FileUtils.getFileNameExtension(it.name).equals("gif", true) -> {
                    showFullContentWithPhotoView(it)
                }
                else -> {
                    showThumbnailWithPhotoView(it)
                }
            }
        }
    }

    override fun onRecycled(boundItem: CloudEntry?) {
        // Releases the subsampling view's bitmaps. Cancelling the PhotoView request stops
        // imageLoadingCallback from touching this holder after it is reused.
        imageView.recycle()
        imageLoader.cancelRequest(photoView)
        photoView.visibility = View.GONE
        super.onRecycled(boundItem)
    }

    override fun setOnOpenWithClickListener(listener: View.OnClickListener) {
        onOpenWithClickListener = listener
    }

    /**
     * Builds holders only for ViewType. Any other viewType makes require throw
     * IllegalArgumentException.
     */
    class Factory(private val imageLoader: ImageLoader, @IOBound private val executor: ExecutorService) : ViewHolderFactory<ImagePreviewViewHolder> {
        override fun invoke(parent: ViewGroup, viewType: Int, lifecycleOwner: LifecycleOwner): ImagePreviewViewHolder {
            require(viewType == ViewType)
            return ImagePreviewViewHolder(parent, imageLoader, lifecycleOwner, executor)
        }
    }

    companion object {
        /**
         * Extensions that the subsampling path accepts. Matching ignores case.
         */
        private val SupportedExtensionsForSubsampling = setOf("bmp", "jpg", "jpeg", "png", "webp", "heic", "heif")
        const val ViewType = 0

        /**
         * Encrypted files never subsample, and a null extension gives false. For example,
         * "photo.JPG" gives true while "clip.gif" gives false.
         */
        fun RemoteFile.isSubsamplingSupported(): Boolean {
            return !isEncrypted && FileUtils.getFileNameExtension(name)?.let {
                SupportedExtensionsForSubsampling.any { extension -> extension.equals(it, true) }
            } ?: false
        }
    }
}
