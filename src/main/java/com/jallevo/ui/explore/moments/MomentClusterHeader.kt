package com.jallevo.ui.explore.moments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jallevo.moments.model.MomentCluster
import com.jallevo.ui.gallery.R

// Kotlin form of MomentClusterHeaderKt.java (same facade), since Java can't call Compose's mangled
// names (Text--4IGK_g, Updater.set-impl).

/**
 * A row with the moment's name, ellipsized after two lines, followed by the photo count. A null
 * or zero count shows no label, only the name. [color] is the color of both texts.
 */
@Composable
fun MomentClusterHeader(
    modifier: Modifier = Modifier,
    cluster: MomentCluster,
    photosCount: Int? = null,
    color: Color = Color.Unspecified,
    momentNameStyle: TextStyle = MaterialTheme.typography.titleMedium,
    labelStyle: TextStyle = MaterialTheme.typography.bodySmall,
) {
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = cluster.name,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = momentNameStyle,
        )
        if (photosCount != null && photosCount > 0) {
            Text(
                text = stringResource(R.string.label_photos_count, photosCount),
                color = color,
                style = labelStyle,
            )
        }
    }
}
