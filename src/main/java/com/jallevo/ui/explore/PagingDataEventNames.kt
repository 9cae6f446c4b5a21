package com.jallevo.ui.explore

import androidx.paging.PagingDataEvent
import androidx.paging.PlaceholderPaddedList

// DateGroupResolver reads PagingDataEvent under shorter names than paging 3.4 serves; these map
// each name onto the served member. Offsets are indexes in the presented list (placeholders
// included): the first loaded item for a list, the first inserted/dropped item for an event.

internal val <T : Any> PagingDataEvent.Refresh<T>.page: PlaceholderPaddedList<T>
    get() = newList

internal val <T : Any> PagingDataEvent.Refresh<T>.previous: PlaceholderPaddedList<T>
    get() = previousList

internal val <T> PlaceholderPaddedList<T>.offset: Int
    get() = placeholdersBefore

internal val <T : Any> PagingDataEvent.Append<T>.items: List<T>
    get() = inserted

internal val <T : Any> PagingDataEvent.Append<T>.offset: Int
    get() = startIndex

internal val <T : Any> PagingDataEvent.Prepend<T>.items: List<T>
    get() = inserted

// Prepended items are laid out backwards from where the old first loaded item sat.
internal val <T : Any> PagingDataEvent.Prepend<T>.offset: Int
    get() = oldPlaceholdersBefore

internal val <T : Any> PagingDataEvent.DropPrepend<T>.count: Int
    get() = dropCount

internal val <T : Any> PagingDataEvent.DropPrepend<T>.offset: Int
    get() = oldPlaceholdersBefore

internal val <T : Any> PagingDataEvent.DropAppend<T>.count: Int
    get() = dropCount

internal val <T : Any> PagingDataEvent.DropAppend<T>.offset: Int
    get() = startIndex
