/*
 * Adapts a list to a lazy grid's index-based callbacks: each helper turns a per-item lambda into
 * one that takes a position and reads the item with get, so the key, span, content type and
 * content all index the same list.
 */
package com.jallevo.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.jallevo.file.CloudEntry
import kotlinx.datetime.LocalDate

/**
 * The grid's item count must match this list's size, or get throws for an index past the end.
 */
internal fun <T> List<T>.memoriesItemKey(key: (T) -> Any): (Int) -> Any = {
    key(get(it))
}

internal fun <T> List<T>.memoriesItemSpan(
    span: LazyGridItemSpanScope.(T) -> GridItemSpan,
): LazyGridItemSpanScope.(Int) -> GridItemSpan = {
    span(get(it))
}

internal fun <T> List<T>.memoriesItemContentType(
    contentType: (T) -> Any,
): (Int) -> Any = {
    contentType(get(it))
}

/**
 * Casts each item to CloudEntry, so any other element throws when its cell is composed.
 */
internal fun memoriesGridItemContent(
    items: List<Any>,
    onMemoryClick: (CloudEntry) -> Unit,
    selectedDate: LocalDate,
): @Composable LazyGridItemScope.(Int) -> Unit = {
    val item = items[it] as CloudEntry

    LabelMemoryCard(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(8.dp)),
        entry = item,
        label = { entry -> memoryDateLabel(entry, selectedDate) },
        onClick = onMemoryClick,
    )
}
