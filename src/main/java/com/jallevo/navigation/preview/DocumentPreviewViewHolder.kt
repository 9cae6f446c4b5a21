/*
 * Shows a cloud entry as a scrollable PDF and switches the screen between a loading indicator, the
 * document and an error layout. Binding builds a URI through the injected provider and starts a
 * PDFView load with the stored page, zoom and password. The load callbacks either show the
 * document or send the error to one of three screens: a password prompt, an offline "open with"
 * suggestion, or a retry screen. Page, zoom and password are kept in fields, saved to and restored
 * from a Bundle, and reset on detach; attaching to the window binds again.
 */
package com.jallevo.navigation.preview

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.R
import com.jallevo.content.PCloudContentContract
import com.jallevo.content.documents.FilePreviewSupportedFileTypes as SupportedDocumentPreviewTypes
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.file.CloudEntry
import com.jallevo.file.OfflineAccessible
import com.jallevo.login.ErrorRemovingTextWatcher
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.FileUtils
import com.jallevo.utils.KeyboardUtils
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.utils.ViewUtils
import com.jallevo.widget.ErrorLayout
import com.shockwave.pdfium.PdfPasswordException
import java.io.IOException

/**
 * The optional callback runs after each successful load and receives this holder.
 */
internal class DocumentPreviewViewHolder(
    parent: ViewGroup,
    private val uriProvider: (CloudEntry) -> Uri,
    private val onLoadCompleteCallback: ((DocumentPreviewViewHolder) -> Unit)? = null
) : PreviewViewHolder(
    parent,R.layout.item_preview_document
) {

    object Factory : ViewHolderFactory<DocumentPreviewViewHolder> {
        override fun invoke(
            parent: ViewGroup,
            viewType: Int,
            lifecycleOwner: LifecycleOwner
        ): DocumentPreviewViewHolder {
            // Throws IllegalArgumentException for any other view type.
            require(viewType == ViewType)
            // The load callback turns control auto-hide back on, which onBind turns off while
            // loading.
            return DocumentPreviewViewHolder(parent, UriProvider) {
                it.requestControlsAutoHideChange(true)
            }
        }

        // Supported, unencrypted documents go through the document preview URI, the rest through the raw file content.
        object UriProvider : Function1<CloudEntry, Uri> {
            /**
             * The extension match ignores case, so "DOCX" matches a list entry "docx". Encrypted
             * entries always use the raw file content URI, even when their type is supported.
             */
            override fun invoke(entry: CloudEntry): Uri {

                val extension = FileUtils.getFileNameExtension(entry.name)
                val isSupportedDocumentType = PropertyProvider.get(RuntimeProperties, SupportedDocumentPreviewTypes)
                    .any { it.equals(extension, true) }

                val useDocumentPreviewUri = isSupportedDocumentType && !entry.isEncrypted
                return if (useDocumentPreviewUri) {
                    PCloudContentContract.buildDocumentPreviewUri(entry.asFile(), autoClose = true)
                } else {
                    PCloudContentContract.buildFileContentUri(entry.asFile(), autoClose = true)
                }
            }

        }

    }

    /**
     * Zoom runs from 1x to 5x, and a tap toggles the preview controls.
     */
    private val pdfView: PDFView = with(itemView.findViewById<PDFView>(R.id.pdfView)){
        useBestQuality(false)
        setMinZoom(1f)
        setMidZoom(2f)
        setMaxZoom(5f)
        setOnClickListener {
            requestControlsVisibilityToggle()
        }
        this
    }

    private val loadingIndicator: View = itemView.findViewById(R.id.loading_indicator)

    private val errorLayout: ErrorLayout = itemView.findViewById(R.id.errorLayout)
    /**
     * Kept in a field because hideError removes the custom view from the layout and the password
     * prompt puts it back. The !! throws if the layout was inflated without a custom view.
     */
    private val customErrorView: View = errorLayout.customView!!
    private val passwordInputLayout: TextInputLayout = customErrorView.findViewById(R.id.input_layout)
    /**
     * Read again on every access; throws if the input layout has no EditText.
     */
    private val passwordEditText: EditText get() = passwordInputLayout.editText!!

    /**
     * One shared instance, so the listener that onBind adds is the same object that
     * onDetachFromWindow removes.
     */
    private val textWatcher by lazy {
        ErrorRemovingTextWatcher(passwordInputLayout)
    }

    private var onOpenWithClickListener: View.OnClickListener? = null

    /**
     * Page, zoom and password are applied on the next load, filled by onRestoreState and reset on
     * detach.
     */
    private var password: String? = null
    private var pagePosition: Int = 0
    private var zoomLevel: Float = 1F


    override fun onAttachToWindow() {
        super.onAttachToWindow()
        // Binds again on attach; the recycled check in onBind skips the load if a document is
        // still shown.
        onBind(boundItem)
    }

    override fun onBind(entry: CloudEntry?, previousEntry: CloudEntry?) {
        // Loads only when the PDFView holds no document and an entry is bound, so repeated binds
        // do not reload a displayed file.
        if (!pdfView.isRecycled() || entry == null) return

        // Controls stay visible while loading; the factory's load callback lets them auto-hide
        // again.
        requestControlsAutoHideChange(false)
        hideError()
        setLoadingState(true)

        val context = itemView.context

        val uri = uriProvider(entry)
        pdfView.fromUri(uri)
            .spacing(10)
            .enableAnnotationRendering(true)
            .onError {
                setLoadingState(false)
                displayError(entry, it)
            }
            .onLoad {
                setLoadingState(false)
                // defaultPage restores the page, but zoom is applied only after the load finishes.
                pdfView.zoomTo(zoomLevel)
                onLoadCompleteCallback?.invoke(this)
            }
            .scrollHandle(PCloudScrollHandle(context))
            .onPageError { page, t ->
                setLoadingState(false)
                // The !! throws if the library reports a page error with no throwable.
                displayError(entry, t!!)
            }
            .pageFitPolicy(FitPolicy.WIDTH)
            .swipeHorizontal(false)
            .pageSnap(false)
            .password(password)
            .defaultPage(pagePosition)
            .load()

        // Added on every successful bind and removed in onDetachFromWindow.
        passwordEditText.addTextChangedListener(textWatcher)
    }

    override fun onContentOffsetsChanged(offsets: Rect) {
        itemView.setPaddingRelative(
            offsets.left,
            offsets.top,
            offsets.right, offsets.bottom
        )
    }


    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        // Clears the typed password and resets the state, so the next document opens on page 0 at
        // zoom 1 with no password.
        passwordEditText.text.clear()
        passwordEditText.removeTextChangedListener(textWatcher)
        password = null
        pagePosition = 0
        zoomLevel = 1F
    }

    override fun onRestoreState(savedState: Parcelable) {
        require(savedState is Bundle)
        // Skipped when no item is bound; missing keys fall back to the Bundle's defaults (0, 0f,
        // null).
        if(boundItem != null){
            pagePosition = savedState.getInt(KEY_DOCUMENT_POSITION)
            zoomLevel = savedState.getFloat(KEY_DOCUMENT_ZOOM)
            password = savedState.getString(KEY_DOCUMENT_PASSWORD)
        }
    }

    override fun onSaveState(): Parcelable {
        return Bundle().apply {
            // Page and zoom are read live from the view; the password is the last value stored in
            // the field.
            putInt(KEY_DOCUMENT_POSITION, pdfView.currentPage)
            putFloat(KEY_DOCUMENT_ZOOM, pdfView.zoom)
            putString(KEY_DOCUMENT_PASSWORD, password)
        }
    }


    private fun hideError(){
        requestControlsAutoHide(true)
        pdfView.visibility = View.VISIBLE
        errorLayout.visibility = View.INVISIBLE
        // Removes the password field and the old action, so a new error screen starts from a blank
        // layout.
        errorLayout.setActionButtonClickListener(null)
        errorLayout.setCustomView(null)
        ViewUtils.clearError(passwordInputLayout)
    }

    /**
     * A password exception opens the prompt. A network or IO error on an entry that is available
     * offline offers another app. Anything else shows retry, and only non-IO errors are logged.
     */
    private fun displayError(entry: CloudEntry, throwable: Throwable){
        requestControlsAutoHide(false)
        if(throwable is PdfPasswordException){
            displayPdfPasswordError(entry)
        }else {
            // This branch returns early, so it repeats the visibility switch from the end of the
            // method.
            if((PCloudIOUtils.isNetworkError(throwable) || throwable is IOException) && entry is OfflineAccessible && entry.availableOffline){
                displayOpenWithThirdPartyAppSuggestion()
                pdfView.visibility = View.INVISIBLE
                errorLayout.visibility = View.VISIBLE
                return
            }
            displayGeneralError(entry)
            if(throwable !is IOException){
                EventsLogger
                    .getDefault()
                    .logException(throwable, "Error while opening pdf document")
            }
        }
        pdfView.visibility = View.INVISIBLE
        errorLayout.visibility = View.VISIBLE
    }

    private fun displayGeneralError(entry: CloudEntry){
        errorLayout.setActionButtonClickListener {
            // Retry binds the same entry again.
            onBind(entry)
        }
        errorLayout.setActionButtonText(R.string.action_retry)
        errorLayout.setErrorDrawable(R.drawable.unknown_error)
        errorLayout.setCustomView(null)
    }

    private fun displayPdfPasswordError(entry: CloudEntry){
        errorLayout.setActionButtonClickListener {
            KeyboardUtils.hideKeyboard(it)
            // Stores the typed text, which the next load passes to the library as its password.
            this.password = passwordEditText.text.toString()
            onBind(entry)
        }
        // A non-null password here means the last attempt failed. For example, typing "x" and
        // tapping unlock sets password to "x"; if that load throws again, the incorrect-password
        // error appears and the field resets to null, so the wrong value is not reused.
        if (password != null) {
            ViewUtils.setLayoutError(
                passwordInputLayout,
                R.string.error_incorrect_password
            )
            password = null
        }

        passwordEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // The IME "next" action only hides the keyboard and consumes the event; it does
                // not unlock.
                KeyboardUtils.hideKeyboard(v)
                return@setOnEditorActionListener true
            }
            false
        }

        errorLayout.setErrorText(R.string.error_document_requires_password)
        errorLayout.setActionButtonText(R.string.btn_unlock)
        errorLayout.setErrorDrawable(R.drawable.ic_locked)
        errorLayout.setCustomView(customErrorView)
    }

    private fun displayOpenWithThirdPartyAppSuggestion(){
        // Uses the listener passed to setOnOpenWithClickListener, or null if none was set.
        errorLayout.setActionButtonClickListener(onOpenWithClickListener)
        errorLayout.setActionButtonText(R.string.action_open)
        errorLayout.setErrorDrawable(R.drawable.fail_connection_vector)
        errorLayout.setErrorTitle(R.string.label_currently_offline)
        errorLayout.setErrorText(R.string.description_open_with_third_party_app)
    }

    private fun setLoadingState(loading: Boolean){
        // Exactly one of the document and the indicator is visible.
        pdfView.visibility = if(loading) View.INVISIBLE else View.VISIBLE
        loadingIndicator.visibility = if(loading) View.VISIBLE else View.INVISIBLE
    }

    override fun setOnOpenWithClickListener(listener: View.OnClickListener) {
        onOpenWithClickListener = listener
    }


    companion object {
        /**
         * Checked by Factory.invoke against the view type it receives.
         */
        const val ViewType = 0x01
        /**
         * Bundle keys shared by onSaveState and onRestoreState.
         */
        private const val KEY_DOCUMENT_PASSWORD = "password"
        private const val KEY_DOCUMENT_POSITION = "position"
        private const val KEY_DOCUMENT_ZOOM = "zoom"
    }
}
