package com.jallevo.payments.ui

import unnamed.m93
import unnamed.mi2
import unnamed.oz3
import unnamed.z27

internal class ShowDetailsToggle(
    private val showDetailsState: oz3<Boolean?>,
) : m93<z27>(1), mi2<Boolean, z27> {
    /**
     * Any explicit choice replaces null, so the default of showing details no longer applies.
     */
    override fun invoke(value: Boolean): z27 {
        showDetailsState.value = value
        return z27.a
    }
}
