/*
 * Renders a home screen whose body depends on the load state of a list of UI components. A
 * Scaffold carries a top app bar and a centered extended floating action button. The body shows an
 * error screen, the component list, or a centered spinner. The top bar's scroll behavior and the
 * lazy list state are created once in HomeScreen and shared by the top bar, the Scaffold's nested
 * scrolling, the button's expansion and the list, so all of them respond to the same scrolling.
 */
package com.jallevo.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FabPosition
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.tooling.preview.Preview
import com.jallevo.component.UIComponent
import com.jallevo.horizontal
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.util.alignWithTopAppBarScroll
import com.jallevo.util.isScrollingUp
import com.jallevo.utils.State

const val DOCUMENT_SCANNER_TUTORIAL_STEP_KEY = "document_scanner_tutorial_step_key"

/**
 * Centered spinner used whenever there is no list to show.
 */
@Composable
private fun HomePlaceholderElementList() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    modifier: Modifier = Modifier,
    components: State<List<UIComponent>>,
    navigationIcon: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    onNotifications: () -> Unit = {},
    onAccountClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
    onCreateClick: () -> Unit = {}
) {
    // An alias to the state parameter, needed because the body declares its own `components` (the
    // unwrapped list), which shadows the parameter name.
    val homeScreenComponentsState = components
    val topAppBarState = rememberTopAppBarState()
    val lazyListState = rememberLazyListState()
    // The same behavior object is handed to the top bar and to the Scaffold's nestedScroll
    // connection, so scroll events from the list reach the remembered top bar state.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(topAppBarState)

    lazyListState.alignWithTopAppBarScroll(scrollBehavior)

    // The button registers its bounds under two tutorial keys and is expanded only while
    // isScrollingUp on the shared list state returns true.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        containerColor = MaterialTheme.colorScheme.surface,
        floatingActionButtonPosition = FabPosition.Center,
        topBar = {
            HomeScreenTopAppBar(
                scrollBehavior = scrollBehavior,
                backgroundColor = MaterialTheme.colorScheme.surface,
                navigationIcon = navigationIcon,
                actions = {
                    IconButton(onClick = onNotifications) {
                    }
                },
                onSearchClick = onSearchClick,
                onAccountClick = onAccountClick
            )
        },
        snackbarHost = snackbarHost,
        floatingActionButton = {
            ExtendedFloatingActionButton(
                text = {},
                icon = {},
                onClick = onCreateClick,
                modifier = Modifier
                    .registerTutorialBounds(GetStartedTutorialStep.key)
                    .registerTutorialBounds(DocumentScannerTutorialStep.key)
                    .windowInsetsPadding(WindowInsets.horizontal()),
                expanded = lazyListState.isScrollingUp(),
                containerColor = MaterialTheme.colorScheme.primary
            )
        }
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize()) {
            // The list may be null; in the Loaded branch it is force-unwrapped, so a Loaded state
            // holding null throws a NullPointerException.
            val components = homeScreenComponentsState.value
            // For example, Loading with a previous list keeps showing that list, while Loading
            // with null falls back to the spinner, as None does.
            when (homeScreenComponentsState) {
                is State.Error -> ErrorMessageScreen(error = homeScreenComponentsState.error)

                is State.Loaded -> HomeUIComponentsHost(
                    listState = lazyListState,
                    padding = padding,
                    list = components!!
                )

                is State.Loading -> if (components != null) {
                    // Shows the last known list during a reload instead of blanking the screen.
                    HomeUIComponentsHost(
                        listState = lazyListState,
                        padding = padding,
                        list = components
                    )
                } else {
                    HomePlaceholderElementList()
                }

                is State.None -> HomePlaceholderElementList()
            }
        }
    }
}

/**
 * The default list state is unused from HomeScreen, which always passes its own so the button's
 * expansion follows this list.
 */
@Composable
private fun HomeUIComponentsHost(
    listState: LazyListState = rememberLazyListState(),
    padding: PaddingValues,
    list: List<UIComponent>
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = padding,
    ) {
        // A component with a null id uses itself as key and content type. Two components with the
        // same id would produce duplicate keys, which LazyColumn does not allow.
        items(
            items = list,
            key = { component -> component.id ?: component },
            contentType = { component -> component.id ?: component }
        ) { component ->
            component.content()
        }
        // Trailing empty item after the components
        item {
        }
    }
}

@Composable
@Preview
private fun HomeScreenPreview() {
    // Preview with one loaded component keyed "main" whose content is empty.
    HomeScreen(
        components = State.Loaded(listOf(UIComponent("main") {

        }))
    )
}
