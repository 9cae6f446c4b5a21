/*
 * Zero-argument provider that resolves CloudEntryDetailsViewModel through ViewModelProvider, using
 * the factory of factoryHost and the ViewModelStore of owner.
 */
package com.jallevo.file.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.jallevo.graph.getViewModelFactory

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModel

class `CloudEntryDetailsFragment$special$$inlined$inject$default$1`(
    private val factoryHost: Fragment,
    private val owner: Fragment
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    /**
     * If owner's store already holds this class, that instance is returned and the factory is not
     * used, so repeated calls give one object.
     */
    override fun invoke(): ViewModel =
        ViewModelProvider(owner, factoryHost.getViewModelFactory()).get(CloudEntryDetailsViewModel::class.java)
}
