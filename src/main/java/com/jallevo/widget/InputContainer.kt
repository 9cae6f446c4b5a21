package com.jallevo.widget

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import com.jallevo.compose.material3.Gravity
import com.jallevo.compose.material3.ScrollAwareContainer
import com.jallevo.compose.material3.ScrollAwareContainerState
import com.jallevo.compose.material3.rememberScrollSource
import unnamed.AppTheme

// Kotlin form of InputContainer from the decompiled InputContainerKt.java, since Java can't call
// Compose's mangled names (ScrollAwareContainer-ES2Vf8g...).

/**
 * A scaffold whose body scrolls vertically between a top and a bottom bar. Top and bottom bars
 * share one scroll source, so both follow the same scroll position. scrollState defaults to a
 * remembered state that starts at offset 0.
 */
@Composable
fun InputContainer(
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    topContent: @Composable BoxScope.(ScrollAwareContainerState) -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
    bottomContent: @Composable BoxScope.(ScrollAwareContainerState) -> Unit,
) {
    val scrollSource = rememberScrollSource(scrollState)
    Scaffold(
        modifier = modifier.fillMaxSize().clipToBounds(),
        topBar = {
            // Wraps topContent in a scroll-aware container anchored to the top, in the theme's
            // container color and the theme's scrolled container color.
            ScrollAwareContainer(
                modifier = Modifier.wrapContentHeight(),
                containerColor = AppTheme.colorScheme.containerColor,
                elevatedColor = AppTheme.colorScheme.scrolledContainerColor,
                scrollSource = scrollSource,
                gravity = Gravity.Top,
                content = topContent,
            )
        },
        bottomBar = {
            // The same container, anchored to the bottom, around bottomContent.
            ScrollAwareContainer(
                modifier = Modifier.wrapContentHeight(),
                containerColor = AppTheme.colorScheme.containerColor,
                elevatedColor = AppTheme.colorScheme.scrolledContainerColor,
                scrollSource = scrollSource,
                gravity = Gravity.Bottom,
                content = bottomContent,
            )
        },
    ) { contentPadding ->
        // Padding is applied before fillMaxSize and verticalScroll, so the scrollable area ends at
        // the bars and content does not slide under them.
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .verticalScroll(scrollState),
            content = content,
        )
    }
}
