/*
 * Zero-argument provider that resolves SharesDataSetViewModel via ViewModelProvider, storing it in
 * owner and creating it with factoryHost's factory.
 */
package com.jallevo.file.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.jallevo.graph.getViewModelFactory
import com.jallevo.shares.SharesDataSetViewModel

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModel

class `CloudEntryDetailsFragment$special$$inlined$inject$default$3`(
    private val factoryHost: Fragment,
    private val owner: Fragment
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    /**
     * ViewModelProvider reuses the instance held in owner's store, so the factory is used only on
     * the first request for this class.
     */
    override fun invoke(): ViewModel =
        ViewModelProvider(owner, factoryHost.getViewModelFactory()).get(SharesDataSetViewModel::class.java)
}
