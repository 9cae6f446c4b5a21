/*
 * Renders the crypto folder hint as a navigation dialog destination, driven by the load status of
 * a hint view model resolved from the back stack entry. A None status triggers the hint load. A
 * Loading status wraps a progress dialog in a one-second Delay. An Error status pops the back
 * stack. A loaded hint shows an alert whose confirm and dismiss actions both pop the back stack.
 * The local viewModel helper resolves view models lazily and prefers a factory supplied through
 * the composition.
 */
package com.jallevo.encryption

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.jallevo.compose.Delay
import com.jallevo.compose.material3.AlertDialog
import com.jallevo.ui.encryption.R
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.utils.State
import kotlin.time.Duration.Companion.seconds

private class CryptoHintDialogContent(
    private val navController: NavHostController,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        it: NavBackStackEntry,
    ) {
        // The entry is the ViewModelStoreOwner, so this view model lives in the store of this
        // dialog destination.
        val cryptoFolderHintViewModel: CryptoFolderHintViewModel by it.viewModel()
        val operationStatus = cryptoFolderHintViewModel.operationsStatus

        when (val state = operationStatus) {
            is State.Loaded<String> -> {
                val title = stringResource(R.string.hint)
                // An empty loaded hint counts as absent: for "" the crypto_no_hint string is shown
                // instead.
                val message = state.value.takeIf { it.isNotEmpty() }
                val finalMessage = message ?: stringResource(
                    R.string.crypto_no_hint,
                )
                AlertDialog(
                    title = title,
                    message = finalMessage,
                    confirmButtonText = stringResource(id = R.string.ok_label),
                    onConfirm = { navController.popBackStack() },
                    onDismissRequest = { navController.popBackStack() },
                )
            }

            is State.Error -> {
                // Keyed on Unit, so the pop runs once on entering the Error branch, not on every
                // recomposition.
                LaunchedEffect(Unit) {
                    navController.popBackStack()
                }
            }

            is State.Loading -> {
                Delay(duration = 1.seconds) {
                    CircularProgressDialog()
                }
            }

            is State.None -> LaunchedEffect(Unit) {
                cryptoFolderHintViewModel.loadHint()
            }
        }


    }
}

/**
 * Lazily resolves a view model from this owner, preferring the locally provided factory.
 */
@Composable
private inline fun <reified VM : ViewModel> ViewModelStoreOwner.viewModel(key: String? = null): Lazy<VM> {
    // Extras come from the owner when it supplies defaults and are empty otherwise; they are only
    // passed to the two factory-based providers.
    val extras = if (this is HasDefaultViewModelProviderFactory) {
        defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val factory = LocalViewModelProviderFactory.current
    // The Lazy is remembered per key, so recomposition reuses it, and the provider is only built
    // on the first read of the delegate.
    return remember(key) {
        lazy {
            val provider = if (factory != null) {
                ViewModelProvider(viewModelStore, factory, extras)
            } else if (this is HasDefaultViewModelProviderFactory) {
                ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, extras)
            } else {
                // For an owner without a default factory this falls back to the library's
                // no-argument instance factory.
                ViewModelProvider(this)
            }
            // A non-null key stores the model under that key, so several instances of one class
            // can coexist in the same store.
            if (key != null) provider[key, VM::class.java] else provider[VM::class.java]
        }
    }
}
