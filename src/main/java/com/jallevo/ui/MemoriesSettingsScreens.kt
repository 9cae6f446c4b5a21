/*
 * Builds the navigation graph for memories settings. It has a settings screen that toggles
 * notifications and a nested exclusions graph with a list screen, an add-exclusion bottom sheet,
 * and three dialogs that add date, folder or file exclusions. The sheet passes the chosen action
 * to an action launcher, which starts it on a shared actions controller and navigates through
 * navigateToMemoryItemAction. Each dialog reads a MemoriesExclusionsAddViewModel from its own back
 * stack entry and follows its operationsStatus: None starts input, Loading goes to Delay with a
 * 500 ms wait, and Error or Loaded closes the dialog.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.jallevo.compose.ActionState
import com.jallevo.compose.ActionsController
import com.jallevo.compose.ActionLauncher
import com.jallevo.compose.MenuTargetHolder
import com.jallevo.compose.rememberActionLauncher
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navigation
import com.jallevo.compose.Delay
import com.jallevo.compose.actionsController
import com.jallevo.compose.menuTargetHolder
import com.jallevo.compose.navigateToOptionsMenu
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FileSortOptionsCompanion
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.NonSystemFilesOnly
import com.jallevo.dataset.cloudentry.OwnedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryUtils
import com.jallevo.files.memories.CloudEntryExclusion
import com.jallevo.files.memories.DateCreatedRangeExclusion
import com.jallevo.files.memories.FileExclusion
import com.jallevo.files.memories.ParentFolderExclusion
import com.jallevo.navigation.getCurrentNavGraphViewModelStoreOwner
import com.jallevo.navigation.getParentBackStackEntry
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.files.PickerContract
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.utils.State
import com.jallevo.utils.keyedSetOf
import kotlin.time.Duration.Companion.milliseconds

/**
 * This method creates the menu options actions launcher for the memories exclusions screen.
 */
@Composable
internal fun rememberExclusionsActionLauncher(
    controller: ActionsController<Unit>,
    navController: NavController,
    holder: MenuTargetHolder<Unit>
): ActionLauncher<Unit, ExclusionAction> {
    // Each launch runs as start, navigate, then complete on the controller. All three calls use
    // the action's toString as the key, so they refer to the same entry.
    val actionLauncher = rememberActionLauncher<Unit, ExclusionAction>(
        actionsController = controller,
        onNavigateToAction = launcher@{ actionController, action, targets, additionalState ->
            val key = action.toString()
            // Starting must leave the controller's actionState InProgress before any navigation
            // happens.
            actionController.startAction(key, targets, additionalState)
            try {
                val state = actionController.actionState
                // Throwing here lands in the Exception branch. A controller that did not enter
                // InProgress therefore ends with abortAction and no navigation.
                if (state !is ActionState.InProgress<*>) throw IllegalStateException()
                with(MemoriesSettingsScreens) { navController.navigateToMemoryItemAction(
                    action
                ) }
            } catch (e: Exception) {
                // A failed launch aborts the action instead of propagating the error.
                actionController.abortAction(key)
                return@launcher
            } catch (e: Throwable) {
                actionController.abortAction(key)
                throw e
            }
            // Reached only when navigation did not throw. The action is marked complete as soon as
            // the dialog route is pushed, not when the dialog finishes.
            actionController.completeAction(key)
        },
        onActionTerminated = { holder.target = null },
    )
    return actionLauncher
}

/**
 * ViewModelProvider with the composition's view model factory, which is null only outside the
 * app's activities.
 */
private fun ViewModelProvider(store: ViewModelStore, factory: ViewModelProvider.Factory?, extras: CreationExtras) =
    ViewModelProvider(store, checkNotNull(factory) { "No view model factory in this composition" }, extras)

/**
 * Holds the route strings of the memories settings graph and the builders that register them. Of
 * the routes, only MemoriesSettingsNavigation and MemoriesSettings are visible outside this
 * object.
 */
object MemoriesSettingsScreens {
    const val MemoriesSettingsNavigation: String = "memories_settings_navigation"
    private const val MemoriesSettingsScreen: String = "memories_settings_screen"
    // Route of the nested settings graph. Navigating to it opens MemoriesSettingsScreen as the
    // start destination.
    const val MemoriesSettings: String = "memories_settings"
    private const val MemoriesExclusionsScreen: String = "memories_exclusions_screen"
    private const val MemoriesExclusionsBottomSheet: String = "memories_exclusions_bottom_sheet"
    // Route of the nested exclusions graph, targeted by the settings screen's exclusions click.
    private const val MemoriesExclusionsScreens: String = "memories_exclusions_screens"
    private const val MemoriesDateExclusionsDialog: String = "memories_date_exclusions_dialog"
    private const val MemoriesFolderExclusionsFlow: String = "memories_folder_exclusions_flow"
    private const val MemoriesFilesExclusionsFlow: String = "memories_files_exclusions_flow"

    // Registers the settings graph. onBackPress is called only when popBackStack finds nothing to
    // pop, and the same callback is passed on to the exclusions graph.
    fun NavGraphBuilder.addMemoriesSettingsScreens(navController: NavController,
                                                   onBackPress: (() -> Unit),
                                                   ) {
        navigation(
            startDestination = MemoriesSettingsScreen,
            route = MemoriesSettings,
        ) {
            composable(route = MemoriesSettingsScreen) {
                // Fails at composition when no ViewModelStoreOwner is provided, because every view
                // model below is read from this owner's store.
                val owner = LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // An owner that implements HasDefaultViewModelProviderFactory supplies its default
                // creation extras. Any other owner gets CreationExtras.Empty.
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                // The factory comes from a composition local, not from the owner. The private
                // ViewModelProvider helper throws if this local is null.
                val factory = LocalViewModelProviderFactory.current
                // remember keeps one Lazy across recompositions. The provider lookup therefore
                // happens on the first read of the delegate, not on every recomposition.
                val memoriesNotificationViewModel by remember {
                    lazy {
                        ViewModelProvider(owner.viewModelStore, factory, extras)[MemoriesNotificationViewModel::class.java]
                    }
                }
                // The initial value is null, so the screen receives null until the first emission
                // and must treat that as an unknown notifications state.
                val showNotifications = memoriesNotificationViewModel.showNotifications.collectAsState(initial = null)
                MemoriesSettingsScreen(
                    notificationsEnabled = showNotifications.value,
                    toggleNotifications = { enabled : Boolean
                        -> memoriesNotificationViewModel.toggle(enabled, "MemoriesSettings") },
                    onExclusionsClick = { navController.navigate(MemoriesExclusionsScreens) },
                    onBackPress = {
                        if(!navController.popBackStack()) {
                            // Reached only when this destination is the last one the controller
                            // can pop.
                            onBackPress()
                        }
                    }
                )
            }
            // Nests the exclusions graph inside the settings graph. Its routes become reachable
            // from the settings screen's exclusions click.
            addMemoriesSettingsExclusionScreens(navController, onBackPress = onBackPress)
        }
    }

    // Registers the list screen, the add-exclusion sheet and the three add dialogs under the
    // MemoriesExclusionsScreens route. The list screen is the start destination.
    private fun NavGraphBuilder.addMemoriesSettingsExclusionScreens(navController: NavController,
                                                                    onBackPress: () -> Unit) {
        navigation(
            startDestination = MemoriesExclusionsScreen,
            route = MemoriesExclusionsScreens,
        ) {
            composable(route = MemoriesExclusionsScreen) {
                val context = LocalContext.current

                val owner = LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Uses the same extras rule as the settings screen, so view models created here
                // see the owner's default extras when it has any.
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }

                val factory = LocalViewModelProviderFactory.current
                // The three view models share one store and factory. Each is created lazily on its
                // first use inside the screen's callbacks or state reads.
                val memoriesExclusionsViewModel by remember {
                    lazy {
                        ViewModelProvider(owner.viewModelStore, factory, extras)[MemoriesExclusionsViewModel::class.java]
                    }
                }
                val memoriesExclusionsEntryDataViewModel by remember {
                    lazy {
                        ViewModelProvider(owner.viewModelStore, factory, extras)[MemoriesExclusionsEntryDataViewModel::class.java]
                    }
                }
                val memoriesExclusionsRemoveViewModel by remember {
                    lazy {
                        ViewModelProvider(owner.viewModelStore, factory, extras)[MemoriesExclusionsRemoveViewModel::class.java]
                    }
                }


                // collectAsState without an initial value is the StateFlow overload, so exclusions
                // is read synchronously on first composition.
                val exclusions = memoriesExclusionsViewModel.exclusions.collectAsState()

                MemoriesExclusionsScreen(
                    exclusionsState = exclusions.value,
                    loadEntry = { exclusion: CloudEntryExclusion ->
                        memoriesExclusionsEntryDataViewModel.load(exclusion)
                    },
                    onRemoveClick = { exclusion: CloudEntryExclusion ->
                        memoriesExclusionsRemoveViewModel.remove(exclusion, "MemoriesSettings")
                    },
                    onAddExclusionClick = {
                        val viewModelStoreOwner = navController.getCurrentNavGraphViewModelStoreOwner()
                        navController.navigateToOptionsMenu(viewModelStoreOwner, Unit, MemoriesExclusionsBottomSheet)
                    },
                    onOpenFile = { file: CloudEntry ->
                        context.startActivity(
                            FileNavigationContract.createIntent(
                                context,
                                FileNavigationContract.Request.OpenPreview(
                                    targetFileId = file.id,
                                    rule = FileDataSetRule.create().apply {
                                        // The preview's data set is limited to this one file by
                                        // id, so the preview cannot move to other entries.
                                        filters.add(WithId(file.id))
                                        sortOptions = FileSortOptionsCompanion.DEFAULT
                                    }.build()
                                )
                            )
                        )
                    },
                    onOpenFolder = { folder: CloudEntry ->
                        context.startActivity(
                            FileNavigationContract.createIntent(
                                context,
                                FileNavigationContract.Request.OpenFolder(targetFolderId = CloudEntryUtils.getAsFolderId(folder.id))
                            )
                        )
                    },
                    onBackPress = {
                        if(!navController.popBackStack()) {
                            onBackPress()
                        }
                    }
                )
            }

            // The sheet gets the target from the holder and the controller from the parent entry.
            // The action launcher then ties both to the dialog navigation.
            bottomSheet(route = MemoriesExclusionsBottomSheet) {
                // The target holder is read from the current nav graph's store. This is the same
                // owner kind that onAddExclusionClick passes to navigateToOptionsMenu along with
                // the Unit target.
                val owner = navController.getCurrentNavGraphViewModelStoreOwner()
                val targetHolder by menuTargetHolder<Unit>(owner)
                // The controller comes from the parent back stack entry rather than the sheet's
                // own entry. The state it records is therefore not held in the sheet's store.
                val actionsController by remember {
                    actionsController<Unit>(navController.getParentBackStackEntry())
                }
                val actionLauncher = rememberExclusionsActionLauncher(actionsController, navController,
                    targetHolder)
                // Captured once per composition. The effect below checks this captured value, not
                // a later one.
                val target = targetHolder.target

                // The Unit key makes the effect run only once, when the sheet first enters
                // composition.
                LaunchedEffect(Unit) {
                    // Nothing to act on, so the sheet is closed.
                    if (target == null) {
                        navController.popBackStack()
                    }
                }

                if (target != null) {
                    // remember keeps this list, and its order of dates, files, folders, across
                    // recompositions.
                    val actions: List<ExclusionAction> = remember {
                        listOf(
                            ExclusionAction.ExcludeDates,
                            ExclusionAction.ExcludeFiles,
                            ExclusionAction.ExcludeFolders
                        )
                    }
                    // A click pops the sheet first and then starts the action, so the dialog is
                    // pushed after the sheet is gone. The target set is keyed by the target's
                    // hashCode widened to Long.
                    MemoriesExclusionsBottomSheetContent(
                        modifier = Modifier.heightIn(max = 400.dp).navigationBarsPadding(),
                        actions = actions,
                        onActionClick = { action: ExclusionAction ->
                            navController.popBackStack()
                            actionLauncher.startAction(action, keyedSetOf(target) { it.hashCode().toLong() })
                        }
                    )
                }
            }

            // Dialog that shows no UI of its own apart from the loading state. It opens the folder
            // picker once and turns the picked folder into a ParentFolderExclusion.
            dialog(route = MemoriesFolderExclusionsFlow) { navBackStackEntry ->
                val extras = navBackStackEntry.defaultViewModelCreationExtras
                val viewModelProviderFactory = LocalViewModelProviderFactory.current
                val viewModel by remember {
                    lazy {
                        // Scoped to this dialog's back stack entry. Each new navigation to the
                        // flow therefore gets its own view model, cleared when the entry is
                        // popped.
                        ViewModelProvider(navBackStackEntry.viewModelStore, viewModelProviderFactory, extras)[MemoriesExclusionsAddViewModel::class.java]
                    }
                }

                // rememberSaveable keeps the flag through recreation. A LaunchedEffect that runs
                // again in None while the picker is open does not launch it a second time.
                var launched by rememberSaveable { mutableStateOf(false) }
                // Pops up to and including this dialog, which leaves the exclusions list on top.
                val closeFlow = { navController.popBackStack(MemoriesFolderExclusionsFlow, inclusive = true) }
                val launcher = rememberLauncherForActivityResult(
                    contract = PickerContract,
                    onResult = { result ->
                        if(result is PickerContract.Result.FolderSelected) {
                            viewModel.add(exclusion = ParentFolderExclusion(result.folderId), origin = "MemoriesSettings")
                        } else {
                            // Any result that is not FolderSelected closes the flow without adding
                            // anything.
                            closeFlow()
                        }
                    }
                )

                // Guarded by launched, so the picker is launched at most once per saved dialog
                // state.
                val startFolderSelection = {
                    if(!launched) {
                        launched = true
                        launcher.launch(
                            PickerContract.Request.FolderPicker(
                                0L,
                                false
                            )
                        )
                    }
                }

                val context = LocalContext.current
                // The dialog is driven only by operationsStatus. None launches the picker, Loading
                // waits through Delay, and Error or Loaded closes the flow from a one-shot effect.
                when(viewModel.operationsStatus) {
                    is State.None -> LaunchedEffect(Unit) {
                        startFolderSelection()
                    }

                    is State.Loading -> Delay(500.milliseconds,
                        `ComposableSingletons$MemoriesSettingsScreensKt`.`lambda$-1650635922`
                    )

                    is State.Error -> LaunchedEffect(Unit) {
                        Toast.makeText(context, "Error adding exclusion", Toast.LENGTH_SHORT).show()
                        // Closes after the toast so the failure is reported even though the dialog
                        // disappears.
                        closeFlow()
                    }

                    is State.Loaded -> LaunchedEffect(Unit) {
                        closeFlow()
                    }
                }
            }

            // Works like the folder dialog, except the picker returns files. Each picked file
            // becomes one FileExclusion, and all of them are added in a single call.
            dialog(route = MemoriesFilesExclusionsFlow) { navBackStackEntry ->
                val extras = navBackStackEntry.defaultViewModelCreationExtras
                val viewModelProviderFactory = LocalViewModelProviderFactory.current
                val viewModel by remember {
                    lazy {
                        ViewModelProvider(navBackStackEntry.viewModelStore, viewModelProviderFactory, extras)[MemoriesExclusionsAddViewModel::class.java]
                    }
                }

                var launched by rememberSaveable { mutableStateOf(false) }
                val closeFlow = { navController.popBackStack(MemoriesFilesExclusionsFlow, inclusive = true) }

                val launcher = rememberLauncherForActivityResult(
                    contract = PickerContract,
                    onResult = { result ->
                        if(result is PickerContract.Result.FilesSelected) {
                            // An empty selection still calls add, with an empty list.
                            viewModel.add(exclusions = result.data.map { FileExclusion(it.fileId) },
                                origin = "MemoriesSettings")
                        } else {
                            // Any result other than FilesSelected ends the flow without calling
                            // the view model.
                            closeFlow()
                        }
                    }
                )

                val startFileSelection = {
                    if(!launched) {
                        launched = true
                        launcher.launch(PickerContract.Request.FilePicker(
                            baseRule = FileDataSetRule.create().apply {
                                // Narrows the picker's data set with the NonEncryptedFilesOnly,
                                // NonSystemFilesOnly and OwnedFilesOnly filters, alongside the
                                // given enabledCategories.
                                filters.addAll(setOf(NonEncryptedFilesOnly, NonSystemFilesOnly.INSTANCE, OwnedFilesOnly.INSTANCE))
                            }.build(),
                            enabledCategories = setOf(1, 2)
                        ))
                    }
                }

                val context = LocalContext.current

                // Same state handling as the folder dialog. Error and Loaded close the flow from
                // an effect keyed on Unit, so each state closes it only once per entry into
                // composition.
                when(viewModel.operationsStatus) {
                    is State.None -> LaunchedEffect(Unit) {
                        startFileSelection()
                    }

                    is State.Loading -> Delay(500.milliseconds,
                        `ComposableSingletons$MemoriesSettingsScreensKt`.`lambda$-2090104090`
                    )

                    is State.Error -> LaunchedEffect(Unit) {
                        Toast.makeText(context, "Error adding exclusion", Toast.LENGTH_SHORT).show()
                        closeFlow()
                    }

                    is State.Loaded -> LaunchedEffect(Unit) {
                        closeFlow()
                    }
                }
            }

            // Unlike the two picker flows, this dialog shows its own date range picker while in
            // None. Because it is a single destination, it closes with a plain popBackStack.
            dialog(route = MemoriesDateExclusionsDialog) { navBackStackEntry ->
                val extras = navBackStackEntry.defaultViewModelCreationExtras
                val viewModelProviderFactory = LocalViewModelProviderFactory.current
                val viewModel by remember {
                    lazy {
                        ViewModelProvider(navBackStackEntry.viewModelStore, viewModelProviderFactory, extras)[MemoriesExclusionsAddViewModel::class.java]
                    }
                }

                val context = LocalContext.current

                // Once add runs, the picker leaves composition as soon as operationsStatus moves
                // off None, so only one date range is added per visit.
                when(viewModel.operationsStatus) {
                    is State.None -> {
                        MemoriesExclusionsDateRangePicker(
                            onAddExclusion = { exclusion: DateCreatedRangeExclusion ->
                                viewModel.add(exclusion = exclusion, origin = "MemoriesSettings")
                            },
                            onDismissRequest = { navController.popBackStack() }
                        )
                    }

                    is State.Loading -> Delay(500.milliseconds,
                        `ComposableSingletons$MemoriesSettingsScreensKt`.`lambda$-2096173233`
                    )

                    is State.Error -> LaunchedEffect(Unit) {
                        Toast.makeText(context, "Error adding exclusion", Toast.LENGTH_SHORT).show()
                        navController.popBackStack()
                    }

                    is State.Loaded -> LaunchedEffect(Unit) {
                        navController.popBackStack()
                    }
                }
            }
        }
    }

    // Called by the action launcher after the action has started. It maps each ExclusionAction to
    // the route of its dialog or flow.
    internal fun NavController.navigateToMemoryItemAction(action: ExclusionAction) {
        when(action) {
            ExclusionAction.ExcludeDates -> navigate(MemoriesDateExclusionsDialog)
            ExclusionAction.ExcludeFolders -> navigate(MemoriesFolderExclusionsFlow)
            ExclusionAction.ExcludeFiles -> navigate(MemoriesFilesExclusionsFlow)
        }
    }
}
