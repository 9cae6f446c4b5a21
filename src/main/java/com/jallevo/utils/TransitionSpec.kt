/*
 * Holds optional, mutable enter, exit and shared-element transitions plus shared-element ids.
 */
package com.jallevo.utils

import androidx.transition.Transition

data class TransitionSpec(
    var enterTransition: Transition? = null,
    var exitTransition: Transition? = null,
    var sharedElementTransition: Transition? = null,
    var sharedElementIds: IntArray? = null,
)
