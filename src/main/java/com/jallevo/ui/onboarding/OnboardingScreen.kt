/*
 * Lays out one onboarding step: an illustration, a title, a description and a caller-supplied
 * block of actions such as a continue button. OnboardingScreen measures the activity's window and
 * hands the same arguments to one of two private layouts. The compact layout stacks the
 * illustration over the text in a scrolling area. The expanded layout splits the width into an
 * illustration half and a text half, with the actions under the text. In both, the actions sit
 * outside the scrolling area, so they stay on screen however long the text is.
 */
package com.jallevo.ui.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.jallevo.util.currentActivity

/**
 * An onboarding step's screen: illustration, title, description and the step's actions. Wide windows
 * (expanded width or compact height) put the illustration beside the text, others above it.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun OnboardingScreen(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    illustration: Painter,
    actions: @Composable ColumnScope.() -> Unit,
) {
    // The size classes come from the whole activity window, not from the space given to this
    // composable, so a screen placed in a smaller pane still picks its layout by the window.
    val windowSizeClass = calculateWindowSizeClass(currentActivity())
    // A phone in landscape at 800 by 400 dp has compact height (under 480 dp) and gets the
    // side-by-side layout; in portrait at 400 by 800 dp it has compact width and medium height and
    // gets the stacked one.
    val isExpanded = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Expanded ||
            windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact
    if (isExpanded) {
        // In either layout the caller's modifier reaches only the outer Surface.
        OnboardingScreenExpanded(modifier, title, description, illustration, actions)
    } else {
        OnboardingScreenCompact(modifier, title, description, illustration, actions)
    }
}

@Composable
private fun OnboardingScreenCompact(
    modifier: Modifier,
    title: String,
    description: String,
    illustration: Painter,
    actions: @Composable ColumnScope.() -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight(1f) gives this column the height left after the actions column is measured,
            // and the scroll lets illustration and text move within it instead of pushing the
            // actions off screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.SpaceAround,
            ) {
                // FillWidth scales the image to the full width, with its height following the
                // aspect ratio, so a tall illustration can fill most of the scrolling area.
                Image(
                    painter = illustration,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(8.dp),
                        style = MaterialTheme.typography.displayMedium,
                    )
                    Text(
                        text = description,
                        modifier = Modifier.padding(8.dp),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                actions()
            }
        }
    }
}

@Composable
private fun OnboardingScreenExpanded(
    modifier: Modifier,
    title: String,
    description: String,
    illustration: Painter,
    actions: @Composable ColumnScope.() -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fit keeps the whole illustration visible inside its half, shrunk rather than
            // cropped.
            Image(
                painter = illustration,
                contentDescription = null,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(24.dp),
                contentScale = ContentScale.Fit,
            )
            // Both children of the row take weight(1f), so each gets half the row's width.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(24.dp),
            ) {
                // BoxWithConstraints exposes maxHeight, the height left for the text once the
                // actions column below it is measured.
                BoxWithConstraints(modifier = Modifier.weight(1f)) {
                    // heightIn(min = maxHeight) before verticalScroll keeps this column at least
                    // as tall as the box, so Arrangement.Center can center short text vertically;
                    // longer text makes the column taller than the box, and then it scrolls.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = maxHeight)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        Text(
                            text = title,
                            modifier = Modifier.padding(8.dp),
                            style = MaterialTheme.typography.displayMedium,
                        )
                        Text(
                            text = description,
                            modifier = Modifier.padding(8.dp),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    actions()
                }
            }
        }
    }
}
