/*
 * Builds a ViewModelProvider over the owner with the factory taken from the context, then returns
 * the BackupActionViewModel stored under the caller's key, or under the default class key when no
 * key is given.
 */
package com.jallevo.ui

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.getViewModelFactory
import androidx.lifecycle.ViewModelStoreOwner

internal class BackupActionViewModelInjector(
    private val key: String?,
    private val owner: ViewModelStoreOwner,
    private val context: Context
) : () -> BackupActionViewModel {

    override fun invoke(): BackupActionViewModel {
        val factory = context.getViewModelFactory()

        val localViewModelProvider = ViewModelProvider(owner, factory)
        if (key != null) {
            // A keyed lookup returns here, so the unkeyed lookup below runs only when the key is
            // null.
            localViewModelProvider[key, BackupActionViewModel::class.java]?.let { return it }
        }
        return localViewModelProvider[BackupActionViewModel::class.java]
    }
}
