/*
 * Builds a home-screen section that previews favourite files, plus a plain title and description
 * for that section. The composable gets FavouritesCollectionViewModel from the current
 * ViewModelStoreOwner and watches its collectionId. It turns that id into a FileDataSetRule, which
 * FilesSectionContent loads and renders. Both actions read the loaded data set state and the
 * stored view mode. Each tap logs a tracking event, then either stores the toggled mode or calls
 * the caller's view-all callback, while entry taps go straight to the caller.
 */
package com.jallevo.ui.files

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.jallevo.component.ComponentDescription
import com.jallevo.component.UIComponent
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.ViewAllAction
import com.jallevo.ui.files.favourites.FavouritesCollectionViewModel
import com.jallevo.ui.files.favourites.EmptyFavouritesContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp
import com.jallevo.ui.files.favourites.favouritesRule
import com.jallevo.util.LocalViewModelProviderFactory

/**
 * This is passed as the limit to favouritesRule when the section's rule is built, so changing it
 * changes how many favourites the home preview asks for.
 */
private const val FavouritesLoadingLimit = 5

/**
 * The returned UIComponent is keyed by FavouritesSectionKey.INSTANCE.id. The same id is the
 * FilesSectionContent key and the remote id under which the view mode is read and stored, so all
 * three stay tied to one section.
 */
fun FavouritesHomeComponent(
    onEntryClick: (entry: DetailedCloudEntry, rule: FileDataSetRule) -> Unit,
    onEntryOptionsClick: (entry: DetailedCloudEntry) -> Unit,
    onViewAllClick: () -> Unit,
): UIComponent = UIComponent(FavouritesSectionKey.INSTANCE.id) {
    // Composing outside any ViewModelStoreOwner throws IllegalStateException here, because every
    // provider branch below needs the owner's store.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Extras come from the owner's defaults when it offers them and are empty otherwise. They are
    // passed to both branches that build a provider with an explicit factory.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val factory = LocalViewModelProviderFactory.current
    // Prefer the locally provided factory, then the owner's default one.
    val viewModel by remember {
        // The remember has no keys, so this lazy survives recomposition and the provider branch is
        // chosen from the factory and owner seen at first composition. The lookup itself waits
        // until viewModel is first read for collectionId.
        lazy {
            val provider = when {
                factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                    viewModelStoreOwner.viewModelStore,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                    extras
                )
                else -> ViewModelProvider(viewModelStoreOwner)
            }
            // The lookup uses the class with the provider's default key, so repeated lookups in
            // the same store return the same instance.
            provider[FavouritesCollectionViewModel::class.java]
        }
    }
    // Each new collectionId causes a recomposition, and a null value falls back to NO_FILES below.
    val collectionId by viewModel.collectionId.collectAsState()
    // The rule is rebuilt only when collectionId changes, so FilesSectionContent gets the same
    // rule across unrelated recompositions. For example, id 42 gives favouritesRule(42, limit =
    // 5), and null gives FileDataSetRule.NO_FILES.
    val dataSetRule = remember (collectionId) {
        collectionId?.let {
            favouritesRule(it, limit = FavouritesLoadingLimit)
        } ?: FileDataSetRule.NO_FILES
    }
    // Both actions are enabled by the same actionsAllowed(dataSetState) check. The view-mode
    // toggle logs the next mode before storing it under the section id, and view-all logs its
    // event before calling onViewAllClick.
    FilesSectionContent(
        key = FavouritesSectionKey.INSTANCE.id,
        title = stringResource(id = R.string.label_favourites),
        rule = dataSetRule,
        actions = { dataSource, navigationViewModeSource ->
            val dataSetState by dataSource.dataSetState.collectAsState()
            val navigationViewMode by navigationViewModeSource.collectAsState(remoteId = FavouritesSectionKey.INSTANCE.id)
            ChangeNavigationModeAction(
                currentMode = navigationViewMode,
                enabled = actionsAllowed(dataSetState),
                onChangeViewModeClick = {
                    val nextMode = navigationViewMode.toggle()
                    event(
                        "home_favourites_view_mode",
                        emptySet(),
                        mapOf(
                            "type" to nextMode
                        ),
                        this::class.qualifiedName,
                        EventsLogger.default
                    )
                    navigationViewModeSource.set(FavouritesSectionKey.INSTANCE.id, nextMode)
                },
            )
            ViewAllAction(
                enabled = actionsAllowed(dataSetState),
                onViewAllClick = {
                    event(
                        "home_favourites_view_all",
                        emptySet(),
                        emptyMap(),
                        this::class.qualifiedName,
                        EventsLogger.default
                    )
                    onViewAllClick()
                }
            )
        },
        emptyContent = {
            EmptyFavouritesContent(
                size = 64.dp,
                titleStyle = MaterialTheme.typography.bodyLarge,
                subtitleStyle = MaterialTheme.typography.bodySmall
            )
        },
        onEntryClick = onEntryClick,
        onEntryOptionsClick = onEntryOptionsClick
    )
}

/**
 * The title uses the same label_favourites string resource as the composable's section title.
 */
fun FavouritesSectionDescription(context: Context): ComponentDescription {
    return ComponentDescription(
        title = context.getString(R.string.label_favourites),
        description = context.getString(R.string.description_favourites)
    )
}
