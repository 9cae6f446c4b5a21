/*
 * Lays out a single account row inside a full-width surface: a round account icon, the entry's
 * name, and a trailing icon button. The surface sets the background colour and 3dp tonal
 * elevation. The caller's modifier is applied to the inner column, not to the surface. The name
 * takes whatever width the icon and button leave, so a long name stays on one line and ends in an
 * ellipsis.
 */
@file:JvmName("UserAccountBannerKt")

package com.jallevo.ui.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.ManageAccounts
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jallevo.account.AccountEntry
import unnamed.AppTheme

/*
 * Kotlin form of UserAccountBannerKt.java and ComposableSingletons$UserAccountBannerKt.java (the
 * Java copies call Compose functions by their mangled names, which Java can't spell).
 */

/**
 * Draws a full-width banner with the account entry's name, an icon and a text button that calls
 * onLogoutRequest.
 */
@Composable
fun UserAccountBanner(
    entry: AccountEntry = AccountEntry.UNKNOWN,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.subtitle,
    onLogoutRequest: () -> Unit = {},
) {
    // The surface is built from a new Modifier, so the caller's size or padding does not change
    // the coloured area.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = color,
        tonalElevation = 3.dp,
    ) {
        // The modifier passed in by the caller applies here, inside the surface's colour and
        // elevation.
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The row is 56dp tall and has 8dp of vertical padding, which leaves 40dp for its
            // content. That is the height of the trailing button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(vertical = 8.dp)
                    .padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is 32dp square and clipped to a circle, so it fits within the 40dp of
                // content height.
                Icon(
                    imageVector = Icons.Filled.AccountCircle,
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .aspectRatio(1f)
                        .clip(CircleShape),
                    tint = AppTheme.colors.surface,
                )
                // Weight 1 gives the text all the width the icon and button leave. With no
                // wrapping and one line, longer names are cut with an ellipsis.
                Text(
                    text = entry.name(),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
                // Clicks pass straight to onLogoutRequest, which does nothing by default. The 8dp
                // end padding keeps the button off the edge.
                TextButton(
                    onClick = onLogoutRequest,
                    modifier = Modifier
                        .height(40.dp)
                        .padding(end = 8.dp),
                ) {
                    // ContentScale.None draws the vector at its own size, tinted with the theme's
                    // primary colour.
                    Image(
                        imageVector = Icons.Filled.ManageAccounts,
                        contentDescription = null,
                        contentScale = ContentScale.None,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
                    )
                }
            }
        }
    }
}
