/*
 * Resolves DocumentScanViewModel on first access for the activity's lazy delegate, and keeps it in
 * the owner's store across recreation.
 */
package com.jallevo.menuactions.docscanner

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import com.jallevo.graph.getViewModelFactory

/**
 * Resolves the [DocumentScanViewModel] through the application's view model factory.
 */
internal class DocumentScanViewModelInjector(
    private val key: String? = null,
    private val scope: ComponentActivity,
    private val providerOwner: ComponentActivity
) : () -> DocumentScanViewModel {

    override fun invoke(): DocumentScanViewModel {
        // The store comes from providerOwner and the factory from getViewModelFactory(scope).
        val delegate = ViewModelProvider(providerOwner, getViewModelFactory(scope))

        // The keyed lookup is tried first, and the class-keyed lookup below serves as the
        // fallback.
        if (key != null) {
            val viewModel = delegate[key, DocumentScanViewModel::class.java]
            if (viewModel != null) {
                return viewModel
            }
        }

        return delegate[DocumentScanViewModel::class.java]
    }
}
