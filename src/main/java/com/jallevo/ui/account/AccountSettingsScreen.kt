package com.jallevo.ui.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import com.jallevo.component.ScopedUIComponent
import com.jallevo.compose.material3.Gravity
import com.jallevo.compose.material3.ScrollAwareContainer
import com.jallevo.compose.material3.rememberScrollSource

/*
 * Kotlin form (facade AccountSettingsScreenKt) of the scope helpers of the decompiled
 * AccountSettingsScreenKt.java, which Java can't compile (Dp.constructor-impl, Updater.set-impl,
 * Text--4IGK_g), with the screen composable of that file, AccountSettingsScreen.
 */

/**
 * Adds content under key as an item that is always enabled.
 */
@Composable
fun AccountSettingsScope.Item(key: String, content: @Composable () -> Unit) {
    Item(key, true, content)
}

/**
 * Adds a clickable row, at least 72dp high and as wide as the list, that shows title.
 */
@Composable
fun AccountSettingsScope.Button(key: String, title: String, enabled: Boolean = true, onClick: () -> Unit) {
    Item(key, enabled) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 72.dp)
                .clickable { onClick() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = title, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Shows a top bar with a back action above a lazy list. Each component adds rows to one shared
 * scope, and only the scope's visible items are listed, each keyed by its key and at most 480dp
 * wide. The outer contentPadding is added to the scaffold's inner padding side by side.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountSettingsScreen(
    modifier: Modifier = Modifier,
    contentWindowInsets: WindowInsets,
    contentPadding: PaddingValues = remember { PaddingValues() },
    components: List<ScopedUIComponent<AccountSettingsScope>>,
    onBackClick: () -> Unit,
) {
    // One lazy list state feeds both the list and the top bar's scroll source, so the bar follows
    // list scrolling.
    val scrollState = rememberLazyListState()
    val scrollSource = rememberScrollSource(scrollState)
    Scaffold(
        modifier = modifier,
        topBar = {
            ScrollAwareContainer(
                modifier = Modifier.wrapContentSize(),
                containerColor = MaterialTheme.colorScheme.surface,
                elevatedColor = MaterialTheme.colorScheme.surfaceContainer,
                scrollSource = scrollSource,
                gravity = Gravity.Top,
            ) { state ->
                TopAppBar(
                    title = { Text(stringResource(R.string.header_acc)) },
                    navigationIcon = {
                        IconButton(onClick = onBackClick) {
                            Icon(
                                Icons.Filled.ArrowBack,
                                contentDescription = "Back",
                                tint = MaterialTheme.colorScheme.primary,
                            )
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = state.containerColor),
                )
            }
        },
        contentWindowInsets = contentWindowInsets,
    ) { innerPadding ->
        val direction = LocalLayoutDirection.current
        val listPadding = remember(innerPadding, direction, contentPadding) {
            PaddingValues(
                start = contentPadding.calculateStartPadding(direction) + innerPadding.calculateStartPadding(direction),
                top = contentPadding.calculateTopPadding() + innerPadding.calculateTopPadding(),
                end = contentPadding.calculateEndPadding(direction) + innerPadding.calculateEndPadding(direction),
                bottom = contentPadding.calculateBottomPadding() + innerPadding.calculateBottomPadding(),
            )
        }
        // A list of components that is not equal to the previous one gets a fresh, empty scope,
        // which the components then fill again before the list reads its visible items.
        val scope = remember(components) { DefaultAccountSettingsScope() }
        for (component in components) {
            key(component.id) {
                component.content(scope)
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = scrollState,
            contentPadding = listPadding,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val visibleItems = scope.visibleItems
            items(visibleItems.size, key = { index -> visibleItems[index].key }) { index ->
                Box(modifier = Modifier.widthIn(min = 0.dp, max = 480.dp)) {
                    visibleItems[index].content.invoke(currentComposer, 0)
                }
            }
        }
    }
}
