// Stand-in for androidx.compose.material:material-navigation (BottomSheetNavigator), which the registry
// does not serve: a Navigator whose destinations are shown as the sheet of a material
// ModalBottomSheetLayout, over the served Compose material (ModalBottomSheetState) and
// navigation-compose (NavigatorState, LocalOwnersProvider). The top entry of its back stack is the
// sheet's content; pushing or popping hides the sheet first, then shows it again for the new top
// entry; the user hiding the sheet (scrim, swipe) pops its entry.
package androidx.compose.material.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.compose.LocalOwnersProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.transform

@Navigator.Name("bottomSheet")
class BottomSheetNavigator(
    internal val sheetState: ModalBottomSheetState
) : Navigator<BottomSheetNavigator.Destination>() {

    private var attached by mutableStateOf(false)

    /** The navigator's back stack; empty until the NavController attaches its state. */
    private val backStack: StateFlow<List<NavBackStackEntry>>
        get() = if (attached) state.backStack else MutableStateFlow(emptyList())

    private val transitionsInProgress: StateFlow<Set<NavBackStackEntry>>
        get() = if (attached) state.transitionsInProgress else MutableStateFlow(emptySet())

    /** The sheet content that ModalBottomSheetLayout draws: the top entry of the back stack. */
    internal val sheetContent: @Composable ColumnScope.() -> Unit = {
        val saveableStateHolder = rememberSaveableStateHolder()
        val transitionsInProgressEntries by transitionsInProgress.collectAsState()

        // The top entry is kept until the sheet is hidden: the back stack changes at once, the
        // sheet hides first and only then shows (or not) the new top entry.
        val retainedEntry by produceState<NavBackStackEntry?>(initialValue = null, key1 = backStack) {
            backStack.transform { backStackEntries ->
                try {
                    sheetState.hide()
                } catch (_: CancellationException) {
                    // A hide cut short by a newer change must not end this producer.
                } finally {
                    emit(backStackEntries.lastOrNull())
                }
            }.collect { value = it }
        }

        val entry = retainedEntry
        if (entry != null) {
            LaunchedEffect(entry) {
                sheetState.show()
            }
            BackHandler {
                state.popWithTransition(popUpTo = entry, saveState = false)
            }
        }

        SheetContentHost(
            backStackEntry = entry,
            sheetState = sheetState,
            saveableStateHolder = saveableStateHolder,
            onSheetShown = {
                transitionsInProgressEntries.forEach(state::markTransitionComplete)
            },
            onSheetDismissed = { backStackEntry ->
                if (transitionsInProgressEntries.contains(backStackEntry)) {
                    // Hidden by a pop of this navigator: that transition is now complete.
                    state.markTransitionComplete(backStackEntry)
                } else {
                    // Hidden by the user: pop the entry at once.
                    state.pop(popUpTo = backStackEntry, saveState = false)
                }
            }
        )
    }

    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        attached = true
    }

    override fun createDestination(): Destination = Destination(navigator = this, content = {})

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { entry -> state.pushWithTransition(entry) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
    }

    /** A destination shown as the bottom sheet, with its content. */
    @NavDestination.ClassType(Composable::class)
    class Destination(
        navigator: BottomSheetNavigator,
        internal val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit
    ) : NavDestination(navigator), FloatingWindow
}

/** Draws the entry's destination content and reports when the sheet becomes visible or hidden. */
@Composable
private fun ColumnScope.SheetContentHost(
    backStackEntry: NavBackStackEntry?,
    sheetState: ModalBottomSheetState,
    saveableStateHolder: SaveableStateHolder,
    onSheetShown: (entry: NavBackStackEntry) -> Unit,
    onSheetDismissed: (entry: NavBackStackEntry) -> Unit,
) {
    if (backStackEntry != null) {
        val currentOnSheetShown by rememberUpdatedState(onSheetShown)
        val currentOnSheetDismissed by rememberUpdatedState(onSheetDismissed)
        LaunchedEffect(sheetState, backStackEntry) {
            snapshotFlow { sheetState.isVisible }
                .distinctUntilChanged()
                // The first value is the state at start, not a change.
                .drop(1)
                .collect { visible ->
                    if (visible) currentOnSheetShown(backStackEntry) else currentOnSheetDismissed(backStackEntry)
                }
        }
        backStackEntry.LocalOwnersProvider(saveableStateHolder) {
            val content = (backStackEntry.destination as BottomSheetNavigator.Destination).content
            content(backStackEntry)
        }
    }
}
