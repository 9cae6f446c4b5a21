package com.jallevo.ui.explore.faces

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallevo.faces.model.FaceCluster
import com.jallevo.ui.gallery.R

// Kotlin form of FaceClusterHeaderKt.java (same facade), since Java can't call Compose's mangled
// names (Text--4IGK_g, Updater.set-impl).

/**
 * Row with the cluster avatar, then a column holding the cluster name and the photo count. [color]
 * is the color of both texts; the border is drawn around the avatar only when given.
 */
@Composable
fun FaceClusterHeader(
    modifier: Modifier = Modifier,
    cluster: FaceCluster,
    avatarSize: Dp = 40.dp,
    color: Color = Color.Unspecified,
    avatarBorder: BorderStroke? = null,
    primaryStyle: TextStyle = MaterialTheme.typography.titleSmall,
    secondaryStyle: TextStyle = MaterialTheme.typography.bodySmall,
) {
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val sizedModifier = Modifier.size(avatarSize)
        FaceAvatar(
            modifier = if (avatarBorder != null) sizedModifier.border(avatarBorder, CircleShape) else sizedModifier,
            cluster = cluster,
        )
        Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
            val name = cluster.name
            // A null name adds no text.
            if (name != null) {
                Text(
                    text = name,
                    color = color,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = primaryStyle,
                )
            }
            // A count of zero or less hides this line.
            if (cluster.faceCount > 0) {
                Text(
                    text = stringResource(R.string.label_photos_count, cluster.faceCount),
                    color = color,
                    style = secondaryStyle,
                )
            }
        }
    }
}
