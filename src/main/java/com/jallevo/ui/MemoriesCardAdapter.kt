/*
 * Shows a single Compose card with the memories home section inside a list adapter. Setting
 * memoriesState toggles isVisible and redraws the card when already shown. Binding reads the
 * current state and wraps it in LocalImageLoader so images load through the given loader. Clicks
 * are forwarded to onPreviewMemory and onViewAll, which are read only when a click happens, so
 * they can be set or replaced after binding.
 */
package com.jallevo.ui

import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.dp
import com.jallevo.file.CloudEntry
import com.jallevo.images.ImageLoader
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.utils.State
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MemoriesCardAdapter(private val imageLoader: ImageLoader): SingleViewAdapter<ComposeViewHolder>() {

    var onPreviewMemory: ((CloudEntry) -> Unit)? = null

    var onViewAll: (() -> Unit)? = null

    // Only distinct values are applied.
    var memoriesState: State<List<CloudEntry>>? by object : ObservableProperty<State<List<CloudEntry>>?>(null) {
        // Returning false for equal states skips afterChange, so assigning the same state causes
        // no redraw.
        override fun beforeChange(
            property: KProperty<*>,
            oldValue: State<List<CloudEntry>>?,
            newValue: State<List<CloudEntry>>?
        ): Boolean = oldValue != newValue

        override fun afterChange(
            property: KProperty<*>,
            oldValue: State<List<CloudEntry>>?,
            newValue: State<List<CloudEntry>>?
        ) {
            // Only a visible-to-visible change calls notifyItemChanged(0): null to A only sets
            // isVisible true, A to B redraws, and B to null just sets isVisible false.
            if (isVisible && newValue != null) {
                notifyItemChanged(0)
            }
            isVisible = newValue != null
        }
    }

    override fun onBindViewHolder(holder: ComposeViewHolder, position: Int) {
        holder.setContent {
            CompositionLocalProvider(LocalImageLoader provides imageLoader) {
                val displayMode = rememberMemoriesScreenDisplayMode()
                // A null state is drawn as State.None.
                val albumsDataState = memoriesState ?: State.None()
                // The lambdas read the callback properties on each click, so a null callback makes
                // that click do nothing.
                MemoriesHomeSectionContent(
                    albumsState = albumsDataState,
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    ),
                    displayMode = displayMode,
                    onViewAll = {
                        onViewAll?.invoke()
                    },
                    onMemoryItemSelected = {
                        onPreviewMemory?.invoke(it)
                    }
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposeViewHolder {
        return ComposeViewHolder(parent)
    }
}
