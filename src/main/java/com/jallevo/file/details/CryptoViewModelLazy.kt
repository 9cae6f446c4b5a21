package com.jallevo.file.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.u

import com.jallevo.encryption.CryptoViewModel
import com.jallevo.graph.getViewModelFactory

import unnamed.ki2
import unnamed.m93
import unnamed.nb7

class `CloudEntryDetailsFragment$special$$inlined$inject$default$4`(
    private val factoryHost: Fragment,
    private val owner: Fragment,
) : m93<nb7>(0), ki2<nb7> {

    /**
     * Owner and factoryHost are kept apart, so the scope and the factory source can differ.
     */
    override fun invoke(): nb7 =
        u(owner, factoryHost.getViewModelFactory()).a(CryptoViewModel::class.java)
}
