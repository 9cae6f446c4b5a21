package com.jallevo.file.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.u

import com.jallevo.graph.getViewModelFactory
import com.jallevo.shares.SharesDataSetViewModel

import unnamed.ki2
import unnamed.m93
import unnamed.nb7

class `CloudEntryDetailsFragment$special$$inlined$inject$default$3`(
    private val factoryHost: Fragment,
    private val owner: Fragment
) : m93<nb7>(0), ki2<nb7> {

    /**
     * Resolves SharesDataSetViewModel through owner, using the factory that factoryHost supplies,
     * which may belong to another fragment.
     */
    override fun invoke(): nb7 =
        u(owner, factoryHost.getViewModelFactory()).a(SharesDataSetViewModel::class.java)
}
