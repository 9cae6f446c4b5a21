package com.jallevo.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.jallevo.compose.LocalErrorSpecProvider
import com.jallevo.compose.compose
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.jallevo.graph.getViewModelFactory
import com.jallevo.theme.PCloudMaterial3Theme

/**
 * The activity that hosts the composition, found by unwrapping the context chain.
 */
@Composable
fun currentActivity(): Activity {
    var context: Context = LocalContext.current
    while (context !is Activity) {
        context = (context as? ContextWrapper)?.baseContext
            ?: throw IllegalStateException("No Activity found in the context of the composition.")
    }
    return context
}

/**
 * Sets the view's composition strategy and its content, in the app's theme.
 */
fun ComposeView.setupContent(
    viewCompositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.Default,
    content: @Composable () -> Unit,
): ComposeView = apply {
    setViewCompositionStrategy(viewCompositionStrategy)
    setContent {
        PCloudMaterial3Theme {
            // The error screens of the content read their messages from this provider, as the sign-in screen's do.
            val context = LocalContext.current
            val errorSpecProvider = remember(context) {
                compose(NoNetworkErrorSpecProvider(context), GeneralErrorSpecProvider(context))
            }
            CompositionLocalProvider(LocalErrorSpecProvider provides errorSpecProvider) {
                content()
            }
        }
    }
}

/**
 * A view model of [owner], made on first use with the composition's view model factory (see
 * [LocalViewModelProviderFactory]) or the owner's default one; a non-null [key] gives a separate
 * instance per key.
 */
@Composable
inline fun <reified VM : ViewModel> viewModel(
    owner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
): Lazy<VM> {
    val factory = LocalViewModelProviderFactory.current
    val extras = if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    return lazy(LazyThreadSafetyMode.NONE) {
        val provider = when {
            factory != null -> ViewModelProvider.create(owner.viewModelStore, factory, extras)
            owner is HasDefaultViewModelProviderFactory -> ViewModelProvider.create(
                owner.viewModelStore,
                owner.defaultViewModelProviderFactory,
                extras
            )
            else -> ViewModelProvider.create(owner)
        }
        if (key != null) provider[key, VM::class.java] else provider[VM::class.java]
    }
}

/**
 * A view model of [owner], made on first use with the view model factory of [context]'s graph;
 * a non-null [key] gives a separate instance per key.
 */
inline fun <reified VM : ViewModel> inject(
    owner: ViewModelStoreOwner,
    key: String? = null,
    context: Context,
): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
    val provider = ViewModelProvider.create(owner, context.getViewModelFactory())
    if (key != null) provider[key, VM::class.java] else provider[VM::class.java]
}
