/*
 * Draws the intro of the media migration as a Scaffold. Its bottom bar, wrapped in
 * MediaUploadMigrationBottomBarContent, holds a continue button that calls
 * onStartMediaMigrationScan and a go-back button that calls onDismiss. Its body is a scrollable
 * column with title, subtitle and illustration. One remembered ScrollState feeds both the body's
 * verticalScroll and the scroll source handed to the bar. Apart from that scroll state and the top
 * app bar state, the screen keeps nothing, and both buttons just call back to the caller.
 */
package com.jallevo.ui.autoupload.migration

// Kotlin form of MediaUploadMigrationIntroScreenKt.java (same facade), since Java can't call
// Compose's mangled names (Scaffold-TvnljyQ, Text--4IGK_g, Dp.constructor-impl).

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jallevo.compose.material3.rememberScrollSource
import com.jallevo.ui.autoupload.R

/**
 * Intro of the media migration: title, subtitle and illustration, with a continue button that
 * starts the scan and a go-back button. hasPermission is taken as given and does not change what
 * is drawn.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MediaMigrationIntroScreen(
    hasPermission: Boolean,
    onStartMediaMigrationScan: () -> Unit,
    onDismiss: () -> Unit,
) {
    // This one scrollState instance feeds both rememberScrollSource for the bottom bar and the
    // content's scroll modifier.
    val scrollState = rememberScrollState()
    val topAppBarState = rememberTopAppBarState()
    // Built from the same scrollState that verticalScroll uses below, so the bottom bar is fed the
    // body's own scroll position.
    val scrollSource = rememberScrollSource(scrollState)
    // The behavior's nestedScrollConnection is attached to the whole Scaffold, so nested scroll
    // events from the scrolling body pass through it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        bottomBar = {
            MediaUploadMigrationBottomBarContent(scrollSource) {
                // The 420dp cap includes the 32dp side padding, since padding comes last. On a
                // 360dp wide bar each button is 296dp wide, and from 420dp upwards it stays at
                // 356dp.
                MediaUploadMigrationIntroButtons(
                    Modifier
                        .widthIn(min = 0.dp, max = 420.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp),
                    onStartMediaMigrationScan,
                    onDismiss,
                )
            }
        },
        contentWindowInsets = WindowInsets.systemBars,
    ) { contentPadding ->
        Surface(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
        ) {
            // verticalScroll comes last, so the column inside may grow taller than the viewport
            // and is scrolled by the state shared with the bottom bar.
            MediaUploadMigrationIntroContent(
                Modifier
                    .fillMaxSize()
                    .widthIn(min = 240.dp, max = 480.dp)
                    .verticalScroll(scrollState)
            )
        }
    }
}

/**
 * Lays out a column in this fixed order: title, subtitle, spacer, image, spacer. The two
 * equal-weight spacers split the leftover height between them.
 */
@Composable
private fun MediaUploadMigrationIntroContent(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Title and subtitle padding add up to a 16dp gap between them (8dp bottom plus 8dp top).
        // The title sets no textAlign, so a wrapped title keeps the default alignment while the
        // subtitle is centred.
        Text(
            text = stringResource(R.string.label_organize_media_items),
            modifier = Modifier.padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 8.dp),
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            text = stringResource(R.string.subtitle_migrate_media_items),
            modifier = Modifier.padding(start = 32.dp, top = 8.dp, end = 32.dp, bottom = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.weight(1f))
        // The image is held between 132×123dp and 264×246dp and fills as much of that as it can.
        // Padding then takes 32dp per side and 16dp top and bottom, so at most 200×214dp is drawn,
        // and Fit keeps the picture's aspect ratio inside that.
        Image(
            painter = painterResource(R.drawable.auto_upload_migration_splash),
            contentDescription = "Media Upload Migration Splash",
            modifier = Modifier
                .sizeIn(minWidth = 132.dp, minHeight = 123.dp, maxWidth = 264.dp, maxHeight = 246.dp)
                .fillMaxSize()
                .padding(horizontal = 32.dp, vertical = 16.dp),
            contentScale = ContentScale.Fit,
        )
        Spacer(Modifier.weight(1f))
    }
}

/**
 * The same modifier is passed to both buttons.
 */
@Composable
private fun MediaUploadMigrationIntroButtons(
    modifier: Modifier,
    onStartMediaMigrationScan: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Both buttons get the same modifier, so with fillMaxWidth they come out the same width and
    // line up in the bar.
    Button(onClick = onStartMediaMigrationScan, modifier = modifier) {
        Text(stringResource(R.string.label_continue))
    }
    TextButton(onClick = onDismiss, modifier = modifier) {
        Text(stringResource(R.string.action_go_back))
    }
}
