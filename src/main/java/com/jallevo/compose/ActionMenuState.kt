package com.jallevo.compose

/**
 * The actions of a menu and the target it is shown for; visibleActions are the actions whose
 * visibility condition holds for the current target, in their original order.
 */
interface ActionMenuState<T, R> {
    val allActions: List<T>
    var target: R
    val visibleActions: List<T>
}
