/*
 * Builds view models by trying injected providers first, then assisted factories fed a
 * SavedStateHandle, then the stock androidx factories. Both maps are searched by exact class and
 * then by any registered subclass of the requested class.
 */
package com.jallevo.graph

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.LazyThreadSafetyMode.NONE
import javax.inject.Provider

class PCloudViewModelFactory(
    private val providersMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
    private val assistedProvidersMap: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<*>>,
) : ViewModelProvider.Factory {

    /**
     * Created without locking, and only when a lookup falls through to the last step.
     */
    private val androidViewModelFactory by lazy(NONE) { AndroidViewModelFactory() }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Try to find a provider for the given class
        val factoryProvider = providersMap[modelClass]
            ?: providersMap.keys.firstOrNull { modelClass.isAssignableFrom(it) }?.let { providersMap[it] }
        if (factoryProvider != null) {
            return factoryProvider.get() as T
        }

        val factory = assistedProvidersMap[modelClass]
            ?: assistedProvidersMap.keys.firstOrNull { modelClass.isAssignableFrom(it) }?.let { assistedProvidersMap[it] }

        if (factory != null) {
            // createSavedStateHandle needs the saved-state and store owner entries in extras.
            return factory.create(extras.createSavedStateHandle()) as T
        }

        // A view model that takes its saved state too (Application, SavedStateHandle) is built as the owner's own
        // factory would build it.
        if (modelClass.constructors.any { androidx.lifecycle.SavedStateHandle::class.java in it.parameterTypes }) {
            return androidx.lifecycle.SavedStateViewModelFactory().create(modelClass, extras)
        }
        return androidViewModelFactory.create(modelClass, extras)
    }
}
