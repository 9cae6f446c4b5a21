package com.jallevo.utils

import unnamed.beg

/**
 * IntArray equality is by reference, so two specs with equal id contents still compare unequal.
 */
data class TransitionSpec(
    var enterTransition: beg? = null,
    var exitTransition: beg? = null,
    var sharedElementTransition: beg? = null,
    var sharedElementIds: IntArray? = null,
)
