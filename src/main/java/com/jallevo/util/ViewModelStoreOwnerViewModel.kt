package com.jallevo.util

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A view model of this owner (for example a navigation back stack entry), made on first use the
 * same way as [viewModel] with an explicit owner.
 */
@Composable
inline fun <reified VM : ViewModel> ViewModelStoreOwner.viewModel(key: String? = null): Lazy<VM> {
    return viewModel<VM>(owner = this, key = key)
}
