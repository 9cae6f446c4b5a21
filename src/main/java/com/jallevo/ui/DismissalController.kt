/*
 * Compose helpers that get a dismissal controller from the current ViewModelStoreOwner and turn
 * its per-key dismiss-mode flow into Compose state. rememberDismissState chains them:
 * dismissalController resolves the view model lazily, then isDismissedState maps the key's mode to
 * a Boolean.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.jallevo.dismissal.DismissMode
import com.jallevo.dismissal.DismissalController
import com.jallevo.util.LocalViewModelProviderFactory
import kotlinx.coroutines.flow.map

/**
 * Until the flow emits, the state reads ForSession rather than null.
 */
@Composable
fun DismissalController.dismissModeAsState(
    key: String,
): State<DismissMode?> = dismissMode(key).collectAsState(initial = DismissMode.ForSession)

@Composable
fun dismissalController(): Lazy<DismissalController> {
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners with default creation extras pass them to the factory; other owners get empty extras.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val factory = LocalViewModelProviderFactory.current
    // Because key is fixed at null, remember keeps one Lazy for this composition and the lookup
    // below uses the plain class form.
    val key: String? = null
    return remember(key) {
        // The view model is resolved on first access of the lazy value.
        lazy {
            // A factory from LocalViewModelProviderFactory wins, then the owner's default factory,
            // then the owner alone.
            val provider = when {
                factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                    viewModelStoreOwner.viewModelStore,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                    extras
                )
                else -> ViewModelProvider(viewModelStoreOwner)
            }
            if (key != null) {
                provider[key, DismissControllerViewModel::class.java]
            } else {
                provider[DismissControllerViewModel::class.java]
            }
        }
    }
}

fun DismissMode.getLogLabel(): String {
    return when (this) {
        DismissMode.ForSession -> "session"
        DismissMode.Persistent -> "persistent"
        is DismissMode.Until -> "timed"
        // NonDismissible has no label; asking for one throws.
        DismissMode.NonDismissible -> throw IllegalStateException()
    }
}

@Composable
fun DismissalController.isDismissedState(key: String): State<Boolean> {
    // Remembering the mapped flow per controller and key keeps collectAsState from resubscribing
    // on every recomposition. Until the first emission, the key reads as dismissed (true).
    return remember(this, key) {
        dismissMode(key)
            .map { it != null }
    }.collectAsState(initial = true)
}

@Composable
fun rememberDismissState(key: String): State<Boolean> =
    dismissalController().value.isDismissedState(key)
