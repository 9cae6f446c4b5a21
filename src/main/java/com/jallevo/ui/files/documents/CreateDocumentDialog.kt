package com.jallevo.ui.files.documents

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallevo.compose.material3.Gravity
import com.jallevo.compose.material3.ScrollAwareContainer
import com.jallevo.compose.material3.ScrollSource
import com.jallevo.compose.material3.defaultDialogTonalElevation
import com.jallevo.compose.material3.rememberScrollSource
import com.jallevo.ui.files.R
import com.jallevo.ui.files.TargetFolderField

/*
 * Kotlin form of the decompiled CreateDocumentDialogKt.java (with its
 * ComposableSingletons$CreateDocumentDialogKt.java and its inlined lambda classes), which can't call
 * Compose's mangled names (Dp.constructor-impl, Updater.set-impl, Text--4IGK_g). The @Preview
 * functions of that file are left out.
 */

/** Boxes strictly shorter than this get the compact layout. */
private val CompactHeightThreshold = 400.dp
private val CompactTypeRowStartInset = 16.dp
private val CompactTypeRowEndInset = 16.dp
private val CompactTypeCardSpacing = 8.dp

/**
 * With the gap count this sizes compact cards so that three and a half fit after the start inset:
 * for a 360dp wide box (360 - 16 - 3 * 8) / 3.5 ≈ 91.4dp per card.
 */
private const val CompactVisibleTypeCardCount = 3.5f

/** The number of gaps before the partial card, the whole part of CompactVisibleTypeCardCount. */
private const val CompactVisibleTypeCardGapCount = 3

/** A divider goes opaque only once the container's scroll fraction exceeds this. */
private const val ScrolledFractionThreshold = 0.01f

/**
 * Dialog body entry point. type is the document type currently being created, or null when
 * nothing is in flight. A non-null type disables every option and shows progress on the
 * matching one.
 */
@Composable
fun CreateDocumentDialogContent(
    folderName: String,
    type: DocumentType?,
    onTypeClick: (DocumentType) -> Unit,
    onSelectFolderClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    BoxWithConstraints {
        if (maxHeight < CompactHeightThreshold) {
            CompactCreateDocumentDialogContent(
                folderName = folderName,
                type = type,
                onTypeClick = onTypeClick,
                onSelectFolderClick = onSelectFolderClick,
                onDismissRequest = onDismissRequest,
            )
        } else {
            TallCreateDocumentDialogContent(
                folderName = folderName,
                type = type,
                onTypeClick = onTypeClick,
                onSelectFolderClick = onSelectFolderClick,
                onDismissRequest = onDismissRequest,
            )
        }
    }
}

/**
 * Tall layout: title, folder field, a vertically scrolling list of type rows between two scroll
 * dividers, and a cancel button at the trailing edge.
 */
@Composable
fun TallCreateDocumentDialogContent(
    modifier: Modifier = Modifier,
    folderName: String,
    type: DocumentType?,
    onTypeClick: (DocumentType) -> Unit,
    onSelectFolderClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.mi_create_file),
            modifier = Modifier.padding(horizontal = 24.dp).padding(top = 24.dp, bottom = 16.dp),
            style = MaterialTheme.typography.titleMedium,
        )
        TargetFolderField(
            modifier = Modifier.padding(horizontal = 24.dp).padding(bottom = 16.dp).fillMaxWidth()
                .testTag(CreateDocumentDialogTags.LocationField),
            folderName = folderName,
            onClick = onSelectFolderClick,
        )
        // One scroll state drives both the list and the two dividers.
        val scrollState = rememberScrollState()
        val scrollSource = rememberScrollSource(scrollState)
        ScrollDivider(scrollSource, Gravity.Top)
        Column(modifier = Modifier.weight(1f, fill = false).verticalScroll(scrollState)) {
            DocumentType.entries.forEach { rowType ->
                // Every row is disabled while any type is being created; only the row of that
                // type shows progress.
                DocumentTypeRow(
                    type = rowType,
                    enabled = type == null,
                    isLoading = rowType == type,
                    onClick = remember(onTypeClick, rowType) { { onTypeClick(rowType) } },
                )
            }
        }
        ScrollDivider(scrollSource, Gravity.Bottom)
        ProvideTextStyle(MaterialTheme.typography.labelLarge) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Bottom,
            ) {
                TextButton(onClick = onDismissRequest) {
                    Text(text = stringResource(R.string.cancel_label))
                }
            }
        }
    }
}

/**
 * Compact layout for short boxes: a header row with the title and a close button, the folder
 * field, and a horizontally scrolling card row inside a vertical scroll.
 */
@Composable
fun CompactCreateDocumentDialogContent(
    modifier: Modifier = Modifier,
    folderName: String,
    type: DocumentType?,
    onTypeClick: (DocumentType) -> Unit,
    onSelectFolderClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp).padding(top = 16.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.mi_create_file),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium,
            )
            IconButton(
                onClick = onDismissRequest,
                modifier = Modifier.testTag(CreateDocumentDialogTags.CloseButton),
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = stringResource(R.string.cancel_label))
            }
        }
        TargetFolderField(
            modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 12.dp).fillMaxWidth()
                .testTag(CreateDocumentDialogTags.LocationField),
            folderName = folderName,
            onClick = onSelectFolderClick,
        )
        BoxWithConstraints(modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
            val availableWidth = maxWidth - CompactTypeRowStartInset
            val cardWidth = (availableWidth - CompactTypeCardSpacing * CompactVisibleTypeCardGapCount) / CompactVisibleTypeCardCount
            LazyRow(
                modifier = Modifier.padding(top = 8.dp, bottom = 12.dp).testTag(CreateDocumentDialogTags.TypeList),
                contentPadding = PaddingValues(start = CompactTypeRowStartInset, end = CompactTypeRowEndInset),
                horizontalArrangement = Arrangement.spacedBy(CompactTypeCardSpacing),
            ) {
                items(DocumentType.entries, key = { it.name }) { cardType ->
                    DocumentTypeCard(
                        type = cardType,
                        enabled = type == null,
                        isLoading = cardType == type,
                        onClick = remember(onTypeClick, cardType) { { onTypeClick(cardType) } },
                        modifier = Modifier.width(cardWidth),
                    )
                }
            }
        }
    }
}

/** A divider that fades in once the list has scrolled away from the given edge. */
@Composable
private fun ScrollDivider(source: ScrollSource, gravity: Gravity) {
    val containerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(defaultDialogTonalElevation)
    ScrollAwareContainer(
        containerColor = containerColor,
        elevatedColor = containerColor,
        scrollSource = source,
        gravity = gravity,
    ) { state ->
        val dividerAlpha by animateFloatAsState(
            targetValue = if (state.scrollFraction > ScrolledFractionThreshold) 1f else 0f,
            label = "Create document dialog $gravity divider alpha",
        )
        HorizontalDivider(modifier = Modifier.alpha(dividerAlpha))
    }
}

/** Compact card: the type's icon (or progress) above its label, up to two lines, centred. */
@Composable
private fun DocumentTypeCard(
    type: DocumentType,
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .testTag(CreateDocumentDialogTags.INSTANCE.typeItem(type))
            .clip(MaterialTheme.shapes.medium)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DocumentTypeIcon(type = type, isLoading = isLoading, iconSize = 32.dp)
        Spacer(Modifier.size(8.dp))
        Text(
            text = stringResource(getLabelResId(type)),
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/** Tall-layout row: the type's icon (or progress) and its label. */
@Composable
private fun DocumentTypeRow(
    type: DocumentType,
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .testTag(CreateDocumentDialogTags.INSTANCE.typeItem(type))
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DocumentTypeIcon(type = type, isLoading = isLoading)
        Spacer(Modifier.size(24.dp))
        Text(text = stringResource(getLabelResId(type)))
    }
}

/** The type's icon, or a progress indicator of the same size while it is being created. */
@Composable
private fun DocumentTypeIcon(
    type: DocumentType,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    iconSize: Dp = 24.dp,
) {
    Box(modifier = modifier.size(iconSize), contentAlignment = Alignment.Center) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(iconSize).testTag(CreateDocumentDialogTags.ProgressIndicator),
                strokeWidth = 2.dp,
            )
        } else {
            val iconRes = remember(type) { DocumentTypeKt.getIconRes(type) }
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = Color.Unspecified,
            )
        }
    }
}

private fun getLabelResId(type: DocumentType): Int = DocumentTypeKt.getLabelResId(type)
