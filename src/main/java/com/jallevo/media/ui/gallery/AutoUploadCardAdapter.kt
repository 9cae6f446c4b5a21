/*
 * Shows one auto-upload suggestion card in a horizontal LazyRow inside a Compose view holder, and
 * passes its clicks on to listeners. A tap on the card body goes through the action delegate, and
 * the card's own action control goes through the dismiss delegate. Each click reads the holder's
 * binding position at that moment and hands it to whichever ItemClickListener that delegate holds,
 * so listeners can be set or replaced after holders exist.
 */
package com.jallevo.media.ui.gallery

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.PCloudIllustrations
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.imagevectors.CloudUpload
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate
import com.jallevo.ui.ComposeViewHolder
import com.jallevo.ui.ScreenDisplayMode
import com.jallevo.ui.SingleViewAdapter
import com.jallevo.ui.media.R
import com.jallevo.ui.rememberMemoriesScreenDisplayMode
import com.jallevo.widget.CompactSuggestionCard

/**
 * Kotlin form of AutoUploadCardAdapter.java (its decompiled copy calls Compose's mangled inline-class
 * members, which Java can't name). Adapter for a single card. Its action and dismiss buttons report
 * through two separate delegates, so each can have its own listener.
 */
internal class AutoUploadCardAdapter : SingleViewAdapter<ComposeViewHolder>() {

    private val actionButtonHolderDelegate = ClickableItemHolderDelegate()
    private val dismissButtonHolderDelegate = ClickableItemHolderDelegate()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposeViewHolder {
        val holder = ComposeViewHolder(parent)
        // The content is set once, when the holder is created; the card shows only fixed
        // resources, so nothing needs binding per position.
        holder.setContent {
            // The card's iconTint reads LocalContentColor.current, so the color provided here also
            // tints the icon.
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onPrimaryFixedVariant) {
                val displayMode = rememberMemoriesScreenDisplayMode()
                val spacing = 8.dp
                // The padding has no bottom value, so the card sits flush with whatever follows
                // the row.
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(start = spacing, top = spacing, end = spacing),
                    horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.Start),
                ) {
                    item {
                        // Width fraction by mode: Small 1.0, Medium and Large 0.5.
                        val widthFraction = when (displayMode) {
                            ScreenDisplayMode.Small -> 1.0f
                            ScreenDisplayMode.Medium -> 0.5f
                            ScreenDisplayMode.Large -> 0.5f
                        }
                        // fillParentMaxWidth takes a share of the LazyRow's width. For example, at
                        // 0.5 on a Medium screen the card spans half the row, and at 1.0 on Small
                        // it spans all of it; the height stays at 108dp in every mode.
                        CompactSuggestionCard(
                            modifier = Modifier.height(108.dp).fillParentMaxWidth(widthFraction),
                            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.auto_upload_suggestion_color)),
                            icon = rememberVectorPainter(PCloudIllustrations.CloudUpload),
                            iconTint = LocalContentColor.current,
                            title = stringResource(R.string.label_automatic_upload_suggestion),
                            subtitle = stringResource(R.string.description_automatic_upload_suggestion),
                            onActionClick = { onItemClickForHolder(dismissButtonHolderDelegate, holder) },
                            onClick = { onItemClickForHolder(actionButtonHolderDelegate, holder) },
                        )
                    }
                }
            }
        }
        return holder
    }

    /**
     * The position is read when the click happens, not captured at creation, because the holder's
     * position can change after it is created.
     */
    private fun onItemClickForHolder(delegate: ClickableItemHolderDelegate, holder: RecyclerView.ViewHolder) {
        val adapterPosition = holder.bindingAdapterPosition
        // -1 is RecyclerView.NO_POSITION, meaning the holder is not currently bound, so the click
        // is dropped.
        if (adapterPosition != -1) {
            delegate.onItemClick(adapterPosition)
        }
    }

    /**
     * The listener here receives taps on the card body (onClick).
     */
    fun setActionClickListener(listener: ItemClickListener?) {
        actionButtonHolderDelegate.setOnItemClickListener(listener)
    }

    /**
     * The listener here receives the card's action control (onActionClick).
     */
    fun setDismissClickListener(listener: ItemClickListener?) {
        dismissButtonHolderDelegate.setOnItemClickListener(listener)
    }
}
