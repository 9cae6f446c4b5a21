package com.jallevo.file.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.u

import com.jallevo.graph.getViewModelFactory

import unnamed.ki2
import unnamed.m93
import unnamed.nb7

class `CloudEntryDetailsFragment$special$$inlined$inject$default$1`(
    private val factoryHost: Fragment,
    private val owner: Fragment
) : m93<nb7>(0), ki2<nb7> {

    /**
     * The factory is taken from factoryHost while owner is passed first; these may be different
     * fragments.
     */
    override fun invoke(): nb7 =
        u(owner, factoryHost.getViewModelFactory()).a(CloudEntryDetailsViewModel::class.java)
}
