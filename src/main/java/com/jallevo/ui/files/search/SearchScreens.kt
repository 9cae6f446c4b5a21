/*
 * Builds the search part of a navigation graph: a search screen that switches between a
 * suggestions mode and a results mode, a paged preview of one result, and six filter bottom
 * sheets. The query is split into tokens and combined with the selected filters and sort options
 * into a FileDataSetRule. After a debounce, that rule goes to the results paging model while
 * results are shown, or to the suggestions data set with a small limit otherwise. The filter,
 * sort, query and suggestions view models are scoped to the parent entry, so the sheets and the
 * search screen share one filter state. The preview receives the clicked entry id and the rule as
 * navigation arguments and rebuilds its own paged list from that rule.
 */
package com.jallevo.ui.files.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.files.FilePagingDataSet
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.navigation.bottomSheet
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.paging.compose.collectAsLazyPagingItems
import com.jallevo.compose.asState
import com.jallevo.contacts.model.Contact
import com.jallevo.contacts.ui.ContactLoaderViewModel
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.DataSetSource.Companion.setRule
import com.jallevo.dataset.cloudentry.EncryptedFilesOnly
import com.jallevo.dataset.cloudentry.FilenameLike
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.RemoteFile
import com.jallevo.menuactions.CloudEntryMenuActionsControllerFragment
import com.jallevo.menuactions.DefaultCloudEntrySelectionFragment
import com.jallevo.menuactions.logFileAction
import com.jallevo.navigation.Argument
import com.jallevo.navigation.DefaultRequiredArgument
import com.jallevo.navigation.Destination
import com.jallevo.navigation.composable
import com.jallevo.navigation.navArg
import com.jallevo.navigation.navigate
import com.jallevo.navigation.rememberParentEntry
import com.jallevo.navigation.requireNullabilityMatch
import com.jallevo.navigation.resolveNavType
import com.jallevo.ui.ControlsVisibilityViewModel
import com.jallevo.ui.LocalImmersiveModeHandler
import com.jallevo.ui.files.FileDataSetViewModel
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.files.FilesPagingDataViewModel
import com.jallevo.ui.files.NavigationModeSettingsViewModel
import com.jallevo.ui.files.PickerContract
import com.jallevo.ui.files.R
import com.jallevo.ui.files.files.FileSelectionViewModel
import com.jallevo.ui.files.preview.PreviewScreen
import com.jallevo.ui.files.toggle
import com.jallevo.ui.selection.observerAsState
import com.jallevo.ui.setupImmersiveMode
import com.jallevo.util.update
import com.jallevo.util.viewModel
import com.jallevo.utils.State
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.mapNotNull
import com.jallevo.ui.files.collectAsState

/**
 * Logs the result count once for each distinct filter set, but only after the results for that
 * rule have loaded and the count has held still.
 */
@Composable
private fun SearchResultsLogging(
    resultsRule: FileDataSetRule?,
    isShowingResults: Boolean,
    resultDataSet: FilePagingDataSet<DetailedCloudEntry>?,
    pagingItems: LazyPagingItems<DetailedCloudEntry>
) {
    // Hash of the filters last reported, or null before any report; saveable, so recreating the
    // screen does not log the same filters again.
    var reportedResultsKey by rememberSaveable { mutableStateOf<Int?>(null) }
    // Wrapped in rememberUpdatedState so the snapshotFlow below always reads the current values,
    // while the effect itself restarts only when the rule changes.
    val currentIsShowingResults by rememberUpdatedState(isShowingResults)
    val currentResultDataSet by rememberUpdatedState(resultDataSet)

    // A new rule cancels a wait still pending for the old one, so only the latest rule is ever
    // reported.
    LaunchedEffect(resultsRule) {
        if (resultsRule == null) {
            return@LaunchedEffect
        }

        // Only the filters are hashed, so two rules that differ just in sort order or limit share
        // a key; changing the sort alone logs nothing new.
        val ruleKey = resultsRule.filters.hashCode()
        if (reportedResultsKey == ruleKey) {
            return@LaunchedEffect
        }

        // The debounce comes before filterNotNull, so any null in between restarts the wait. For
        // example, if the count shows 0 when the refresh ends and 40 a moment later, only 40
        // survives the 250 ms window; first then takes that count and stops the flow.
        val settledResultCount = snapshotFlow {
            // Wait for the paging snapshot to have caught up to the latest rule before reporting.
            if (currentIsShowingResults && currentResultDataSet?.rule == resultsRule && pagingItems.loadState.refresh !is LoadState.Loading) {
                pagingItems.itemCount
            } else {
                null
            }
        }
            .debounce(250)
            .filterNotNull()
            .first()

        // The key is set only after a settled count, so a rule cancelled mid-wait stays unreported
        // and is logged if it comes back.
        reportedResultsKey = ruleKey
        logSearchResults(settledResultCount)
    }
}

private const val SEARCH_LATEST_FILES_LIMIT = 5
private const val RESULTS_SETTLE_DEBOUNCE_MS = 250L

/**
 * Holds the search destinations, their navigation arguments, the bottom sheet routes and the graph
 * builder that ties them together.
 */
public object SearchScreens {
    /**
     * A route with no arguments; its view models use the parent entry so state is shared with the
     * filter sheets.
     */
    internal val SearchScreen: Destination = Destination("search_screen")

    /**
     * Built inside the object initializer, so a String with no resolvable NavType throws
     * IllegalArgumentException with the message below when SearchScreens is first used.
     */
    private val TargetEntryIdArgument: Argument.Required<String> = run {
        val navType = requireNotNull(resolveNavType(String::class.java, false)) {
            "Cannot determine a NavType for ${String::class.simpleName}."
        }
        requireNullabilityMatch(String::class.java, false, navType)
        @Suppress("UNCHECKED_CAST")
        DefaultRequiredArgument("target_entry_id", navType as NavType<String>)
    }

    /**
     * FileDataSetRule travels as a navigation argument, so it must resolve to a non-null NavType
     * here, or object initialization fails the same way.
     */
    private val RuleArgument: Argument.Required<FileDataSetRule> = run {
        val navType = requireNotNull(resolveNavType(FileDataSetRule::class.java, false)) {
            "Cannot determine a NavType for ${FileDataSetRule::class.simpleName}."
        }
        requireNullabilityMatch(FileDataSetRule::class.java, false, navType)
        @Suppress("UNCHECKED_CAST")
        DefaultRequiredArgument("rule", navType as NavType<FileDataSetRule>)
    }
    /**
     * Both arguments are required; navigateToSearchPreviewScreen is the path that supplies them.
     */
    internal val SearchPreviewScreen: Destination = Destination(
        "search_preview",
        TargetEntryIdArgument,
        RuleArgument,
    )

    /**
     * Delay before a changed query, filter set, sort or mode is turned into a rule.
     */
    private const val RULE_UPDATE_DEBOUNCE_MS = 300L
    /**
     * Limit applied to the suggestions rule; the results rule is built with no limit.
     */
    private const val TOP_SUGGESTIONS_LIMIT = 5
    /**
     * Added to the results list's bottom padding only while selection mode is on.
     */
    private val SelectionBarReservedHeight = 88.dp

    /**
     * Route names for the filter sheets; navigateToFilterSheet maps each filter type string to one
     * of them.
     */
    const val TypeFiltersBottomSheet: String = "type_filter_bottom_sheet"
    const val CreatedDateFiltersBottomSheet: String = "created_date_filter_bottom_sheet"
    const val ModifiedDateFiltersBottomSheet: String = "modified_date_filter_bottom_sheet"
    const val FileSizeFiltersBottomSheet: String = "file_size_filter_bottom_sheet"
    const val OwnedByFiltersBottomSheet: String = "owned_by_filter_bottom_sheet"
    const val InFolderFiltersBottomSheet: String = "in_folder_filter_bottom_sheet"

    /**
     * The caller's base rule supplies both the initial filters and the encryption scope; all other
     * filters come only from the filter view model.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    internal fun NavGraphBuilder.includeSearchNavigation(
        navController: NavController,
        baseRule: FileDataSetRule,
        onOpenWith: (RemoteFile) -> Unit,
        onEditClick: (DetailedCloudEntry) -> Unit,
        onBackClick: () -> Unit,
    ) {
        // Read once when the graph is built; used to prefill the filter view model and to open
        // straight into results mode when there is at least one filter.
        val initialFilters = baseRule.extractFilters()

        // Keeps only EncryptedFilesOnly and NonEncryptedFilesOnly. For example, a base rule
        // holding NonEncryptedFilesOnly plus a name filter becomes a rule with just
        // NonEncryptedFilesOnly; the rest must come back through selectedFilters.
        val searchBaseRule = baseRule.newBuilder()
            .apply {
                filters.removeAll { filter ->
                    filter !is EncryptedFilesOnly && filter !is NonEncryptedFilesOnly
                }
            }.build()

        composable(SearchScreen) { backstackEntry ->
            val rootEntry = rememberParentEntry(navController, backstackEntry)
            val context = LocalContext.current
            val fileDataSetViewModel by viewModel<FileDataSetViewModel>(rootEntry)
            val searchSortViewModel by viewModel<SearchSortViewModel>(rootEntry)
            val searchQueryViewModel by viewModel<SearchQueryViewModel>(rootEntry)
            val filterViewModel by viewModel<SearchFiltersStateViewModel>(rootEntry)
            // These three are scoped to this entry, so recent searches, result paging and
            // selection belong to this screen alone.
            val recentSearchesViewModel by viewModel<RecentSearchesViewModel>(backstackEntry)
            val filesModel by viewModel<FilesPagingDataViewModel>(backstackEntry)
            val fileSelectionViewModel by viewModel<FileSelectionViewModel>(backstackEntry)

            // Remember skips this on recomposition only; when the destination is composed afresh
            // with the same view model, prefill runs again.
            remember(filterViewModel) { filterViewModel.prefill(initialFilters) }

            val selectedFilters by filterViewModel.selectedFilters.collectAsState()
            val sortOptions by searchSortViewModel.sortOptions.collectAsState()
            val query by searchQueryViewModel.query.collectAsState()
            val recentSearches by recentSearchesViewModel.recentSearches.collectAsState()
            val selection by fileSelectionViewModel.selection.observerAsState()

            // True means results mode and false means suggestions mode; saveable, so the mode
            // survives recreation.
            var searchActive by rememberSaveable { mutableStateOf(initialFilters.isNotEmpty()) }
            // A plain copy of selection.isEnabled, refreshed by the effect keyed on selection; it
            // is remembered, not saved.
            var selectionModeEnabled by remember { mutableStateOf(selection.isEnabled) }

            val tokenizer = remember { Tokenizer() }
            // Recomputed only when the query changes; tokenizeQuery returns a Set, so repeated
            // tokens collapse before the list is made.
            val tokens = remember(query) { tokenizeQuery(query, searchBaseRule, tokenizer).toList() }

            val hasTokens = tokens.isNotEmpty()
            // Relevance sorting is switched on only while the query yields at least one token.
            LaunchedEffect(hasTokens) { searchSortViewModel.setRelevanceEnabled(hasTokens) }
            LaunchedEffect(query) { recentSearchesViewModel.setQuery(query) }
            // searchActive is a key too, so submitting the typed phrase (a mode switch alone) sets
            // the results rule. Typing "re" then
            // "rep" 100 ms apart cancels the first run, and only the "rep" rule is set, 300 ms
            // after the last key.
            LaunchedEffect(tokens, sortOptions, selectedFilters, searchActive) {
                delay(RULE_UPDATE_DEBOUNCE_MS)
                // Results mode sends an unlimited rule to the paging model; suggestions mode sends
                // the same rule capped at TOP_SUGGESTIONS_LIMIT to the data set model, so both
                // views honour the same filters and sort.
                if (searchActive) {
                    filesModel.setRule(
                        buildSearchRule(
                            searchBaseRule,
                            selectedFilters,
                            tokens.toSet(),
                            sortOptions,
                            null
                        )
                    )
                } else {
                    fileDataSetViewModel.setRule(
                        buildSearchRule(
                            searchBaseRule,
                            selectedFilters,
                            tokens.toSet(),
                            sortOptions,
                            TOP_SUGGESTIONS_LIMIT
                        )
                    )
                }
            }
            // Any non-empty filter list forces results mode. An empty list returns to suggestions
            // only when the query is blank; with text typed, the mode is left as it is.
            LaunchedEffect(filterViewModel) {
                filterViewModel.selectedFilters.collect { filters ->
                    if (filters.isNotEmpty()) {
                        searchActive = true
                    } else if (query.isBlank()) {
                        searchActive = false
                    }
                }
            }

            // Controller for the per-entry actions menu opened from a result or suggestion row.
            val entryActionsController = menuActionsController(
                fragment = backstackEntry,
                tag = "search_entry_actions_controller",
                args = { CloudEntryMenuActionsControllerFragment(true) }
            )

            // A separate controller for the multi-selection menu, placed in the bottomMenu
            // container and told apart from the other by its tag.
            val selectionController = menuActionsController(
                fragment = backstackEntry,
                tag = "search_selection_controller",
                containerViewId = R.id.bottomMenu,
                args = { DefaultCloudEntrySelectionFragment() }
            )

            // Shows the selection menu when selection turns on; turning it off only updates the
            // mirrored flag.
            LaunchedEffect(selection) {
                selectionModeEnabled = selection.isEnabled
                if (selection.isEnabled) {
                    selectionController.showActionsMenu()
                }
            }

            val focusManager = LocalFocusManager.current
            // A filter type with no matching sheet logs and clears focus but does not navigate.
            val onFilterClick: (String) -> Unit = { type ->
                focusManager.clearFocus()
                logSearchFilterOpen(type)
                navigateToFilterSheet(navController, type)
            }

            // A blank phrase, such as only spaces, does nothing. Otherwise the phrase becomes the
            // query and results mode opens; the source string is only a log label.
            val submitCommitted: (String, String) -> Unit = { phrase, source ->
                if (phrase.isNotBlank()) {
                    focusManager.clearFocus()
                    // Recent searches are only stored when browsing non-encrypted files.
                    if (searchBaseRule.filters.any { it is NonEncryptedFilesOnly }) {
                        recentSearchesViewModel.add(phrase)
                    }
                    recentSearchesViewModel.setQuery(phrase)
                    searchQueryViewModel.set(phrase)
                    searchActive = true
                    logSearchSubmit(source)
                }
            }

            // Clears the text but stays in results mode while any filter is selected, since
            // results are still filtered.
            val onBackInSearch: () -> Unit = {
                searchQueryViewModel.set("")
                if (selectedFilters.isEmpty()) {
                    searchActive = false
                }
            }

            // Only RESULT_OK with at least one recognised string is acted on; the first candidate
            // is submitted with source "voice".
            val voiceLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val spoken = result.data
                        ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                        ?.firstOrNull()
                    spoken?.let { submitCommitted(it, "voice") }
                }
            }

            // Null when speech recognition is unavailable; this value is passed as onActionClick,
            // and it is recomputed only when the context changes.
            val voiceEntry: (() -> Unit)? = remember(context) {
                if (SpeechRecognizer.isRecognitionAvailable(context)) {
                    {
                        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                            putExtra(
                                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                            )
                        }
                        voiceLauncher.launch(intent)
                    }
                } else {
                    null
                }
            }

            // System back clears an active selection only in results mode; in every other case it
            // leaves through onBackClick and does not fall back to suggestions.
            val onBackFromUi: () -> Unit = {
                if (searchActive && selectionModeEnabled) {
                    selection.clear()
                } else {
                    onBackClick()
                }
            }
            BackHandler(onBack = onBackFromUi)

            // The view mode is stored and read under the key "search_results", and the toggle
            // handler writes back under the same key.
            val navigationModeSettingsViewModel by viewModel<NavigationModeSettingsViewModel>()
            val navigationViewMode by navigationModeSettingsViewModel.collectAsState("search_results")
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

            val contactLoaderViewModel by viewModel<ContactLoaderViewModel>()
            // Remembered so the same lambda instance is passed on every recomposition.
            val contactProvider: suspend (DetailedCloudEntry) -> Contact? = remember(contactLoaderViewModel) {
                { entry -> contactLoaderViewModel.loadContact(entry) }
            }

            // Two separate data sets: the capped suggestions data set and the paged results.
            val fileDataSetState by fileDataSetViewModel.dataSetState.collectAsState()
            val pagingDataSetState by filesModel.dataSetState.collectAsState()
            // Only Loaded states carry paging data, so while a new rule is loading the list keeps
            // the last paging data; remember keeps the mapped flow from being rebuilt on
            // recomposition.
            val pagingItems = remember(filesModel.dataSetState) {
                filesModel.dataSetState.mapNotNull { state -> (state as? State.Loaded)?.value?.pagingData }
            }.collectAsLazyPagingItems()
            // Recomputed whenever the data set state changes, since that state is the remember
            // key.
            val suggestionsLoading by remember(fileDataSetState) {
                derivedStateOf { fileDataSetState is State.Loading }
            }
            // Results count as loading while the data set is still being produced or while the
            // first page is refreshing.
            val resultsLoading by remember(pagingDataSetState, pagingItems.loadState) {
                derivedStateOf {
                    pagingDataSetState is State.Loading || pagingItems.loadState.refresh is LoadState.Loading
                }
            }
            // The rule the paging model holds now, passed to the logger so it can match it against
            // the loaded data set's rule.
            val dataSetRule by filesModel.currentRule.collectAsState()

            // A null data set, given while results are not loaded, fails the logger's rule check,
            // so logging waits.
            SearchResultsLogging(
                dataSetRule,
                searchActive,
                (pagingDataSetState as? State.Loaded)?.value,
                pagingItems,
            )

            // Analytics origin for entries opened from the suggestions screen.
            val topSectionTitle = if (query.isBlank()) {
                "search_latest_files"
            } else {
                "search_top_results"
            }
            // In results mode the top bar shows the tokens joined by single spaces rather than the
            // raw query, shows the count only when it is above zero, and shows loading only while
            // a refresh runs with items already listed.
            Scaffold(
                modifier = Modifier
                    .nestedScroll(scrollBehavior.nestedScrollConnection)
                    .windowInsetsPadding(WindowInsets.ime),
                topBar = {
                    SearchScreenTopBar(
                        if (searchActive) tokens.joinToString(" ") else query,
                        scrollBehavior,
                        navigationViewMode,
                        if (searchActive) sortOptions else null,
                        selectedFilters,
                        if (searchActive) resultsLoading && pagingItems.itemCount > 0 else suggestionsLoading,
                        if (searchActive) pagingItems.itemCount.takeIf { it > 0 } else null,
                        searchActive,
                        !searchActive,
                        onFilterClick,
                        {
                            // Clearing every filter reaches the collector keyed on
                            // filterViewModel, which returns to suggestions only if the query is
                            // blank.
                            logSearchFilterClear("all", "filter_strip")
                            filterViewModel.clearAllFilters()
                        },
                        if (searchActive) {
                            { options ->
                                logSearchSortChange(options)
                                // New sort options change a key of the debounced rule effect, so
                                // the results rule is rebuilt 300 ms later.
                                searchSortViewModel.setSortOptions(options)
                            }
                        } else {
                            // Sorting is offered only in results mode.
                            null
                        },
                        onSearch = { phrase -> submitCommitted(phrase, "keyboard") },
                        onSearchBarClick = if (searchActive) {
                            {
                                // Tapping the bar in results mode drops any selection and returns
                                // to suggestions, keeping the query and filters; the rule effect
                                // then sends the capped suggestions rule.
                                if (selectionModeEnabled) {
                                    selection.clear()
                                }
                                searchActive = false
                            }
                        } else {
                            // In suggestions mode the bar gets no click handler.
                            null
                        },
                        onQueryChange = searchQueryViewModel::set,
                        onActionClick = voiceEntry,
                        onViewModeClick = {
                            val mode = navigationViewMode.toggle()
                            logSearchViewModeChange(mode)
                            navigationModeSettingsViewModel.set("search_results", mode)
                        },
                        onClearQuery = if (searchActive) onBackInSearch else null,
                        onBack = if (searchActive) {
                            {
                                // The top bar's back button in results mode clears a selection
                                // first, and a second press leaves; in suggestions mode it leaves
                                // at once.
                                if (selectionModeEnabled) {
                                    selection.clear()
                                } else {
                                    onBackClick()
                                }
                            }
                        } else {
                            onBackClick
                        },
                    )
                },
                containerColor = MaterialTheme.colorScheme.surface,
            ) { contentPadding ->
                if (searchActive) {
                    // Needed because the padding is rebuilt for the current layout direction.
                    val layoutDirection = LocalLayoutDirection.current
                    // Adds the reserved height to the scaffold's bottom inset; for example, 16.dp
                    // becomes 104.dp during selection and stays 16.dp otherwise.
                    val resultsContentPadding by remember(selectionModeEnabled, layoutDirection) {
                        derivedStateOf {
                            contentPadding.update(
                                layoutDirection,
                                bottom = contentPadding.calculateBottomPadding() +
                                        (if (selectionModeEnabled) SelectionBarReservedHeight else 0.dp)
                            )
                        }
                    }
                    // The results list receives the tokens, the paging state and items, and the
                    // selection callbacks.
                    SearchResultsScreenContent(
                        resultsContentPadding,
                        scrollBehavior,
                        navigationViewMode,
                        tokens,
                        pagingDataSetState,
                        pagingItems,
                        selectionModeEnabled,
                        sortOptions,
                        contactProvider,
                        { entry -> selection.isSelected(entry) },
                        { entry ->
                            if (!selection.isEnabled) {
                                // The first toggle turns selection mode on, and each toggle then
                                // flips that entry's selected state.
                                selection.isEnabled = true
                            }
                            selection.setSelected(entry, !selection.isSelected(entry))
                        },
                        { entry, _, rule ->
                            if (entry.isFolder) {
                                // Folders open in a separate activity; the flag passed is true
                                // only when the clicked list's rule holds EncryptedFilesOnly.
                                logFileAction("open_folder", target = entry, origin = "search_results")
                                context.startActivity(
                                    FileNavigationContract.createIntent(
                                        context,
                                        FileNavigationContract.Request.OpenFolder(
                                            entry.asFolder().folderId,
                                            rule.filters.contains(EncryptedFilesOnly),
                                        )
                                    )
                                )
                            } else {
                                // Files open in the preview with the rule of the list they came
                                // from, so the preview pages through the same results.
                                logFileAction("open_file", target = entry, origin = "search_results")
                                navController.navigateToSearchPreviewScreen(entry.id, rule)
                            }
                        },
                        { entry -> entryActionsController.showActionsMenu(entry) },
                        {
                            // Clearing filters from the empty-results state is logged with its own
                            // source label.
                            logSearchFilterClear("all", "no_results")
                            filterViewModel.clearAllFilters()
                        },
                        onBackInSearch,
                    )
                } else {
                    // The suggestions view lists recent searches and the capped top entries for
                    // the current tokens and filters.
                    SearchSuggestionsScreenContent(
                        Modifier.fillMaxSize().padding(contentPadding),
                        query,
                        tokens,
                        selectedFilters,
                        fileDataSetState,
                        contactProvider,
                        recentSearches,
                        submitCommitted,
                        { phrase ->
                            logSearchRecentRemove()
                            // Removes a phrase from recent searches after logging the removal.
                            recentSearchesViewModel.remove(phrase)
                        },
                        { entry, _, rule ->
                            if (entry.isFolder) {
                                // Here the folder flag is true unless the rule holds
                                // NonEncryptedFilesOnly, so a rule with neither encryption filter
                                // passes true.
                                logFileAction("open_folder", target = entry, origin = topSectionTitle)
                                context.startActivity(
                                    FileNavigationContract.createIntent(
                                        context,
                                        FileNavigationContract.Request.OpenFolder(
                                            entry.asFolder().folderId,
                                            !rule.filters.contains(NonEncryptedFilesOnly),
                                        )
                                    )
                                )
                            } else {
                                logFileAction("open_file", target = entry, origin = topSectionTitle)
                                // Suggestions open the preview with their capped rule, so the
                                // pager covers only those entries.
                                navController.navigateToSearchPreviewScreen(entry.id, rule)
                            }
                        },
                        { entry -> entryActionsController.showActionsMenu(entry) },
                    )
                }
            }
        }
        // The preview gets its own paging model, scoped to its entry, and rebuilds the list from
        // the rule argument instead of sharing the search screen's items.
        composable(SearchPreviewScreen) { backstackEntry ->
            val targetEntryId by backstackEntry.navArg(TargetEntryIdArgument)
            val rule by backstackEntry.navArg(RuleArgument)
            val filesModel by viewModel<FilesPagingDataViewModel>(backstackEntry)
            val pageProviderViewModel by viewModel<PreviewPageProviderViewModel>()

            // Sets the rule each time the argument changes, which starts loading the paged list.
            LaunchedEffect(rule) { filesModel.setRule(rule) }
            val pagingItems = remember(filesModel.dataSetState) {
                filesModel.dataSetState.mapNotNull { state -> (state as? State.Loaded)?.value?.pagingData }
            }.collectAsLazyPagingItems()
            val itemCount = pagingItems.itemCount

            // Immersive mode is set up for this destination, and hidden controls switch it on.
            val immersiveModeHandler = LocalImmersiveModeHandler.current
            setupImmersiveMode(immersiveModeHandler)

            val controlsVisibilityViewModel by viewModel<ControlsVisibilityViewModel>()
            val controlsVisible by controlsVisibilityViewModel.controlsVisibility.collectAsState()
            LaunchedEffect(controlsVisibilityViewModel, immersiveModeHandler) {
                controlsVisibilityViewModel.controlsVisibility.collect { visible ->
                    immersiveModeHandler.setImmersiveModeEnabled(!visible)
                }
            }

            // A controller separate from the search screen's, identified by its own tag.
            val actionsController = menuActionsController(
                fragment = backstackEntry,
                tag = "search_preview_entry_actions_controller",
                args = { CloudEntryMenuActionsControllerFragment(false) }
            )
            val actionMenuState by actionsController.actionMenuState.asState()

            // The page count is read from itemCount on each call; the pager starts at page 0 until
            // the target entry is found.
            val pagerState = rememberPagerState(initialPage = 0) { itemCount }
            // Saveable, so after recreation the pager does not jump back to the target; the
            // preview shows loading until this becomes true.
            var initialPositionSet by rememberSaveable { mutableStateOf(false) }
            // Scans each new snapshot for the target id. Nothing happens until a snapshot holding
            // that id arrives, and after the first match the scan stops.
            LaunchedEffect(pagingItems.itemSnapshotList, initialPositionSet) {
                if (!initialPositionSet) {
                    val index = pagingItems.itemSnapshotList.indexOfFirst { it?.id == targetEntryId }
                    if (index >= 0) {
                        pagerState.scrollToPage(index)
                        initialPositionSet = true
                    }
                }
            }
            val currentEntry by remember(pagerState) {
                derivedStateOf {
                    // peek reads the item without triggering a page load; the result is null while
                    // the list is empty.
                    if (pagingItems.itemCount > 0) pagingItems.peek(pagerState.currentPage) else null
                }
            }
            // Updates the menu target when the page changes or the menu state is replaced.
            LaunchedEffect(currentEntry, actionMenuState) {
                actionsController.setTarget(currentEntry)
            }
            // Only items that the menu state marks visible are passed on.
            val visibleActionItems = actionMenuState.items.filter { item -> actionMenuState.isVisible(item.id) }

            PreviewScreen(
                pagerState = pagerState,
                items = pagingItems,
                pageProvider = pageProviderViewModel,
                actionItems = visibleActionItems,
                itemCount = itemCount,
                controlsVisible = controlsVisible,
                currentEntry = currentEntry,
                isLoading = !initialPositionSet,
                onEditClick = {
                    val entry = currentEntry
                    if (entry != null) {
                        // Edit does nothing while no entry is shown.
                        logFileAction("edit", target = entry, origin = "Preview - Edit Button")
                        onEditClick(entry)
                    }
                },
                onToggleControls = {
                    controlsVisibilityViewModel.setControlsVisibility(!controlsVisible)
                },
                onControlsAutoHideChange = { autoHide ->
                    controlsVisibilityViewModel.setControlsAutoHide(autoHide)
                },
                onStartHidingControls = { controlsVisibilityViewModel.startHidingControls() },
                onStopHidingControls = { controlsVisibilityViewModel.stopHidingControls() },
                onMoreActionsClick = { actionsController.showActionsMenu() },
                onActionItemClick = { item -> actionMenuState.handleItemClick(item.id) },
                onOpenWith = onOpenWith,
                onBackClick = { navController.popBackStack() },
            )
        }
        // Every filter sheet reads and writes the parent-scoped filter view model, so its changes
        // feed straight into the search screen's rule.
        bottomSheet(TypeFiltersBottomSheet) { backstackEntry ->
            val rootEntry = rememberParentEntry(navController, backstackEntry)
            val viewModel by viewModel<SearchFiltersStateViewModel>(rootEntry)

            val selectedFilters by viewModel.selectedFilters.collectAsState()
            // Only the type sheet also reads the available filters.
            val availableFilters by viewModel.availableFilters.collectAsState()

            TypeFiltersBottomSheet(
                selectedFilters = selectedFilters,
                availableFilters = availableFilters,
                onApplyFilter = { filter ->
                    logSearchFilterApply(eventId(filter))
                    viewModel.select(filter)
                },
                onRemoveFilter = { filter ->
                    logSearchFilterRemove(eventId(filter))
                    viewModel.deselect(filter)
                },
                onClearFilters = {
                    logSearchFilterClear("filetype", "filter_sheet")
                    viewModel.clearFiltersOfType("filetype")
                }
            )
        }
        bottomSheet(CreatedDateFiltersBottomSheet) { backstackEntry ->
            val rootEntry = rememberParentEntry(navController, backstackEntry)
            val viewModel by viewModel<SearchFiltersStateViewModel>(rootEntry)

            val selectedFilters by viewModel.selectedFilters.collectAsState()

            CreatedDateFiltersBottomSheet(
                selectedFilters = selectedFilters,
                onApplyFilter = { filter ->
                    logSearchFilterApply(eventId(filter))
                    viewModel.select(filter)
                },
                onRemoveFilter = { filter ->
                    logSearchFilterRemove(eventId(filter))
                    viewModel.deselect(filter)
                },
                onClearFilters = { showAll ->
                    if (showAll) {
                        // The clear callback always removes the date-created filters, but it logs
                        // only when showAll is true.
                        logSearchFilterClear("date_created", "filter_sheet")
                    }
                    viewModel.clearFiltersOfType("dateCreated")
                }
            )
        }
        bottomSheet(ModifiedDateFiltersBottomSheet) { backstackEntry ->
            val rootEntry = rememberParentEntry(navController, backstackEntry)
            val viewModel by viewModel<SearchFiltersStateViewModel>(rootEntry)

            val selectedFilters by viewModel.selectedFilters.collectAsState()

            ModifiedDateFiltersBottomSheet(
                selectedFilters = selectedFilters,
                onApplyFilter = { filter ->
                    logSearchFilterApply(eventId(filter))
                    viewModel.select(filter)
                },
                onRemoveFilter = { filter ->
                    logSearchFilterRemove(eventId(filter))
                    viewModel.deselect(filter)
                },
                onClearFilters = { showAll ->
                    if (showAll) {
                        // As with the created-date sheet, the filters are always cleared but the
                        // clear is logged only when showAll is true.
                        logSearchFilterClear("date_modified", "filter_sheet")
                    }
                    viewModel.clearFiltersOfType("dateModified")
                }
            )
        }
        bottomSheet(FileSizeFiltersBottomSheet) { backstackEntry ->
            val rootEntry = rememberParentEntry(navController, backstackEntry)
            val viewModel by viewModel<SearchFiltersStateViewModel>(rootEntry)

            val selectedFilters by viewModel.selectedFilters.collectAsState()

            FileSizeFiltersBottomSheet(
                selectedFilters = selectedFilters,
                onApplyFilter = { filter ->
                    logSearchFilterApply(eventId(filter))
                    viewModel.select(filter)
                },
                onRemoveFilter = { filter ->
                    logSearchFilterRemove(eventId(filter))
                    viewModel.deselect(filter)
                },
                onClearFilters = { showAll ->
                    if (showAll) {
                        // The file-size filters are cleared on every call, and the event is logged
                        // only for showAll.
                        logSearchFilterClear("file_size", "filter_sheet")
                    }
                    viewModel.clearFiltersOfType("fileSize")
                }
            )
        }
        bottomSheet(OwnedByFiltersBottomSheet) { backstackEntry ->
            val rootEntry = rememberParentEntry(navController, backstackEntry)
            val viewModel by viewModel<SearchFiltersStateViewModel>(rootEntry)

            val selectedFilters by viewModel.selectedFilters.collectAsState()

            OwnershipFiltersBottomSheet(
                selectedFilters = selectedFilters,
                onApplyFilter = { filter ->
                    logSearchFilterApply(eventId(filter))
                    viewModel.select(filter)
                },
                onRemoveFilter = { filter ->
                    logSearchFilterRemove(eventId(filter))
                    viewModel.deselect(filter)
                },
                onClearFilters = { showAll ->
                    if (showAll) {
                        // The ownership filters are removed whatever showAll is; only the log
                        // depends on it.
                        logSearchFilterClear("ownership", "filter_sheet")
                    }
                    viewModel.clearFiltersOfType("ownership")
                }
            )
        }
        // The folder list view model is scoped to this sheet's entry, while the selected folder
        // ids live in the shared filter view model as one InFolderSearchFilter.
        bottomSheet(InFolderFiltersBottomSheet) { backstackEntry ->
            val rootEntry = rememberParentEntry(navController, backstackEntry)
            val filtersViewModel by viewModel<SearchFiltersStateViewModel>(rootEntry)
            val inFolderViewModel by viewModel<InFolderFiltersViewModel>(backstackEntry)

            val selectedFilters by filtersViewModel.selectedFilters.collectAsState()
            val selectedFolders by inFolderViewModel.selectedFolders.collectAsState()

            val inFolderFilter = remember(selectedFilters) {
                // Only the first InFolderSearchFilter is read; an update clears every inFolder
                // filter and selects a single new one.
                selectedFilters.filterIsInstance<InFolderSearchFilter>().firstOrNull()
            }
            LaunchedEffect(inFolderFilter) {
                // Reloads the folder list whenever the filter changes; no filter loads an empty
                // set.
                inFolderViewModel.loadFolders(inFolderFilter?.cloudEntryIds ?: emptySet())
            }

            // A picked folder is added to the current id set, so picking folder b with {a}
            // selected gives {a, b}, and picking a again leaves the set unchanged.
            val folderPickerLauncher = rememberLauncherForActivityResult(PickerContract) { result ->
                if (result is PickerContract.Result.FolderSelected) {
                    val folderId = CloudEntryUtils.getFolderAsId(result.folderId)
                    val folderIds = (inFolderFilter?.cloudEntryIds ?: emptySet()) + folderId
                    logSearchFilterApply("in_folder")
                    filtersViewModel.clearFiltersOfType("inFolder")
                    filtersViewModel.select(InFolderSearchFilter(folderIds))
                } else if (inFolderFilter?.cloudEntryIds.isNullOrEmpty()) {
                    navController.popBackStack()
                }
            }
            // The request's second argument is whether the base rule holds EncryptedFilesOnly; the
            // first depends on that check too, and the request is rebuilt only when the base
            // filters change.
            val folderPickerRequest = remember(searchBaseRule.filters) {
                PickerContract.Request.FolderPicker(
                    if (!searchBaseRule.filters.contains(EncryptedFilesOnly)) 0L else null,
                    searchBaseRule.filters.contains(EncryptedFilesOnly),
                )
            }
            // Runs once on entering composition; with no folder selected yet, the picker opens
            // immediately.
            LaunchedEffect(Unit) {
                if (inFolderFilter?.cloudEntryIds.isNullOrEmpty()) {
                    folderPickerLauncher.launch(folderPickerRequest)
                }
            }

            InFolderFiltersBottomSheet(
                selectedFolders = selectedFolders,
                onAddFolderClick = { folderPickerLauncher.launch(folderPickerRequest) },
                onRemoveFolderClick = { folderId ->
                    val folderIds = (inFolderFilter?.cloudEntryIds ?: emptySet()) - folderId
                    logSearchFilterRemove("in_folder")
                    filtersViewModel.clearFiltersOfType("inFolder")
                    if (folderIds.isNotEmpty()) {
                        filtersViewModel.select(InFolderSearchFilter(folderIds))
                    } else {
                        navController.popBackStack()
                    }
                },
                onClearFilters = {
                    logSearchFilterClear("in_folder", "filter_sheet")
                    filtersViewModel.clearFiltersOfType("inFolder")
                    navController.popBackStack()
                }
            )
        }
    }

    /**
     * Builds the rule shared by the suggestions and results views from the base rule, the filters,
     * the tokens, the sort options and an optional limit.
     */
    private fun buildSearchRule(
        baseRule: FileDataSetRule,
        selectedFilters: List<SearchFilter>,
        tokens: Set<String>,
        sortOptions: SortOptions<FilesOrderBy>,
        limit: Int?,
    ): FileDataSetRule {
        // The selected filters are applied on top of the base rule before any tokens are added.
        val builder = selectedFilters.toFileDataSetRule(baseRule).newBuilder()
        if (tokens.isNotEmpty()) {
            // Any existing FilenameLike is replaced by one that holds every token; for example,
            // tokens {"rep", "q3"} give a single FilenameLike({"rep", "q3"}). With no tokens, a
            // FilenameLike coming from the filters is kept.
            builder.filters.removeAll { it is FilenameLike }
            builder.addFilter(FilenameLike(tokens))
        }
        builder.sortOptions(sortOptions)
        // The limit is always set, so a null here clears any limit carried in from the base rule's
        // builder.
        builder.setLimit(limit)
        return builder.build()
    }

    /**
     * Supplies both required arguments of the preview route, including the full rule of the list
     * being previewed.
     */
    fun NavController.navigateToSearchPreviewScreen(
        targetEntryId: String,
        rule: FileDataSetRule
    ) {
        navigate(SearchPreviewScreen, arguments = {
            by(TargetEntryIdArgument, targetEntryId)
            by(RuleArgument, rule)
        })
    }

    private fun navigateToFilterSheet(navController: NavController, filterType: String) {
        // Each key here matches the string given to clearFiltersOfType in the sheets; with no else
        // branch, any other string is ignored.
        when (filterType) {
            "filetype" -> navController.navigate(TypeFiltersBottomSheet)
            "dateCreated" -> navController.navigate(CreatedDateFiltersBottomSheet)
            "dateModified" -> navController.navigate(ModifiedDateFiltersBottomSheet)
            "fileSize" -> navController.navigate(FileSizeFiltersBottomSheet)
            "ownership" -> navController.navigate(OwnedByFiltersBottomSheet)
            "inFolder" -> navController.navigate(InFolderFiltersBottomSheet)
        }
    }

    /**
     * Returns a set, so the order of tokens is whatever the set keeps, and duplicates are removed.
     */
    private fun tokenizeQuery(query: String, baseRule: FileDataSetRule, tokenizer: Tokenizer): Set<String> {
        // Tokenizer options depend on whether the search is limited to non-encrypted files.
        return tokenizer.tokenize(query, if (baseRule.filters.contains(NonEncryptedFilesOnly)) 4 else 27).toSet()
    }

}
