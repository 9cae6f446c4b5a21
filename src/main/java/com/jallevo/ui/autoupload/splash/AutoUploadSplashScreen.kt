/*
 * Shows the screen that invites the user to turn on auto upload, in a landscape layout with the
 * image beside the text and a portrait layout with the image above it. Both layouts pass their
 * arguments unchanged to one content column: title, subtitle, a turn-on button that shows
 * isLoading, and optional dismiss and skip buttons. They also share the same splash drawable.
 * Which optional buttons appear, and how the dismiss button looks, depends only on whether
 * onDismissClick and onSecondaryClick are null.
 */
package com.jallevo.ui.autoupload.splash

// Kotlin form of AutoUploadSplashScreenKt.java (same facade), since Java can't call Compose's
// mangled names (Text--4IGK_g, Updater.set-impl, Dp.constructor-impl).

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jallevo.compose.material3.LoadingButton
import com.jallevo.ui.autoupload.R

@Composable
fun LandscapeAutoUploadSplashScreen(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onActivateAutoUploadClick: () -> Unit,
    onDismissClick: (() -> Unit)?,
    onSecondaryClick: (() -> Unit)?,
) {
    Surface(modifier) {
        // Padding comes before clipToBounds, so the clip is the area inside the 24dp padding and
        // anything larger is cut off rather than drawn into the margin.
        Box(Modifier.padding(24.dp).clipToBounds()) {
            Row(
                modifier = Modifier.align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The image takes weight 2 and the content weight 3, and stays within 96 to 192dp
                // in each direction.
                SplashImage(
                    Modifier
                        .weight(2f)
                        .sizeIn(minWidth = 96.dp, minHeight = 96.dp, maxWidth = 192.dp, maxHeight = 192.dp)
                )
                // The row splits its width 2:3 by weight: a 500dp row gives the image 200dp and
                // the content 300dp, and 32dp of the content's share is its start padding.
                SplashContent(
                    Modifier
                        .weight(3f)
                        .padding(start = 32.dp),
                    isLoading,
                    onActivateAutoUploadClick,
                    onDismissClick,
                    onSecondaryClick,
                )
            }
        }
    }
}

/**
 * Content that does not fit is clipped by the padded box, as in the landscape layout.
 */
@Composable
fun PortraitAutoUploadSplashScreen(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onActivateAutoUploadClick: () -> Unit,
    onDismissClick: (() -> Unit)?,
    onSecondaryClick: (() -> Unit)?,
) {
    Surface(modifier) {
        Box(Modifier.padding(24.dp).clipToBounds()) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // This column has a weight and the content below does not, so the content is
                // measured at its natural height first and this column takes all the height left
                // over.
                Column(Modifier.weight(1f)) {
                    // The two spacers have equal weight, so they split the spare height evenly and
                    // the image sits vertically centred in that space.
                    Spacer(Modifier.weight(1f))
                    SplashImage(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                    )
                    Spacer(Modifier.weight(1f))
                }
                SplashContent(
                    Modifier.padding(top = 32.dp),
                    isLoading,
                    onActivateAutoUploadClick,
                    onDismissClick,
                    onSecondaryClick,
                )
            }
        }
    }
}

/**
 * Stacks the title, subtitle and buttons, centred both ways within the space its caller gives it.
 */
@Composable
private fun SplashContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onActivateAutoUploadClick: () -> Unit,
    onDismissClick: (() -> Unit)?,
    onSecondaryClick: (() -> Unit)?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.auto_upload_splash_title_varian2),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            text = stringResource(R.string.auto_upload_splash_subtitle_varian2),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        // One width cap is shared by all three buttons, so on wide screens none of them grows past
        // 400dp.
        val maxButtonWidth = 400.dp
        // The button gets only a 40dp gap above it.
        LoadingButton(
            modifier = Modifier
                .padding(top = 40.dp)
                .widthIn(max = maxButtonWidth)
                .testTag("enable_auto_upload_button"),
            loading = isLoading,
            text = stringResource(R.string.label_turn_on),
            onClick = onActivateAutoUploadClick,
        )
        // With a secondary action present, dismiss is shown as a tonal button; without one, as a
        // text button.
        if (onDismissClick != null) {
            // Dismiss and skip fill the column width up to the cap; the turn-on button has the cap
            // but no fillMaxWidth.
            val dismissModifier = Modifier
                .widthIn(max = maxButtonWidth)
                .fillMaxWidth()
                .testTag("dismiss_button")
            if (onSecondaryClick != null) {
                FilledTonalButton(onClick = { onDismissClick() }, modifier = dismissModifier) {
                    Text(stringResource(R.string.label_remind_me_later))
                }
            } else {
                TextButton(onClick = { onDismissClick() }, modifier = dismissModifier) {
                    Text(stringResource(R.string.label_remind_me_later))
                }
            }
        }
        // Checked separately from onDismissClick: with only a secondary action, the screen shows
        // the turn-on and skip buttons; with neither callback, it shows the turn-on button alone.
        if (onSecondaryClick != null) {
            TextButton(
                onClick = { onSecondaryClick() },
                modifier = Modifier
                    .widthIn(max = maxButtonWidth)
                    .fillMaxWidth()
                    .testTag("skip_button"),
            ) {
                Text(stringResource(R.string.label_skip))
            }
        }
    }
}

/**
 * The null content description marks the image as decorative for accessibility services.
 * ContentScale.Fit keeps the drawable's aspect ratio inside whatever bounds the caller's modifier
 * allows.
 */
@Composable
private fun SplashImage(
    modifier: Modifier = Modifier,
    painter: Painter = painterResource(R.drawable.auto_upload_splash),
) {
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit,
    )
}
