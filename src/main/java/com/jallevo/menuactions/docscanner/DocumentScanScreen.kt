/*
 * Builds the screen shown after a scan completes: a preview of the PDF's first page, a filename
 * field with validation, a destination folder field and a Save button in the top bar.
 * DocumentScanScreen chooses the portrait or landscape layout. Each layout creates one
 * TextFieldState seeded from the filename, and that state's error flag enables Save. Each layout
 * also gets its preview shape from rememberPDFPreviewState, which opens the PDF on the IO
 * dispatcher through loadFileDescriptor, measures a page with PdfRenderer and converts its points
 * to pixels at the screen density. Edits travel from FilenameTextField into the shared state and
 * out through onFilenameChange, so the caller keeps ownership of the filename and the folder.
 */
package com.jallevo.menuactions.docscanner

import android.content.ContentResolver
import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.CancellationSignal
import android.os.OperationCanceledException
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jallevo.compose.material3.TextFieldContainer
import com.jallevo.compose.text.TextFieldState
import com.jallevo.compose.text.TextFieldValidation
import com.jallevo.compose.text.hasError
import com.jallevo.compose.text.rememberTextFieldState
import com.jallevo.images.ImageLoader
import com.jallevo.pcloud.R
import com.jallevo.ui.files.TargetFolder
import com.jallevo.ui.files.TargetFolderField
import com.jallevo.ui.images.AsyncImage
import com.jallevo.ui.images.defaultImageLoader
import com.jallevo.utils.FileIcons
import com.jallevo.validators.DynamicStringConfig
import com.jallevo.validators.DynamicStringValidationError
import com.jallevo.validators.DynamicStringValidator
import com.jallevo.validators.StringBlankSpaceType
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Top bar with an empty title and a close icon that calls onBackClick. The caller supplies the
 * action slot, which both layouts fill with the Save button; the container uses the surface colour
 * at 3dp elevation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DocumentScanAppBar(actions: @Composable (RowScope.() -> Unit), onBackClick: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp)
        )
    )
}

/**
 * Passes every argument unchanged to one of the two layouts; with the default portraitOrientation
 * of false the landscape layout is used.
 */
@Composable
fun DocumentScanScreen(
    portraitOrientation: Boolean = false,
    scanState: DocumentScanState.ScanComplete,
    filename: String,
    targetFolder: TargetFolder,
    imageLoader: ImageLoader = defaultImageLoader(),
    onSaveClick: () -> Unit,
    onCloseClick: () -> Unit,
    onPickDestinationFolderClick: () -> Unit,
    onFilenameChange: (String) -> Unit
) {
    if (portraitOrientation) {
        PortraitDocumentScanScreen(
            state = scanState,
            filename = filename,
            destinationFolder = targetFolder,
            onFilenameChange = onFilenameChange,
            onPickDestinationFolderClick = onPickDestinationFolderClick,
            onSaveClick = onSaveClick,
            onCloseClick = onCloseClick,
            imageLoader = imageLoader
        )
    } else {
        LandscapeDocumentScanScreen(
            state = scanState,
            filename = filename,
            destinationFolder = targetFolder,
            onFilenameChange = onFilenameChange,
            onPickDestinationFolderClick = onPickDestinationFolderClick,
            onSaveClick = onSaveClick,
            onCloseClick = onCloseClick,
            imageLoader = imageLoader
        )
    }
}


/**
 * The form the activity calls: a compact window width takes the portrait layout.
 */
@Composable
fun DocumentScanScreen(
    isCompact: Boolean,
    scanState: DocumentScanState.ScanComplete,
    filename: String,
    targetFolder: TargetFolder,
    imageLoader: ImageLoader = defaultImageLoader(),
    onSaveDocument: () -> Unit,
    onBack: () -> Unit,
    onFilenameChange: (String) -> Unit,
    onFolderSelection: () -> Unit,
) = DocumentScanScreen(
    portraitOrientation = isCompact,
    scanState = scanState,
    filename = filename,
    targetFolder = targetFolder,
    imageLoader = imageLoader,
    onSaveClick = onSaveDocument,
    onCloseClick = onBack,
    onPickDestinationFolderClick = onFolderSelection,
    onFilenameChange = onFilenameChange
)

/**
 * The drawable is resolved through FileIcons.INSTANCE.getIconResource and remembered per iconRes,
 * so the lookup reruns only when the passed id changes.
 */
@Composable
internal fun FileIcon(modifier: Modifier = Modifier, iconRes: Int) {
    val iconResource = remember(iconRes) { FileIcons.INSTANCE.getIconResource(iconRes) }
    Icon(painterResource(id = iconResource), contentDescription = null, modifier = modifier)
}


/**
 * A single top-level validator shared by every filename field: null, empty and whitespace-only
 * text are rejected, and so is anything shorter than one character, so "   " fails as blank while
 * "a" passes.
 */
private val FilenameValidator = DynamicStringValidator(
    DynamicStringConfig.Builder().apply {
        setAllowNull(false)
        setBlankSpaceType(StringBlankSpaceType.NOT_EMPTY_OR_BLANK)
        setMinLength(1)
    }.build()
)
/**
 * The filename editor lives inside TextFieldContainer, which hands in the state. A local
 * TextFieldValue keeps the cursor and selection, while every text change is mirrored into that
 * state and reported to the caller.
 */
@Composable
private fun FilenameTextField(
    modifier: Modifier = Modifier,
    state: TextFieldState = rememberTextFieldState(),
    onFilenameChange: (String) -> Unit,
) {
    TextFieldContainer(
        modifier = modifier,
        state = state,
    ) { textFieldState ->
        val interactionSource = remember { MutableInteractionSource() }
        val isFocused by interactionSource.collectIsFocusedAsState()
        // Starts from the state's text with the cursor at its end and is rebuilt only when a
        // different state object arrives; later text changes on the same state do not reset this
        // value.
        var textFieldValue by remember(textFieldState) {
            mutableStateOf(
                TextFieldValue(
                    text = textFieldState.text,
                    selection = TextRange(textFieldState.text.length)
                )
            )
        }
        // Keyed on the focus flag, so it runs on each focus change but changes the selection only
        // when focus is gained.
        LaunchedEffect(isFocused) {
            if (isFocused) {
                // Select the name part without the extension when the field gains focus.
                val text = textFieldValue.text
                // For "Scan 01.pdf" the last dot is at index 7, so characters 0 to 7 ("Scan 01")
                // get selected; with no dot (-1) or a leading dot (0, as in ".pdf") the whole text
                // is selected.
                val extensionIndex = text.lastIndexOf('.')
                textFieldValue = textFieldValue.copy(
                    selection = TextRange(0, if (extensionIndex > 0) extensionIndex else text.length)
                )
            }
        }

        // Connects FilenameValidator and the message provider to textFieldState; hasError on that
        // same state drives isError below and the Save button's enabled flag in both layouts.
        TextFieldValidation(
            textFieldState = textFieldState,
            validator = FilenameValidator::validate,
            messageResolver = rememberFilenameErrorMessageProvider(),
        )
        // Each change goes to three places in a fixed order: the local value, so selection
        // survives; the shared state, so validation sees the text; then the caller.
        OutlinedTextField(
            value = textFieldValue,
            onValueChange = { newValue ->
                textFieldValue = newValue
                textFieldState.setText(newValue.text)
                onFilenameChange.invoke(newValue.text)
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = stringResource(id = R.string.hint_save_filename)) },
            leadingIcon = { Icon(imageVector = Icons.Filled.Edit, contentDescription = null) },
            trailingIcon = {
                Icon(
                    imageVector = Icons.Filled.Clear,
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // Clearing uses the same three sinks as typing, so the state receives
                        // empty text, which FilenameValidator rejects, and the caller receives "".
                        textFieldValue = textFieldValue.copy(text = "", selection = TextRange.Zero)
                        textFieldState.setText("")
                        onFilenameChange.invoke("")
                    }
                )
            },
            suffix = { Text(text = ".pdf") },
            isError = textFieldState.hasError,
            singleLine = true,
            interactionSource = interactionSource,
        )
    }
}

/**
 * Splits the width into two equal halves: the page preview on the left and a scrollable column
 * with the filename and folder fields on the right.
 */
@Composable
private fun LandscapeDocumentScanScreen(
    state: DocumentScanState.ScanComplete,
    filename: String,
    destinationFolder: TargetFolder,
    imageLoader: ImageLoader = defaultImageLoader(),
    onSaveClick: () -> Unit,
    onCloseClick: () -> Unit,
    onPickDestinationFolderClick: () -> Unit,
    onFilenameChange: (String) -> Unit,
) {
    // rememberTextFieldState seeds the field from filename only once. The effect below is keyed on
    // Unit, so it copies filename in only when the screen first enters composition; later changes
    // to the argument are not pushed into the field here.
    val filenameFieldState = rememberTextFieldState(filename)
    LaunchedEffect(Unit) {
        if (filenameFieldState.text != filename) {
            filenameFieldState.setText(filename)
        }
    }
    // Save stays disabled while the shared filename state reports an error, for example right
    // after the field is cleared.
    Scaffold(
        topBar = {
            DocumentScanAppBar(
                actions = {
                    SaveDocumentButton(
                        modifier = Modifier.padding(end = 12.dp),
                        enabled = !filenameFieldState.hasError,
                        onClick = onSaveClick,
                    )
                },
                onBackClick = onCloseClick
            )
        }
    ) { paddingValues ->
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // propagateMinConstraints passes the box's minimum size down to the preview, which is
            // then centred inside the left half.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                contentAlignment = Alignment.Center,
                propagateMinConstraints = true
            ) {
                // The state is keyed on uri and scale, so a new value for either creates a new
                // state, and rememberPDFPreviewState relaunches the page measurement for it.
                val previewState = rememberPDFPreviewState(
                    pdfUri = state.pdfOutputUri,
                    scale = 1.5f
                )
                // The preview is capped at 420dp tall, top-aligned and centred horizontally.
                // aspectRatio with matchHeightConstraintsFirst sets the height first and derives
                // the width, so a ratio of 0.75 at the full 420dp gives a width of 315dp.
                PDFPreviewImage(
                    modifier = Modifier
                        .padding(32.dp)
                        .wrapContentHeight(Alignment.Top)
                        .heightIn(min = 0.dp, max = 420.dp)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .aspectRatio(previewState.aspectRatio, matchHeightConstraintsFirst = true),
                    uri = previewState.pdfPreviewUri,
                    imageLoader = imageLoader
                )
            }
            // Vertical scrolling keeps both fields reachable when the available height is smaller
            // than the form.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .wrapContentHeight()
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // widthIn caps the field at 360dp before fillMaxWidth, so it fills the half only
                // up to that width.
                FilenameTextField(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = 24.dp, bottom = 16.dp)
                        .widthIn(max = 360.dp)
                        .fillMaxWidth(),
                    state = filenameFieldState,
                    onFilenameChange = onFilenameChange
                )
                // Only the folder's name is shown; choosing a folder is left to the caller through
                // onPickDestinationFolderClick.
                TargetFolderField(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(bottom = 24.dp)
                        .widthIn(max = 360.dp)
                        .fillMaxWidth(),
                    folderName = destinationFolder.name,
                    onClick = onPickDestinationFolderClick
                )
            }
        }
    }
}

/**
 * Renders the landscape layout with fixed sample data and Uri.EMPTY as the PDF location.
 */
@Preview
@Composable
private fun LandscapeDocumentScanScreenPreview() {
    LandscapeDocumentScanScreen(
        state = DocumentScanState.ScanComplete("someScan.pdf", Uri.EMPTY, 1),
        filename = "Some file.pdf",
        destinationFolder = TargetFolder(0L, "My Folder", false),
        onFilenameChange = {},
        onPickDestinationFolderClick = {},
        onCloseClick = {},
        onSaveClick = {}
    )
}

/**
 * Shows the preview with the outlined text field's border thickness and shape, so it matches the
 * form fields. The same surfaceVariant painter is given as both placeholder and fallback. The
 * border and painter are remembered per colour, so a theme change rebuilds them.
 */
@Composable
private fun PDFPreviewImage(
    modifier: Modifier = Modifier,
    uri: Uri?,
    imageLoader: ImageLoader
) {
    val placeholderColor = MaterialTheme.colorScheme.surfaceVariant
    val borderColor = MaterialTheme.colorScheme.outlineVariant
    val border = remember(borderColor) {
        BorderStroke(OutlinedTextFieldDefaults.UnfocusedBorderThickness, SolidColor(borderColor))
    }
    val placeholder = remember(placeholderColor) { ColorPainter(placeholderColor) }
    AsyncImage(
        model = uri,
        loader = imageLoader,
        contentDescription = null,
        modifier = modifier
            .border(border, OutlinedTextFieldDefaults.shape)
            .clip(OutlinedTextFieldDefaults.shape),
        placeholder = placeholder,
        fallback = placeholder,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Lays everything out in one scrolling column: preview first, then the filename field, then the
 * folder field.
 */
@Composable
private fun PortraitDocumentScanScreen(
    state: DocumentScanState.ScanComplete,
    filename: String,
    destinationFolder: TargetFolder,
    imageLoader: ImageLoader = defaultImageLoader(),
    onSaveClick: () -> Unit,
    onCloseClick: () -> Unit,
    onPickDestinationFolderClick: () -> Unit,
    onFilenameChange: (String) -> Unit,
) {
    val filenameFieldState = rememberTextFieldState(filename)
    LaunchedEffect(Unit) {
        if (filenameFieldState.text != filename) {
            filenameFieldState.setText(filename)
        }
    }
    Scaffold(
        topBar = {
            DocumentScanAppBar(
                actions = {
                    SaveDocumentButton(
                        modifier = Modifier.padding(end = 12.dp),
                        enabled = !filenameFieldState.hasError,
                        onClick = onSaveClick,
                    )
                },
                onBackClick = onCloseClick
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(paddingValues)
        ) {
            // Portrait passes 0.7070707f as the scale, where landscape passes 1.5f; either value
            // is only handed on into PDFPreviewState.
            val previewState = rememberPDFPreviewState(
                pdfUri = state.pdfOutputUri,
                scale = 0.7070707f
            )
            // The preview fills the width up to a height cap of 240dp. With the height matched
            // first, a ratio of 0.75 gives 240dp by 180dp, which align then centres.
            PDFPreviewImage(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp)
                    .padding(top = 32.dp, bottom = 32.dp)
                    .fillMaxWidth()
                    .heightIn(min = 0.dp, max = 240.dp)
                    .aspectRatio(previewState.aspectRatio, matchHeightConstraintsFirst = true),
                uri = previewState.pdfPreviewUri,
                imageLoader = imageLoader
            )
            // Shares filenameFieldState with the Save button in the top bar, so validation errors
            // from this field disable saving.
            FilenameTextField(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                state = filenameFieldState,
                onFilenameChange = onFilenameChange
            )
            TargetFolderField(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                folderName = destinationFolder.name,
                onClick = onPickDestinationFolderClick,
            )
        }
    }
}


/**
 * Renders the portrait layout with the same sample data as the landscape preview.
 */
@Preview
@Composable
private fun PortraitDocumentScanScreenPreview() {
    PortraitDocumentScanScreen(
        state = DocumentScanState.ScanComplete("someScan.pdf", Uri.EMPTY, 1),
        filename = "Some file.pdf",
        destinationFolder = TargetFolder(0L, "My Folder", false),
        onFilenameChange = {},
        onPickDestinationFolderClick = {},
        onCloseClick = {},
        onSaveClick = {}
    )
}

/**
 * Only a labelled button: whether saving is allowed is decided by the caller through enabled.
 */
@Composable
private fun SaveDocumentButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
    ) {
        Text(text = stringResource(id = R.string.action_save))
    }
}

/**
 * Opens uri in the given mode on the IO dispatcher and returns the descriptor. It takes care that
 * the descriptor is closed whenever the caller does not receive it, whether the open fails, the
 * coroutine is cancelled mid-open, or cancellation arrives after the open succeeded.
 */
private suspend fun ContentResolver.loadFileDescriptor(data: Uri, mode: String): ParcelFileDescriptor {
    // Holds the opened descriptor outside the withContext block, so the catch below can still
    // close it if withContext throws after the block finished, as it does when the caller was
    // cancelled meanwhile.
    val value = AtomicReference<ParcelFileDescriptor?>(null)
    try {
        withContext(Dispatchers.IO) {
            val signal = CancellationSignal()
            // Abort the pending open when the coroutine gets cancelled.
            coroutineContext[Job]!!.invokeOnCompletion { cause ->
                if (cause is CancellationException) {
                    // Cancelling the signal makes a pending openFileDescriptor call throw
                    // OperationCanceledException instead of continuing.
                    signal.cancel()
                }
            }
            // A null descriptor becomes an IOException, so callers get either an open descriptor
            // or an exception.
            val descriptor = try {
                openFileDescriptor(data, mode, signal)
                    ?: throw IOException("Could not open descriptor for $data.")
            } catch (e: OperationCanceledException) {
                // If the job was cancelled, ensureActive throws CancellationException here, so
                // cancellation surfaces as coroutine cancellation; otherwise the platform
                // exception is rethrown.
                coroutineContext.ensureActive()
                throw e
            }
            value.set(descriptor)
        }
    } catch (e: Exception) {
        // getAndSet(null) empties the reference while taking the descriptor, so it is closed
        // exactly once and only if it was opened.
        value.getAndSet(null)?.close()
        throw e
    }
    // The reference is set whenever withContext returned normally. The onCancellation handler
    // closes the descriptor if the caller is cancelled before it receives the result.
    return suspendCancellableCoroutine { continuation ->
        val result = value.getAndSet(null)!!
        continuation.resume(result) { result.close() }
    }
}

/**
 * Measures one page of the PDF in pixels: pageSelector gets the page count and returns the index,
 * defaulting to the first page. Any failure, including an out-of-range page or an unreadable file,
 * yields Size.Unspecified, except CancellationException, which is rethrown so a cancelled
 * measurement stops its caller.
 */
private suspend fun pdfPageSize(
    context: Context,
    uri: Uri,
    pageSelector: (pageCount: Int) -> Int = { 0 },
    dpi: Float,
): Size = runCatching {
    // Each use block closes its resource, so the page closes before the renderer and the renderer
    // before the descriptor. A 595 by 842 point page at 420 dpi gives 595 / 72 * 420 ≈ 3470.8 by
    // 842 / 72 * 420 ≈ 4911.7 pixels.
    context.contentResolver.loadFileDescriptor(uri, "r").use { descriptor ->
        PdfRenderer(descriptor).use { renderer ->
            renderer.openPage(pageSelector(renderer.pageCount)).use { page ->
                Size(toPx(dpi, page.width), toPx(dpi, page.height))
            }
        }
    }
}.onFailure { if (it is CancellationException) throw it }.getOrDefault(Size.Unspecified)

/**
 * Remembered per context. Empty, blank and too-short names all map to the same cannot-be-empty
 * message, while any other validation error maps to an empty string.
 */
@Composable
private fun rememberFilenameErrorMessageProvider(): (DynamicStringValidationError) -> String {
    val context = LocalContext.current
    return remember(context) {
        { error: DynamicStringValidationError ->
            when (error) {
                is DynamicStringValidationError.EmptyNotAllowed,
                is DynamicStringValidationError.BlankNotAllowed,
                is DynamicStringValidationError.MinLengthNotReached -> {
                    context.getString(R.string.label_cannot_be_empty_generic)
                }
                else -> {
                    ""
                }
            }
        }
    }
}

/**
 * Returns the state right away and fills pdfPreviewSize once the page has been measured. The
 * effect is keyed on context, state and dpi, so a change to any of them cancels the running
 * measurement and starts another, which is why loadFileDescriptor honours cancellation.
 */
@Composable
private fun rememberPDFPreviewState(pdfUri: Uri, scale: Float): PDFPreviewState {
    val context = LocalContext.current
    val state = remember(pdfUri, scale) { PDFPreviewState(pdfUri, scale) }
    // densityDpi is an integer dots-per-inch value, such as 420; it is used as the dpi when
    // converting page points to pixels.
    val screenDpi = remember(context) { context.resources.configuration.densityDpi.toFloat() }
    LaunchedEffect(context, state, screenDpi) {
        state.pdfPreviewSize = pdfPageSize(context, pdfUri, dpi = screenDpi)
    }
    return state
}

// PDF page dimensions are given in points (1/72 inch).
private fun toPx(dpi: Float, points: Int): Float = points / 72.0f * dpi

// The shared field state holds its text as a property; the field writes it through this.
private fun TextFieldState.setText(value: String) { text = value }
