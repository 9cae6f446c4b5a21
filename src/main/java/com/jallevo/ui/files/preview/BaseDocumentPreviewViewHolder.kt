/*
 * Shows one document in a preview pager and switches among the document view, a loading indicator
 * and an error layout; subclasses own the document view and do the actual loading. This class
 * decides when to load: on bind while attached, or when the page becomes visible and
 * isPdfFileLoaded is false. It also decides when stored view positions are kept, cleared or saved,
 * and which error screen appears. The password typed on the error screen is held in password and
 * passed to every load, so a retry or reload reuses it. Recycling clears positions, password,
 * errors and loading state before handing over to the base class.
 */
package com.jallevo.ui.files.preview

import android.annotation.SuppressLint
import android.graphics.Rect
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.UiThread
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.content.PCloudContentContract
import com.jallevo.content.documents.FilePreviewSupportedFileTypes
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.file.CloudEntry
import com.jallevo.file.OfflineAccessible
import com.jallevo.file.RemoteFile
import com.jallevo.login.ErrorRemovingTextWatcher
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.ViewHolderFactory
import com.jallevo.ui.files.R
import com.jallevo.utils.FileUtils
import com.jallevo.utils.KeyboardUtils
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.utils.ViewUtils
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.setErrorDrawableTintList
import com.shockwave.pdfium.PdfPasswordException
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * uriProvider is passed to every loadPdfFile call; the default UriProvider picks a preview uri or
 * a plain content uri per entry.
 */
@SuppressLint("ClickableViewAccessibility")
abstract class BaseDocumentPreviewViewHolder(
        parent: ViewGroup,
        viewType: Int,
        private val uriProvider: (CloudEntry) -> Uri = UriProvider
) : PreviewViewHolder(parent, viewType) {

    private val loadingIndicator: View = itemView.findViewById(R.id.loading_indicator)
    private val errorLayout: ErrorLayout = itemView.findViewById(R.id.errorLayout)
    /**
     * Taken once at construction, so errorLayout must already have a custom view when inflated;
     * displayPdfPasswordError puts it back after clearPdfErrors or displayGeneralError removes it
     * with setCustomView(null).
     */
    private val customErrorView: View = errorLayout.customView!!
    private val passwordInputLayout: TextInputLayout = customErrorView.findViewById(R.id.input_layout)

    private var onOpenWithClickListener: View.OnClickListener? = null
    /**
     * Null means no password to try; it is set when Unlock is clicked, cleared after a wrong one
     * is reported, and cleared on recycle.
     */
    private var password: String? = null

    abstract val pdfView: View
    abstract val isPdfFileLoaded: Boolean
    abstract val restorePDFPositionRunnable: Runnable

    abstract fun loadPdfFile(file: RemoteFile, uriProvider: (CloudEntry) -> Uri?, password: String?)

    abstract fun storePdfViewPositions()

    abstract fun resetPdfView()

    abstract fun clearStoredPositions()

    init {
        // passwordEditText is a getter, not a backing field, so it can be used here although
        // declared lower; it needs passwordInputLayout, which is initialised above.
        passwordEditText.addTextChangedListener(ErrorRemovingTextWatcher(passwordInputLayout))

        // Without an actionButton in the layout, no editor action listener is installed here.
        errorLayout.findViewById<View>(R.id.actionButton)?.let { actionButton ->
            passwordEditText.setOnEditorActionListener { view, actionId, keyEvent ->
                clickOnImeDone(actionButton, view, actionId, keyEvent)
            }
        }
    }

    private fun clearPdfPassword() {
        password = null
        passwordEditText.text.clear()
    }

    @UiThread
    private fun displayGeneralError(file: RemoteFile) {
        errorLayout.apply {
            // Retry resets the view and reloads with whatever password is currently held, which
            // may be null.
            setActionButtonClickListener {
                resetPdfView()
                loadPdfFile(file, uriProvider, password)
            }

            // Clearing the custom view removes the password field from this error screen.
            setErrorTitle(null)
            setErrorText(R.string.error_unknown)
            setActionButtonText(R.string.action_retry)
            setErrorDrawable(R.drawable.unknown_error)
            setErrorDrawableTintList(null)
            setCustomView(null)
        }
    }

    @UiThread
    private fun displayOpenWithThirdPartyAppSuggestion() {
        errorLayout.apply {
            // The listener is read when this runs, so one set later is only attached the next time
            // this screen is shown.
            setActionButtonClickListener(onOpenWithClickListener)
            setActionButtonText(R.string.action_open)
            setErrorDrawable(R.drawable.fail_connection_vector)
            setErrorDrawableTintList(R.attr.colorSurfaceVariant)
            setErrorTitle(R.string.label_currently_offline)
            setErrorText(R.string.description_open_with_third_party_app)
        }
    }

    @UiThread
    private fun displayPdfPasswordError(file: RemoteFile) {
        errorLayout.apply {
            setActionButtonClickListener {
                KeyboardUtils.hideKeyboard(it)
                // The field text becomes the password before resetPdfView and loadPdfFile, so this
                // load uses it.
                password = passwordEditText.text.toString()
                resetPdfView()
                loadPdfFile(file, uriProvider, password)
            }
        }

        // A non-null password here means that password was just tried and failed. Example: the
        // first open has no password, so no field error is shown; the user types a password and
        // the load fails again, so the field error is shown and password returns to null.
        password?.let {
            ViewUtils.setLayoutError(passwordInputLayout, R.string.error_incorrect_password)
            password = null
        }

        // This replaces the handler set in init; Done still clicks the error action button.
        passwordEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                KeyboardUtils.hideKeyboard(v)
                return@setOnEditorActionListener true
            }

            // Returns false when there is no action button or the action is not Done, so the
            // editor falls back to its default handling.
            errorLayout.findViewById<View>(R.id.actionButton)?.let { clickOnImeDone(it, v, actionId, event) } ?: false
        }

        errorLayout.apply {
            setErrorText(R.string.error_document_requires_password)

            setActionButtonText(R.string.btn_unlock)
            setErrorDrawable(R.drawable.ic_locked)
            setErrorDrawableTintList(R.attr.colorSurfaceVariant)
            setCustomView(customErrorView)
        }
    }

    private val passwordEditText: EditText
        get() = passwordInputLayout.editText!!

    /**
     * Reverses displayError: the document view shows, the error layout is hidden, and its
     * listener, password field and field error are removed.
     */
    fun clearPdfErrors() {
        requestControlsAutoHide(true)
        pdfView.visibility = View.VISIBLE
        errorLayout.visibility = View.INVISIBLE
        errorLayout.setActionButtonClickListener(null)
        errorLayout.setCustomView(null)
        ViewUtils.clearError(passwordInputLayout)
    }

    /**
     * Routing: a PdfPasswordException leads to the password screen. A network error or IOException
     * on an entry that is available offline leads to the open-with suggestion. Anything else leads
     * to the general retry screen. For example, an IOException on an entry that is not offline
     * shows the retry screen and is not logged.
     */
    fun displayError(entry: RemoteFile, error: Throwable) {
        requestControlsAutoHide(false)
        if (error is PdfPasswordException) {
            displayPdfPasswordError(entry)
        } else {
            if (PCloudIOUtils.isNetworkError(error) || error is IOException) {
                // Offline copies can still be opened in another app.
                if ((entry as? OfflineAccessible)?.availableOffline == true) {
                    displayOpenWithThirdPartyAppSuggestion()
                    pdfView.visibility = View.INVISIBLE
                    errorLayout.visibility = View.VISIBLE
                    return
                }
            }
            displayGeneralError(entry)

            // Only the general-error path logs, and IO and cancellation errors are skipped; a
            // network error that is not an IOException is still logged.
            if (error !is IOException && error !is CancellationException) {
                EventsLogger.default.logException(error, "Error while opening pdf document")
            }
        }
        pdfView.visibility = View.INVISIBLE
        errorLayout.visibility = View.VISIBLE
    }

    /**
     * Nothing happens when the old file exists and areContentsTheSame holds. With the same id but
     * changed contents, positions are stored so the reload can restore them; with a new id they
     * are cleared. While detached, no load starts here; onVisibilityChanged loads it once visible
     * if isPdfFileLoaded is false.
     */
    override fun onBind(item: CloudEntry?, oldItem: CloudEntry?, payloads: List<Any?>) {
        val itemFile = item?.asFile()
        val oldFile = oldItem?.asFile()
        val isSame = oldFile != null && areContentsTheSame(itemFile, oldFile)
        if (!isSame) {
            if (itemFile == null) {
                resetPdfView()
                setLoadingState(false)
            } else {
                if (itemFile.id == oldFile?.id) {
                    storePdfViewPositions()
                } else {
                    clearStoredPositions()
                }
                if (itemView.isAttachedToWindow) {
                    resetPdfView()
                    loadPdfFile(itemFile, uriProvider, password)
                }
            }
        }
    }

    /**
     * HIDDEN saves positions, then resets, so a later VISIBLE can load again with positions kept.
     * PARTIALLY_VISIBLE changes nothing.
     */
    override fun onVisibilityChanged(visibility: PreviewViewHolder.Visibility) {
        when (visibility) {
            PreviewViewHolder.Visibility.VISIBLE -> {
                boundItem?.let {
                    if (!isPdfFileLoaded) {
                        loadPdfFile(it.asFile(), uriProvider, password)
                    }
                }
            }

            PreviewViewHolder.Visibility.HIDDEN -> {
                storePdfViewPositions()
                resetPdfView()
            }

            PreviewViewHolder.Visibility.PARTIALLY_VISIBLE -> {
            }
        }
    }

    /**
     * The error layout and the loading indicator get the same offsets as margins; pdfView is not
     * adjusted.
     */
    override fun onContentOffsetsChanged(offsets: Rect) {
        ViewUtils.updateMargins(
                errorLayout,
                offsets.left,
                offsets.right,
                offsets.top,
                offsets.bottom
        )

        ViewUtils.updateMargins(
                loadingIndicator,
                offsets.left,
                offsets.right,
                offsets.top,
                offsets.bottom
        )
    }

    /**
     * Every piece of per-item state is cleared before super.onRecycled, so a reused holder starts
     * with no positions, password or error screen.
     */
    override fun onRecycled(entry: CloudEntry?) {
        resetPdfView()
        clearStoredPositions()
        clearPdfPassword()
        clearPdfErrors()
        setLoadingState(false)
        super.onRecycled(entry)
    }

    /**
     * The document view and the indicator are always opposite; errorLayout visibility is left
     * unchanged.
     */
    fun setLoadingState(loading: Boolean) {
        pdfView.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        loadingIndicator.visibility = if (loading) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    override fun setOnOpenWithClickListener(listener: View.OnClickListener) {
        onOpenWithClickListener = listener
    }

    /**
     * Accepts only ViewType and throws IllegalArgumentException otherwise; the lambda calls
     * requestControlsAutoHideChange(true) on the value it is given.
     */
    object Factory : ViewHolderFactory<BaseDocumentPreviewViewHolder> {
        override fun invoke(parent: ViewGroup, viewType: Int, lifecycleOwner: LifecycleOwner): BaseDocumentPreviewViewHolder {
            require(viewType == ViewType)
            return DocumentPreviewViewHolder(parent) {
                it.requestControlsAutoHideChange(true)
            }
        }
    }

    companion object {
        const val ViewType = 1

        /**
         * Uses a preview uri only when the name's extension matches an entry in the runtime
         * FilePreviewSupportedFileTypes list, ignoring case, and the entry is not encrypted.
         * Otherwise it uses a content uri. For example, if the list holds "docx", then "a.DOCX"
         * matches.
         */
        object UriProvider : (CloudEntry) -> Uri {
            override fun invoke(entry: CloudEntry): Uri {
                val fileExtension = FileUtils.getFileNameExtension(entry.name)
                val supportedExtensions = PropertyProvider[RuntimeProperties, FilePreviewSupportedFileTypes]
                val handledByPreview = supportedExtensions.any { it.equals(fileExtension, ignoreCase = true) }
                return if (!handledByPreview) {
                    PCloudContentContract.buildFileContentUri(entry.asFile(), appendFileName = true)
                } else if (entry.isEncrypted) {
                    PCloudContentContract.buildFileContentUri(entry.asFile(), appendFileName = true)
                } else {
                    PCloudContentContract.buildDocumentPreviewUri(entry.asFile(), appendFileName = true)
                }
            }
        }

        private fun clickOnImeDone(
                actionButton: View,
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
        ): Boolean {
            // Only Done triggers the click, and it is reported as handled.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                actionButton.performClick()
                return true
            }
            return false
        }
    }
}
