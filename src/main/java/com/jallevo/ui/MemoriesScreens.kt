/*
 * Builds the nested navigation graph for memories: a redirector entry, the memories browser, a
 * per-date overview, three action bottom sheets and two exclusion dialogs. The redirector only
 * builds the back stack, and the browser then hands a tapped memory's date to the overview as an
 * ISO-8601 string. The overview and its selection-actions sheet both fetch the data set and
 * selection view models through a parent entry, and both send picked actions through the same kind
 * of launcher. Two helpers turn a chosen menu action into either a share callback or a navigation
 * to one of the exclusion dialogs.
 */
package com.jallevo.ui

import com.jallevo.file.CloudEntry
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.State
import kotlinx.datetime.daysUntil
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.navigation.bottomSheet
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.jallevo.compose.ActionState
import com.jallevo.compose.ActionsController
import com.jallevo.compose.actionsController
import com.jallevo.compose.clearSelectionOnActionResult
import com.jallevo.compose.navigateToOptionsMenu
import com.jallevo.compose.rememberDataSetSelectionState
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.IndexBasedDataSet
import com.jallevo.dataset.cloudentry.CreatedBeforeFilter
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.files.memories.DateCreatedRangeExclusion
import com.jallevo.files.memories.FileExclusion
import com.jallevo.localDate
import com.jallevo.navigation.Argument
import com.jallevo.navigation.DefaultRequiredArgument
import com.jallevo.navigation.Destination
import com.jallevo.navigation.dialog
import com.jallevo.navigation.navArg
import com.jallevo.navigation.navigate
import com.jallevo.navigation.rememberParentEntry
import com.jallevo.navigation.requireNullabilityMatch
import com.jallevo.navigation.resolveNavType
import com.jallevo.now
import com.jallevo.plusDays
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.screen.LoadingScreen
import com.jallevo.selection.KeyedSelection
import com.jallevo.ui.files.FileDataSetViewModel
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.ui.selection.EntrySelectionViewModel
import com.jallevo.util.currentActivity
import com.jallevo.util.viewModel
import com.jallevo.utils.KeyedSet
import com.jallevo.widget.ActionMenu
import java.util.Date
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import com.jallevo.navigation.composable

/**
 * Logs the picker choice as a signed day count from start to end. Since start is today, picking
 * the day seven days before today sends "-7", and a later day sends a positive count.
 */
private fun logOnDateClicked(
  start: LocalDate,
  end: LocalDate,
): Unit {
  val map = buildMap {
    put("days_offset", start.daysUntil(end).toString())
  }
  EventsLogger.default.logEvent(
    name = "date_picker_select",
    properties = map,
  )
}

/**
 * The tapped entry counts as featured only when the state holds a non-empty list whose first entry
 * has the same id. A null value or an empty list always logs the older-card event.
 */
private fun logOnMemoryClick(featuredMemory: State<List<CloudEntry>?>, entry: CloudEntry): Unit {
  val featured = featuredMemory.value?.firstOrNull()
  val isFeatured = featured != null && entry.id == featured.id
  EventsLogger.default.logEvent(if (isFeatured) "memories_screen_featured_card_open" else "memories_screen_older_card_open")
}

/**
 * Holds the routes and typed arguments of the memories graph. Each private route constant is used
 * both to register a destination below and to navigate to it.
 */
object MemoriesScreens {

    /**
     * This route is also passed to navigateToOptionsMenu by the browser's more-options callback,
     * which is what opens the matching sheet.
     */
    private const val MemoriesScreenActions = "MemoriesScreenActions"
    private const val MemoriesScreenRoute = "MemoriesScreen"

    private const val MemoriesOverviewActions = "MemoriesOverviewActions"
    private const val MemoriesOverviewSelectionActions = "MemoriesOverviewSelectionActions"

    /**
     * Start destination of the graph. It draws nothing and is popped as soon as it composes.
     */
    private const val InitialRedirectorRoute = "InitialRedirectorRoute"

    const val MemoriesScreensRoute = "MemoriesScreens"

    /**
     * This runs when MemoriesScreens is first initialized. requireNotNull throws
     * IllegalArgumentException if no NavType handles a non-nullable LongArray, and the nullability
     * check also runs before the "ids" argument exists, so a mismatch fails on first access to
     * this object rather than at a later navigation.
     */
    private val RemoteFileIdsArg: Argument.Required<LongArray> = run {
        val navType = requireNotNull(resolveNavType(LongArray::class.java, false)) {
            "Cannot determine a NavType for ${LongArray::class.simpleName}."
        }
        requireNullabilityMatch(LongArray::class.java, false, navType)
        DefaultRequiredArgument<LongArray>("ids", navType)
    }

    /**
     * Resolves a non-nullable Date the same way. It carries a file's creation time to the
     * exclude-date dialog.
     */
    private val RemoteFileCreatedDateArg: Argument.Required<Date> = run {
        val navType = requireNotNull(resolveNavType(Date::class.java, false)) {
            "Cannot determine a NavType for ${Date::class.simpleName}."
        }
        requireNullabilityMatch(Date::class.java, false, navType)
        DefaultRequiredArgument<Date>("fileCreatedDate", navType)
    }

    /**
     * Holds the overview's date as text. LocalDate.toString writes ISO-8601 text, which
     * LocalDate.parse reads back in the overview, so the round trip keeps the exact date.
     */
    private val LocalDateISO8601Arg: Argument.Required<String> = run {
        val navType = requireNotNull(resolveNavType(String::class.java, false)) {
            "Cannot determine a NavType for ${String::class.simpleName}."
        }
        requireNullabilityMatch(String::class.java, false, navType)
        DefaultRequiredArgument<String>("localDateStringArg", navType)
    }

    /**
     * The overview takes only the ISO date string, so every navigation to it shown here passes a
     * LocalDate's toString output.
     */
    internal val MemoryOverviewRoute = Destination("MemoryGallery", LocalDateISO8601Arg)

    /**
     * Both dialogs take one argument: either the ids of the files to exclude, or the creation Date
     * whose whole local day becomes the exclusion range.
     */
    private val MemoryItemActionExcludeFileDialog = Destination("MemoryItemActionExcludeFileDialog", RemoteFileIdsArg)

    private val MemoryItemActionExcludeDateDialog = Destination("MemoryItemActionExcludeDateDialog", RemoteFileCreatedDateArg)

    /**
     * Registers the graph. The callbacks let the host open settings, open an item from the
     * overview, share a whole memory by date, share selected items and leave the browser.
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    internal fun NavGraphBuilder.addMemoriesScreens(
        navController: NavController,
        initialDate: LocalDate?,
        onSettingsClick: () -> Unit,
        onMemoryClick: (CloudEntry) -> Unit,
        onShareMemory: (LocalDate) -> Unit,
        onShareMemoryItems: (Collection<CloudEntry>) -> Unit,
        onBackClick: () -> Unit,
    ) {

        // Entering the graph lands on the redirector, which reads initialDate to decide whether an
        // overview goes on top.
        navigation(
            startDestination = InitialRedirectorRoute,
            route = MemoriesScreensRoute,
        ) {
            /**
             * Not a real screen: it only sets up the memories back stack, which is the memories
             * screen at the bottom and, when an initial date is given, the overview of that date on top.
             */
            composable(route = InitialRedirectorRoute) {
                // This is called straight from composition and pops the redirector itself, so this
                // entry leaves the back stack right after it first composes.
                navController.navigateInitialMemoriesStack(initialDate)
            }

            /**
             * The screen that lets the user browse memories.
             */
            composable(route = MemoriesScreenRoute) {
                // Both the delegates and their values are kept, because setMemoryThresholdRule and
                // memoryFlowForDate take the delegates themselves.
                val memoriesVMDelegate = viewModel<MemoriesViewModel>()
                val memoriesVM by memoriesVMDelegate
                val screenStateVMDelegate = viewModel<DatePickerViewModel>()
                val screenStateVM by screenStateVMDelegate
                val screensFlags by viewModel<ScreenFlagsViewModel>()

                // On first composition this defaults the selection to the view model's today. The
                // value lives in the view model, so it is set only once, and it is what keeps the
                // !! on selectedDate below from throwing.
                if (screenStateVM.selectedDate == null) {
                    screenStateVM.selectedDate = screenStateVM.today
                }

                val screenContentState by memoriesVM.currentState.collectAsState(State.None())

                // Remembered without keys, so the date stays fixed for as long as this entry stays
                // composed, even across midnight.
                val today = remember {
                    LocalDate.now()
                }
                /**
                 * Apply the default filter that only keeps entries created before a fixed period back from today.
                 */
                val memoriesFilter = remember(today) {
                    // The threshold is four calendar months before today. It would be recomputed
                    // only if today changed, which the unkeyed remember above prevents.
                    CreatedBeforeFilter.Companion(today.minus(4, DateTimeUnit.MONTH))
                }

                // Runs once on entry and again whenever the selected date changes, cancelling the
                // previous run. This reapplies the threshold rule for the new date.
                LaunchedEffect(
                    key1 = screenStateVM.selectedDate,
                    block = {
                        setMemoryThresholdRule(memoriesVMDelegate, screenStateVMDelegate, memoriesFilter)
                    },
                )
                val availableDates = screenStateVM.availableDates
                // Wraps the browser in a tutorial host that holds only the settings step and is
                // given the screen flags view model.
                BalloonTutorialHost(
                    screenFlags = screensFlags,
                    steps = listOf(MemoriesSettingsTutorialStep),
                ) {
                    // Picking a date logs it and writes selectedDate, which restarts the effect
                    // above. Tapping a memory logs whether it was the featured card, then opens
                    // the overview with that entry's local date. More options opens the
                    // MemoriesScreenActions sheet for the entry as a file, retry reloads the
                    // memories view model as a data set source, and each single memory's flow
                    // comes from memoryFlowForDate with the same filter.
                    MemoriesScreen(
                        displayMode = rememberScreenDisplayMode(),
                        loader = memoriesVM.imageLoader,
                        allMemoriesState = screenContentState,
                        date = today,
                        selectedDate = screenStateVM.selectedDate!!,
                        datesList = availableDates,
                        loadSingleMemory = { date ->
                            memoryFlowForDate(date, memoriesVMDelegate, memoriesFilter)
                        },
                        onDateClicked = {
                            logOnDateClicked(today, it)
                            screenStateVM.selectedDate = it
                        },
                        onBackClick = onBackClick,
                        onMemoryClick = {
                            logOnMemoryClick(screenContentState, it)
                            navController.navigate(MemoryOverviewRoute, arguments = {
                                LocalDateISO8601Arg by it.localDate.toString()
                            })
                        },
                        onMoreOptionsClick = {
                            navController.navigateToOptionsMenu(options = it.asFile(), route = MemoriesScreenActions)
                        },
                        onSettingsClick = onSettingsClick,
                        onRetry = {
                            DataSetSource.reload(memoriesVM)
                        },
                    )
                }
            }

            /**
             * Shows the files of the memory for the selected date.
             */
            composable(MemoryOverviewRoute) { entry ->
                val parent = navController.rememberParentEntry(entry)

                // The date arrives as the ISO string written by LocalDate.toString at each
                // navigation shown here.
                val selectedDar by entry.navArg(LocalDateISO8601Arg)
                // Parsed again only when the string changes. LocalDate.parse throws on text that
                // is not an ISO date.
                val memoryDate = remember(selectedDar) { LocalDate.parse(selectedDar) }

                // Requested without an owner, unlike the data set and selection view models below,
                // which are scoped to the parent entry.
                val mimp by viewModel<ImageLoaderViewModel>()
                // Scoped to the parent entry so the selection-actions sheet, which also resolves
                // its parent entry, can reach the same data set. The delegate is kept because
                // setAllMemoriesRuleForDate takes it.
                val dataSetVMDelegate = viewModel<FileDataSetViewModel>(parent)
                val dataSetVM by dataSetVMDelegate

                // Collected without an initial value, which Compose allows only for a StateFlow,
                // so the first frame already shows its current state.
                val dataSetState by dataSetVM.dataSetState.collectAsState()

                val selectionVM by viewModel<EntrySelectionViewModel>(parent)
                // Pairs the Long-keyed selection with the data set. At runtime the casts check
                // only the raw interface types.
                val selectionState = rememberDataSetSelectionState(
                    selectionVM as KeyedSelection<CloudEntry, Long>,
                    dataSetVM as DataSetSource<out IndexBasedDataSet<CloudEntry, *>, *>,
                )

                // Controller requested with this overview entry. It is handed to the launcher
                // below and to clearSelectionOnActionResult.
                val actionsController: ActionsController<CloudEntry> by actionsController(entry)

                // Set up the same way as in the selection-actions sheet: the navController, this
                // controller, a lambda that clears the selection, and onShareMemoryItems for
                // sharing.
                val actionLauncher = rememberMemoriesOverviewSelectionActionLauncher(
                    navController,
                    actionsController,
                    {
                        selectionState.selection.clear()
                    },
                    onShareMemoryItems,
                )

                actionsController.clearSelectionOnActionResult(selectionState)

                // Back first clears an active selection. Only a back with nothing selected pops
                // the overview, inclusively, which leaves the memories browser on top when the
                // stack came from navigateInitialMemoriesStack or a memory tap.
                val onBackPressed: () -> Unit = {
                    if (selectionState.selectionActive) {
                        selectionState.selection.clear()
                    } else {
                        navController.popBackStack(MemoryOverviewRoute.route, inclusive = true)
                    }
                }
                // System back follows the same rule as the screen's own back action.
                BackHandler { onBackPressed() }

                // Applies the rule that lists every entry of this date to the shared data set, and
                // runs again if the date argument changes.
                LaunchedEffect(key1 = memoryDate, block = {
                    setAllMemoriesRuleForDate(memoryDate, dataSetVMDelegate)
                })

                // A loaded but empty set is never shown; the branch below sends the user back to
                // the browser instead.
                when (val state = dataSetState) {
                    is State.Loaded -> {
                        if (state.value.entries().isNotEmpty()) {
                            // enabled is true only when the activity's width class is Compact.
                            val windowSizeClass = calculateWindowSizeClass(currentActivity())
                            // Descendants read the image loader through LocalImageLoader rather
                            // than as a parameter.
                            CompositionLocalProvider(LocalImageLoader provides mimp) {
                                // The options sheet is built from the first loaded entry, cast to
                                // DetailedCloudEntry, and opens under MemoriesOverviewActions.
                                // Selection actions run on the current selection's elements, and
                                // overflow opens the MemoriesOverviewSelectionActions sheet.
                                MemoriesOverviewScreen(
                                    modifier = Modifier.fillMaxSize(),
                                    enabled = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact,
                                    memories = state.value.entries(),
                                    selectionState = selectionState,
                                    actionMenusState = rememberMemoriesSelectionActionsState(selectionState.selection) {
                                        addMemoriesOverviewSelectionActions()
                                    },
                                    onItemClick = onMemoryClick,
                                    onMoreOptionsClick = {
                                        val itemAsFile = (state.value.first() as DetailedCloudEntry).asFile()
                                        navController.navigateToOptionsMenu(options = itemAsFile, route = MemoriesOverviewActions)
                                    },
                                    onSelectionActionClick = {
                                        actionLauncher.startAction(
                                            action = it,
                                            targets = selectionState.selection.elements,
                                        )
                                    },
                                    onSelectionCancelled = {
                                        selectionState.selection.clear()
                                    },
                                    onSelectionOverflowClick = {
                                        navController.navigate(MemoriesOverviewSelectionActions)
                                    },
                                    onBack = onBackPressed,
                                )
                            }
                        } else {
                            // Keyed on Unit, so it runs once while this branch stays composed. The
                            // overview is popped, and launchSingleTop reuses the browser entry
                            // left on top instead of pushing a second one.
                            LaunchedEffect(key1 = Unit, block = {
                                navController.navigate(MemoriesScreenRoute) {
                                    popUpTo(MemoryOverviewRoute.route) {
                                        inclusive = true
                                    }
                                    launchSingleTop = true
                                }
                            })
                        }
                    }

                    is State.Error -> {
                        ErrorMessageScreen(error = state.error)
                    }

                    is State.None, is State.Loading -> {
                        // None and Loading share the full-screen loading indicator.
                        LoadingScreen(modifier = Modifier.fillMaxSize())
                    }
                }
            }

            /**
             * A bottomsheet that shows some actions for the memory as a whole.
             */
            bottomSheet(route = MemoriesScreenActions) {
                // Opened by the browser's more-options callback. It differs from the next sheet
                // only in the actions its builder adds, and dismissing it navigates up.
                MemoriesItemActionBottomSheetDialog(
                    navController = navController,
                    menuActionsBuilder = {
                        addMemoriesScreenActions()
                    },
                    onShareMemory = onShareMemory,
                    onDismiss = { navController.navigateUp() },
                )
            }

            /**
             * A BottomSheet that shows some actions for the memory as a whole.
             */
            bottomSheet(route = MemoriesOverviewActions) {
                // Opened from the overview's more-options callback, with
                // addMemoriesOverviewActions as its builder.
                MemoriesItemActionBottomSheetDialog(
                    navController = navController,
                    menuActionsBuilder = {
                        addMemoriesOverviewActions()
                    },
                    onShareMemory = onShareMemory,
                    onDismiss = { navController.navigateUp() },
                )
            }

            /**
             * A BottomSheet that shows some actions available for the currently selected items,
             * from the overview screen.
             */
            bottomSheet(route = MemoriesOverviewSelectionActions) { backStackEntry ->
                BackHandler {
                    // The inclusive pop removes only this sheet, leaving the overview and its
                    // selection in place.
                    navController.popBackStack(MemoriesOverviewSelectionActions, true)
                }

                // Resolving the same two view models through its parent entry, as the overview
                // does, is how this sheet gets the overview's selection and data set.
                val parent = navController.rememberParentEntry(backStackEntry)

                val selectionVM by viewModel<EntrySelectionViewModel>(parent)
                val dataSetVM by viewModel<FileDataSetViewModel>(parent)

                val selectionState = rememberDataSetSelectionState(
                    selectionVM as KeyedSelection<CloudEntry, Long>,
                    dataSetVM as DataSetSource<out IndexBasedDataSet<CloudEntry, *>, *>,
                )

                val actionsController: ActionsController<CloudEntry> by actionsController(backStackEntry)

                val actionLauncher = rememberMemoriesOverviewSelectionActionLauncher(
                    navController,
                    actionsController,
                    {
                        selectionState.selection.clear()
                    },
                    onShareMemoryItems,
                )

                val actionsMenuState = rememberMemoriesSelectionActionsState(selectionState.selection) {
                    addMemoriesOverviewSelectionActions()
                }

                // The menu is hidden while an action is in progress, but the 1 dp spacer is always
                // emitted, so the sheet still has content.
                if (actionsController.actionState !is ActionState.InProgress) {
                    ActionMenu(
                        modifier = Modifier.navigationBarsPadding(),
                        state = actionsMenuState,
                        onItemClick = {
                            actionLauncher.startAction(
                                action = it,
                                targets = selectionState.selection.elements,
                            )
                        },
                    )
                }
                Spacer(
                    modifier = Modifier.height(1.dp),
                )

                // Runs on entry and whenever selectionActive flips. Once no selection is active,
                // for example after the launcher clears it, the sheet pops itself.
                LaunchedEffect(
                    key1 = selectionState.selectionActive,
                    block = {
                        if (!selectionState.selectionActive) {
                            navController.popBackStack()
                        }
                    },
                )
            }

            // Each id becomes one FileExclusion, and all of them are added in a single call
            // together with the browser route. Dismissing the dialog pops it.
            dialog(MemoryItemActionExcludeFileDialog) { entry ->
                val files by entry.navArg(RemoteFileIdsArg)

                val vm by viewModel<MemoriesExclusionsAddViewModel>()
                MemoriesItemActionDialog(
                    state = vm.operationsStatus,
                    action = {
                        val exclusions = files.map { FileExclusion(it) }
                        vm.add(exclusions, MemoriesScreenRoute)
                    },
                    onDismissRequest = { navController.popBackStack() },
                )
            }

            // The file's creation Date is widened to its whole local day in the system time zone
            // before it becomes the exclusion range.
            dialog(MemoryItemActionExcludeDateDialog) { entry ->
                val date by entry.navArg(RemoteFileCreatedDateArg)

                val vm by viewModel<MemoriesExclusionsAddViewModel>()
                MemoriesItemActionDialog(
                    state = vm.operationsStatus,
                    action = {
                        val exclusion = DateCreatedRangeExclusion(date.toWholeDayRange())
                        vm.add(exclusion, MemoriesScreenRoute)
                    },
                    onDismissRequest = { navController.popBackStack() },
                )
            }
        }
    }

    /**
     * Swaps the redirector for the browser, popping the redirector inclusively so that back from
     * the browser cannot land on it again. A null date leaves the browser as the only entry.
     */
    private fun NavController.navigateInitialMemoriesStack(date: LocalDate?) {
        navigate(MemoriesScreenRoute) {
            popUpTo(InitialRedirectorRoute) {
                inclusive = true
            }
        }

        if (date != null) {
            navigate(MemoryOverviewRoute, arguments = {
                LocalDateISO8601Arg by date.toString()
            })
        }
    }

    /**
     * Share hands all targets to the callback and stops. Exclude-featured-image converts each
     * entry id with CloudEntryUtils.getAsFileId and opens the exclude-file dialog. Any other
     * action matches neither check and does nothing.
     */
    internal fun NavController.navigateToMemoriesOverviewSelectionAction(
        action: MemoriesItemMenuAction,
        targets: KeyedSet<CloudEntry, Long>,
        onShareMemory: (Collection<CloudEntry>) -> Unit,
    ) {
        if (action == MemoriesItemMenuAction.ShareMemory.INSTANCE) {
            onShareMemory(targets)
            return
        }

        if (action == MemoriesItemMenuAction.ExcludeFeaturedImage.INSTANCE) {
            navigate(MemoryItemActionExcludeFileDialog, arguments = {
                RemoteFileIdsArg by targets.map { CloudEntryUtils.getAsFileId(it.id) }.toLongArray()
            })
        }
    }

    /**
     * Share passes the first target's local date and throws on an empty set.
     * Exclude-featured-image sends every target's file id. Exclude-memory needs exactly one
     * target, since single throws otherwise, and sends its creation date. An action matching no
     * branch does nothing.
     */
    internal fun NavController.navigateToMemoryItemAction(
        action: MemoriesItemMenuAction,
        targets: KeyedSet<RemoteFile, Long>,
        onShareMemory: (LocalDate) -> Unit,
    ) {
        when (action) {
            MemoriesItemMenuAction.ShareMemory.INSTANCE -> {
                onShareMemory(targets.first().localDate)
            }

            MemoriesItemMenuAction.ExcludeFeaturedImage.INSTANCE -> {
                navigate(MemoryItemActionExcludeFileDialog, arguments = {
                    RemoteFileIdsArg by targets.map { it.fileId }.toLongArray()
                })
            }

            MemoriesItemMenuAction.ExcludeMemory.INSTANCE -> {
                navigate(MemoryItemActionExcludeDateDialog, arguments = {
                    RemoteFileCreatedDateArg by targets.single().createdDate
                })
            }
        }
    }

    /**
     * Returns a range from the start of this date's day in [timeZone]
     * to one second before the start of the following day.
     */
    private fun Date.toWholeDayRange(timeZone: TimeZone = TimeZone.currentSystemDefault()): ClosedRange<Instant> {
        // Turns the Date's epoch milliseconds into a local date-time, so the day is taken in
        // timeZone rather than UTC.
        val localDateStart = Instant.fromEpochMilliseconds(time).toLocalDateTime(timeZone)
        val dayStart = localDateStart.date.atStartOfDayIn(timeZone)
        // The end is taken from the next date's start of day, not by adding 24 hours, so a 23- or
        // 25-hour day still ends just before the next day begins. For example, a Date at 15:30
        // gives 00:00:00 to 23:59:59 of that day.
        val dayEnd = localDateStart.date.plusDays(1).atStartOfDayIn(timeZone).minus(1.seconds)
        return dayStart..dayEnd
    }
}
