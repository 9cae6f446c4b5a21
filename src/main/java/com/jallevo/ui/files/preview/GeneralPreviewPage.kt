/*
 * Draws a preview page of a black, tappable page with the entry's icon above its name in white.
 * The icon comes from a plain ImageView hosted in composition. GeneralPreviewPage lays out the
 * page and sends every tap to onToggleControls. FileIcon keeps one ImageView and reloads its icon
 * only when the entry id differs from the id stored in the view's tag. JvmName fixes the facade
 * class name that Java callers use.
 */
@file:JvmName("GeneralPreviewPageKt")

package com.jallevo.ui.files.preview

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jallevo.file.CloudEntry
import com.jallevo.ui.files.R
import com.jallevo.utils.displayFileIcon

/*
 * Kotlin form of GeneralPreviewPageKt.java (the Java copy calls Compose functions by their
 * mangled names, which Java can't spell).
 */

/**
 * Hosts a plain ImageView inside composition.
 */
@Composable
private fun FileIcon(entry: CloudEntry, modifier: Modifier = Modifier) {
    // The context is read here, in composition, because the factory lambda below is not composable
    // and can't read LocalContext.
    val context = LocalContext.current
    // The factory builds the ImageView once. The update lambda can run again on later
    // recompositions, so the tag check inside it keeps repeat updates cheap.
    AndroidView(
        factory = { ImageView(context) },
        modifier = modifier,
        update = { imageView ->
            // The icon is loaded again only when the view shows another entry.
            if (imageView.tag != entry.id) {
                // The tag is set before loading, so a later update for the same id skips
                // displayFileIcon.
                imageView.tag = entry.id
                imageView.displayFileIcon(entry)
            }
        },
    )
}

/**
 * A centred icon over the entry name. A tap anywhere on the page calls onToggleControls.
 */
@Composable
fun GeneralPreviewPage(
    modifier: Modifier = Modifier,
    entry: CloudEntry,
    contentPadding: PaddingValues,
    onToggleControls: () -> Unit,
) {
    // Padding comes after background and clickable, so the black fill and the tap area cover the
    // padded edges too.
    Box(
        modifier = modifier
            .background(Color.Black)
            .clickable(onClick = onToggleControls)
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon's size comes from the big_thumb_dimen resource.
            FileIcon(entry, Modifier.size(dimensionResource(R.dimen.big_thumb_dimen)))
            // The name is centred and can wrap within the column's 24dp side insets.
            Text(
                text = entry.name,
                modifier = Modifier.padding(top = 16.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}
