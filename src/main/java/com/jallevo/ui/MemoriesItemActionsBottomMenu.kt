/*
 * Shows the per-item action menu for a memory and a dialog that runs a chosen action. The bottom
 * sheet reads its target from a menu view model held by the current navigation graph. It builds
 * the menu state from the caller's builder. On a click it closes itself and hands the action to a
 * launcher tied to an action controller from the parent back stack entry. The dialog maps a
 * `State` to a delayed progress dialog, an error dialog that can retry, or an automatic dismiss.
 */
package com.jallevo.ui

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.jallevo.compose.ActionStateViewModel
import com.jallevo.compose.ActionsController
import com.jallevo.compose.ErrorStateSpec
import com.jallevo.compose.MenuBuilderScope
import com.jallevo.compose.MenuOptionsViewModel
import com.jallevo.compose.MenuTargetHolder
import com.jallevo.compose.material3.ErrorDialog
import com.jallevo.compose.material3.ProgressDialog
import com.jallevo.file.Metadata
import com.jallevo.file.RemoteFile
import com.jallevo.navigation.getCurrentNavGraphViewModelStoreOwner
import com.jallevo.navigation.getParentBackStackEntry
import com.jallevo.utils.State
import com.jallevo.utils.keyedSetOf
import com.jallevo.widget.ActionMenu
import kotlinx.coroutines.delay
import kotlinx.datetime.LocalDate

@Composable
fun MemoriesItemActionBottomSheetDialog(
    navController: NavController,
    menuActionsBuilder: MenuBuilderScope<MemoriesItemMenuAction, RemoteFile>.() -> Unit,
    onShareMemory: (LocalDate) -> Unit,
    onDismiss: () -> Unit,
) {
    // Both the menu target holder and `owner` are resolved from the navigation graph that is
    // current during composition.
    val owner = navController.getCurrentNavGraphViewModelStoreOwner()
    // The view models are shared by key with the screens that opened this menu.
    val menuOptions by lazy<MenuTargetHolder<RemoteFile>> {
        // Lookup is deferred until `menuOptions` is first read; `ViewModelProvider` returns the
        // instance already stored under this key for `owner`, creating it only if absent.
        ViewModelProvider(owner)
            .get(
                "com.jallevo.MenuTargetHolder<${RemoteFile::class.java.canonicalName}>",
                MenuOptionsViewModel::class.java,
            ) as MenuOptionsViewModel<RemoteFile>
    }
    val actionsController by
        remember {
            // Read once inside `remember`, so the controller stays bound to the parent entry found
            // on the first composition.
            val parentBackStackEntry = navController.getParentBackStackEntry()
            lazy<ActionsController<RemoteFile>> {
                ViewModelProvider(parentBackStackEntry)
                    .get(
                        "com.jallevo.ActionController<${RemoteFile::class.java.canonicalName}>",
                        ActionStateViewModel::class.java,
                    ) as ActionStateViewModel<RemoteFile>
            }
        }
    val launcher =
        rememberMemoriesItemActionLauncher(
            navController = navController,
            actionsController = actionsController,
            menuTargetHolder = menuOptions,
            onShareMemory = onShareMemory,
        )
    // Read once per composition; a null target renders nothing.
    val target = menuOptions.target

    // Keyed on `Unit`, so the null check runs once after the first composition. A target that is
    // null then closes the sheet right away.
    LaunchedEffect(Unit) { if (target == null) onDismiss() }

    if (target != null) {
        // The menu state is built for this single target.
        val state = rememberMemoriesSingleActionsState(target, menuActionsBuilder)

        // Rebuilt only when the launcher, `onDismiss` or target changes. The sheet is dismissed
        // before the action starts, and the action receives a one-element set keyed by `fileId`.
        val onAction: (MemoriesItemMenuAction) -> Unit = remember(launcher, onDismiss, target) { {
            onDismiss()
            launcher.startAction(it, keyedSetOf(target, keySelector = RemoteFile::fileId))
        } }

        ActionMenu(
            modifier = Modifier.navigationBarsPadding(),
            state = state,
            onItemClick = onAction
        )
    }
}

@Composable
fun MemoriesItemActionDialog(
    modifier: Modifier = Modifier,
    state: State<*>,
    action: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    var showLoading by remember { mutableStateOf(false) }
    // Runs `action` once when the dialog enters composition. Progress is allowed only 500 ms
    // later, so a state that leaves None or Loading sooner never shows a progress dialog.
    LaunchedEffect(Unit) {
        action()
        delay(500)
        showLoading = true
    }
    val context = LocalContext.current
    // None and Loading are handled the same way. Error shows a dialog whose spec is passed with a
    // retry label and `action` to `withActionOrIgnore`. Loaded dismisses once.
    when (state) {
        is State.None,
        is State.Loading -> {
            if (showLoading) {
                ProgressDialog(modifier = modifier)
            }
        }
        is State.Error ->
            ErrorDialog(
                modifier = modifier,
                error = state.error,
                errorSpecTransform =
                    remember(context, action) {
                        { spec: ErrorStateSpec ->
                            ErrorStateSpec.withActionOrIgnore(
                                spec,
                                context.getString(
                                    com.jallevo.ui.memories.R.string.action_retry
                                ),
                                action,
                            )
                        }
                    },
                dismissLabel = stringResource(com.jallevo.ui.memories.R.string.action_dismiss),
                onDismissRequest = onDismissRequest,
            )
        is State.Loaded ->
            LaunchedEffect(Unit) { onDismissRequest() }
    }
}

@Preview
@Composable
private fun MemoriesItemActionsBottomMenuPreview() {
    // Preview data: a `Metadata` with id "f1" stands in as the target, with the memories screen
    // actions added.
    val metadata = Metadata("f1", "somefile")
    val state = rememberMemoriesSingleActionsState(
        metadata,
    ) { addMemoriesScreenActions() }

    ActionMenu(state = state) {}
}
