/*
 * Zero-argument provider for CryptoViewModel, scoped to owner's ViewModelStore and built with the
 * factory taken from factoryHost.
 */
package com.jallevo.file.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.jallevo.encryption.CryptoViewModel
import com.jallevo.graph.getViewModelFactory

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModel

class `CloudEntryDetailsFragment$special$$inlined$inject$default$4`(
    private val factoryHost: Fragment,
    private val owner: Fragment,
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    /**
     * ViewModelProvider returns the stored instance when owner already has one, and creates it
     * through the factory only on the first request.
     */
    override fun invoke(): ViewModel =
        ViewModelProvider(owner, factoryHost.getViewModelFactory()).get(CryptoViewModel::class.java)
}
