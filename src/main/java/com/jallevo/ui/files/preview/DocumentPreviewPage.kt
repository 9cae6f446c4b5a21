/*
 * Shows a remote PDF in a Compose page by hosting a PDFView inside an AndroidView, loading it
 * through a PdfiumDocumentSource and drawing a fast scroller, a loading overlay and error screens
 * on top of it. The loading flag, error mode, password and attempt counter are keyed by file id
 * and hash, so switching files resets them. The update block reloads only when the DocumentLoadKey
 * stored in the view's tag changes. The page, offset and zoom are saved into DocumentViewerOptions
 * on release and through a saveable registry provider, then reapplied after each load. Load
 * failures map to a mode that chooses a password prompt, a retry screen or an open-with screen.
 */
package com.jallevo.ui.files.preview

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.jallevo.compose.adaptive.isCompactHeight
import com.jallevo.file.OfflineAccessible
import com.jallevo.file.RemoteFile
import com.jallevo.screen.LoadingScreen
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.files.R
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.utils.SLog
import com.shockwave.pdfium.PdfPasswordException
import java.io.IOException
import java.util.concurrent.CancellationException

private const val TAG = "DocumentPreviewPage"

@Composable
fun DocumentPreviewPage(
    modifier: Modifier = Modifier,
    file: RemoteFile,
    contentPadding: PaddingValues,
    isPageVisible: Boolean,
    areControlsVisible: Boolean,
    onToggleControls: () -> Unit,
    onSetAutoHide: (Boolean) -> Unit,
    onOpenWith: (RemoteFile) -> Unit
) {
    // Holds the Pdfium source of the current load, so the next load or the view's release can
    // dispose of it.
    val documentSource = remember { Ref<PdfiumDocumentSource>() }
    // Set in the AndroidView factory and cleared in onRelease, so every reader outside those
    // blocks has to handle null.
    val pdfView = remember { Ref<PDFView>() }
    // Incremented to force a reload of the same file (retry, new password).
    var loadAttempt by remember(file.id, file.hash) { mutableIntStateOf(0) }
    // Starts as true, so the loading overlay covers the view until the first onLoad or onError
    // sets it to false.
    var documentLoading by remember(file.id, file.hash) { mutableStateOf(true) }
    // A non-null mode shows an error surface, and updateVisuals keeps the PDFView invisible while
    // it is set.
    var errorState by remember(file.id, file.hash) { mutableStateOf<DocumentErrorMode?>(null) }
    // Passed to the next load, where null means no password. It is reset to null when Pdfium
    // rejects it.
    var password by remember(file.id, file.hash) { mutableStateOf<String?>(null) }
    // Set when a submitted password still ends in PasswordRequired. It shows the field's error
    // text until the next submit clears it.
    var incorrectPassword by remember(file.id, file.hash) { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val fastScrollerState = remember(file.id, file.hash) { DefaultDocumentFastScrollerState() }
    // Passed to the PDFView as its scroll handle and told to hide after a fast-scroll drag ends.
    // It is remembered per scroller state, so a new file gets a new driver.
    val driver = remember(fastScrollerState) { PdfScrollerStateDriver(fastScrollerState, coroutineScope) }

    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Force-clears focus when the pager moves off this page, so a hidden page's password field
    // does not keep focus.
    LaunchedEffect(isPageVisible) {
        if (!isPageVisible) {
            focusManager.clearFocus(true)
        }
    }

    val saveableStateRegistry = LocalSaveableStateRegistry.current
    // The hash is part of the key, so a file whose content changed does not restore the previous
    // version's position.
    val registryKey = remember(file) { "doc-${file.id}-${file.hash}" }
    val optionsKey = remember { "options" }
    // On API 33 and higher the typed getParcelable overload is used, and older versions fall back
    // to the deprecated untyped one.
    var currentOptions by remember(saveableStateRegistry, registryKey) {
        val restoredBundle = saveableStateRegistry?.consumeRestored(registryKey) as Bundle?
        val restoredOptions = restoredBundle?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(optionsKey, DocumentViewerOptions::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<DocumentViewerOptions>(optionsKey)
            }
        }
        // Default means nothing was saved, and applyOptions then leaves the view where the load
        // put it.
        mutableStateOf(restoredOptions ?: DocumentViewerOptions.Default)
    }
    // Saves the viewer position so that it survives state recreation.
    DisposableEffect(saveableStateRegistry, registryKey) {
        // Runs when state is saved. It takes a fresh reading from a loaded view, otherwise the
        // last known options, and writes the result back to currentOptions so a later onLoad
        // reapplies the same position.
        val entry = saveableStateRegistry?.registerProvider(registryKey) {
            val options = pdfView.value?.takeIf { it.isLoaded }?.let { recordOptions(it) } ?: currentOptions
            currentOptions = options
            Bundle().apply { putParcelable(optionsKey, options) }
        }
        // Unregisters when the registry or key changes, so the provider for an old file stops
        // adding entries.
        onDispose { entry?.unregister() }
    }

    // Only the visible page changes auto-hide. It passes true only once the document is loaded
    // with no error, so controls stay on screen while loading or on an error screen.
    LaunchedEffect(isPageVisible, documentLoading, errorState) {
        if (isPageVisible) {
            onSetAutoHide(!documentLoading && errorState == null)
        }
    }

    // With only the view argument, this marks a successful load. Loading or an error keeps the
    // view invisible, so the previous document's pages do not show under the overlays.
    fun updateVisuals(view: PDFView, loading: Boolean = false, error: DocumentErrorMode? = null) {
        view.visibility = if (!loading && error == null) View.VISIBLE else View.INVISIBLE
        documentLoading = loading
        errorState = error
    }

    Box(modifier = modifier) {
        // The factory wraps the PDFView in a PagerNestedScrollableHost, and both onRelease and
        // update rely on the PDFView being child 0 of that host.
        AndroidView(
            factory = { context ->
                val view = applyDefaultConfiguration(RecycleControlPDFView(context, null))
                pdfView.value = view
                view.setOnClickListener { onToggleControls() }
                PagerNestedScrollableHost(context).apply { addView(view) }
            },
            modifier = Modifier
                .fillMaxSize(),
            onRelease = { host ->
                val view = host.getChildAt(0) as PDFView
                if (view.isLoaded) {
                    // Records the position before recycling, so a recreated view reopens the
                    // document where it was.
                    currentOptions = recordOptions(view)
                }
                view.setOnClickListener(null)
                view.recycle()
                documentSource.value?.dispose()
                documentSource.value = null
                view.tag = null
                pdfView.value = null
            },
            update = { host ->
                val view = host.getChildAt(0) as PDFView
                if (sameFileAlreadyLoaded(view, file, loadAttempt)) {
                    // Update runs on every recomposition, and this returns early while id, hash
                    // and attempt match the tag. For example, Retry raises loadAttempt from 0 to
                    // 1, which changes the key and reloads the same file.
                    return@AndroidView
                }
                updateVisuals(view, loading = true)
                view.recycle()
                documentSource.value?.dispose()
                val source = PdfiumDocumentSource(file, DocumentPreviewUriProvider)
                documentSource.value = source
                fromPdfiumSource(view, source)
                    .scrollHandle(driver)
                    .password(password)
                    .onError { throwable ->
                        val mode = throwable.toErrorMode(file)
                        // PasswordRequired while a password was set means that password was
                        // rejected. Without the null check, the first prompt would already show
                        // the incorrect-password text.
                        if (mode == DocumentErrorMode.PasswordRequired && password != null) {
                            incorrectPassword = true
                            // Cleared so the rejected password is not sent again on a later Retry
                            // or recomposition.
                            password = null
                        }
                        updateVisuals(view, error = mode)
                        logPdfLoadError(file, throwable)
                    }
                    .onLoad {
                        // Success clears the loading flag and any error, and makes the view
                        // visible.
                        updateVisuals(view)
                        // Posted so the saved page, zoom and offset are applied on a later turn of
                        // the view's message queue, after onLoad returns.
                        view.post { applyOptions(view, currentOptions) }
                    }
                    .onPageError { page, throwable ->
                        logPageError(page, file, throwable)
                    }
                    .load()
            }
        )

        // The first lambda moves the loaded view to a relative offset clamped to 0..1. The second
        // stops any fling. The third snaps to a page and schedules the handle to hide.
        DocumentFastScroller(
            fastScrollerState,
            contentPadding,
            Modifier.fillMaxSize(),
            { offset ->
                pdfView.value?.takeIf { it.isLoaded }?.setPositionOffset(offset.coerceIn(0f, 1f))
            },
            {
                pdfView.value?.stopFling()
            },
            {
                pdfView.value?.performPageSnap()
                driver.hideDelayed()
            }
        )

        // The overlay is transparent and clickable, so controls can still be toggled while the
        // document loads.
        if (documentLoading) {
            LoadingScreen(
                Modifier
                    .systemBarsPadding()
                    .fillMaxSize()
                    .clickable { onToggleControls() },
                containerColor = Color.Transparent
            )
        }
        // The opaque Surface covers the invisible PDFView and chooses the password prompt or the
        // generic error screen from the mode.
        errorState?.let { pdfPageError ->
            Surface {
                when (pdfPageError) {
                    DocumentErrorMode.PasswordRequired -> {
                        DocumentPasswordError(
                            modifier = Modifier
                                .clickable { onToggleControls() }
                                .fillMaxSize()
                                .padding(contentPadding)
                                .verticalScroll(rememberScrollState()),
                            isError = incorrectPassword,
                            focusRequester = focusRequester,
                            onFocusChanged = if (isCompactHeight) {
                                { focused: Boolean ->
                                    if (focused && areControlsVisible) {
                                        // On compact-height screens, focusing the field while
                                        // controls are shown toggles them off.
                                        onToggleControls()
                                    }
                                }
                            } else {
                                // On other screen heights, no focus listener is attached to the
                                // field.
                                null
                            },
                            onPasswordSubmit = { entered ->
                                password = entered
                                incorrectPassword = false
                                loadAttempt++
                            }
                        )
                    }

                    else -> {
                        DocumentPageError(
                            modifier = Modifier
                                .clickable { onToggleControls() }
                                .fillMaxSize()
                                .padding(contentPadding),
                            mode = pdfPageError,
                            onRetry = { loadAttempt++ },
                            onOpen = { onOpenWith(file) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Recycling on detach is turned off, because onRelease and each new load call recycle explicitly.
 */
private fun applyDefaultConfiguration(pdfView: PDFView): PDFView = pdfView.apply {
    setRecycleOnDetachEnabled(false)
    clipChildren = false
    useBestQuality(false)

    // zoom
    minZoom = 1f
    midZoom = 2f
    maxZoom = 5f
}

private fun applyOptions(pdfView: PDFView, options: DocumentViewerOptions) {
    // Default is the marker for no saved position, so a fresh document keeps its initial page and
    // zoom.
    if (options == DocumentViewerOptions.Default) return
    pdfView.apply {
        jumpTo(options.currentPage)
        zoomTo(options.zoom)
        // The offset is applied last, so it is the final position after the page jump and the
        // zoom.
        setPositionOffset(options.positionOffset)
    }
}

/**
 * Sets up continuous vertical scrolling with pages fitted to width and no snapping while
 * scrolling. A snap happens only when a fast-scroll drag ends.
 */
private fun fromPdfiumSource(pdfView: PDFView, source: PdfiumDocumentSource): PDFView.Configurator =
    pdfView.fromSource(source)
        .spacing(10)
        .autoSpacing(true)
        .pageFitPolicy(FitPolicy.WIDTH)
        .swipeHorizontal(false)
        .pageSnap(false)

/**
 * Snapshot that applyOptions later replays on a newly loaded view.
 */
private fun recordOptions(pdfView: PDFView): DocumentViewerOptions {
    return DocumentViewerOptions(
        currentPage = pdfView.currentPage,
        positionOffset = pdfView.positionOffset,
        zoom = pdfView.zoom
    )
}

private fun logPageError(i: Int, file: RemoteFile, throwable: Throwable) {
    SLog.w(
        TAG,
        "Error while loading page $i for $file",
        throwable
    )
}

private fun logPdfLoadError(file: RemoteFile, throwable: Throwable) {
    SLog.w(
        TAG,
        "Error while opening $file with size ${file.size}",
        throwable
    )
    // IO errors and cancellations are only logged as warnings. Any other throwable is also sent to
    // EventsLogger.
    val shouldReport = throwable !is IOException && throwable !is CancellationException
    if (shouldReport) {
        EventsLogger.default.logException(throwable, "Error while opening pdf document")
    }
}

@Composable
private fun DocumentPasswordError(
    modifier: Modifier = Modifier,
    isError: Boolean,
    focusRequester: FocusRequester,
    onFocusChanged: ((Boolean) -> Unit)?,
    onPasswordSubmit: (String) -> Unit,
) {
    // The typed text is local to this composable, so it starts empty again whenever the error
    // surface leaves and reenters composition.
    var passwordValue by remember {
        mutableStateOf("")
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_locked),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp),
            tint = MaterialTheme.colorScheme.onSurface,
        )

        Text(
            text = stringResource(id = R.string.error_document_requires_password),
            modifier = Modifier
                .widthIn(max = 600.dp)
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp
                ),
            textAlign = TextAlign.Center
        )

        TextField(
            value = passwordValue,
            onValueChange = {
                passwordValue = it
            },
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                )
                .widthIn(max = 600.dp)
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .let { fieldModifier ->
                    if (onFocusChanged != null) {
                        // The listener is added only when a callback exists, so other heights get
                        // the plain modifier.
                        fieldModifier.onFocusChanged { state -> onFocusChanged(state.isFocused) }
                    } else {
                        fieldModifier
                    }
                },
            supportingText = {
                if (isError) {
                    Text(text = stringResource(id = R.string.error_incorrect_password))
                }
            },
            isError = isError,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { onPasswordSubmit(passwordValue) }
            ),
            singleLine = true
        )
        // Submits the same way as the keyboard's Done action, so either one triggers a reload with
        // the typed password.
        TextButton(
            onClick = {
                onPasswordSubmit(passwordValue)
            },
            modifier = Modifier.padding(top = 8.dp)
        ) {
            Text(text = stringResource(id = R.string.action_open))
        }
    }
}

@Composable
private fun DocumentPageError(
    modifier: Modifier = Modifier,
    mode: DocumentErrorMode,
    onRetry: () -> Unit,
    onOpen: () -> Unit,
) {
    // Only the offline mode has a title.
    val title = when (mode) {
        DocumentErrorMode.PasswordRequired -> null
        DocumentErrorMode.General -> null
        DocumentErrorMode.OfflineAccessible -> stringResource(id = R.string.label_currently_offline)
    }
    val message = stringResource(
        id = when (mode) {
            DocumentErrorMode.PasswordRequired -> R.string.error_document_requires_password
            DocumentErrorMode.General -> R.string.error_unknown
            DocumentErrorMode.OfflineAccessible -> R.string.description_open_with_third_party_app
        }
    )
    val actionLabel = when (mode) {
        DocumentErrorMode.PasswordRequired -> null
        DocumentErrorMode.General -> stringResource(id = R.string.action_retry)
        DocumentErrorMode.OfflineAccessible -> stringResource(id = R.string.action_open)
    }
    // PasswordRequired never reaches this screen, because DocumentPreviewPage sends that mode to
    // DocumentPasswordError. Its null branches only make the when exhaustive.
    val onAction = when (mode) {
        DocumentErrorMode.PasswordRequired -> null
        DocumentErrorMode.General -> onRetry
        DocumentErrorMode.OfflineAccessible -> onOpen
    }
    PreviewPageError(modifier, title, message, actionLabel, onAction)
}

/**
 * The page parameter receives the load attempt counter. On a mismatch, this stores the new key
 * before returning false, so a second call with the same arguments returns true, and a load must
 * start right after a false result.
 */
private fun sameFileAlreadyLoaded(view: PDFView, file: RemoteFile, page: Int): Boolean {
    val pageTag = DocumentLoadKey(file.id, file.hash, page)
    if (view.tag == pageTag) {
        return true
    }
    view.tag = pageTag
    return false
}

/**
 * A password exception always wins. Network or IO errors become OfflineAccessible only for an
 * OfflineAccessible file whose availableOffline is true. Anything else, for example an IOException
 * on a file that is not available offline, is General and gets a Retry button.
 */
private fun Throwable.toErrorMode(file: RemoteFile): DocumentErrorMode {
    if (this is PdfPasswordException) {
        return DocumentErrorMode.PasswordRequired
    } else if (((file as? OfflineAccessible)?.availableOffline == true)
        && (PCloudIOUtils.isNetworkError(this) || this is IOException)
    ) {
        return DocumentErrorMode.OfflineAccessible
    }
    return DocumentErrorMode.General
}
