package com.jallevo.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.HasViewModelProviderFactory
import com.jallevo.graph.UtilKt

/**
 * The view model factory of the composition: the one provided with [provides], else the one the
 * current context exposes through [HasViewModelProviderFactory], else null.
 */
object LocalViewModelProviderFactory {

    private val LocalViewModelProviderFactory: ProvidableCompositionLocal<ViewModelProvider.Factory?> =
        compositionLocalOf { null }

    val current: ViewModelProvider.Factory?
        @Composable
        @ReadOnlyComposable
        get() = LocalViewModelProviderFactory.current
            ?: UtilKt.findProviderOrNull(LocalContext.current, HasViewModelProviderFactory::class.java)
                ?.viewModelFactory

    infix fun provides(factory: ViewModelProvider.Factory?): ProvidedValue<ViewModelProvider.Factory?> =
        LocalViewModelProviderFactory.provides(factory)
}
