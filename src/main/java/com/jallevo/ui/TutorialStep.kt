/*
 * Describes one tutorial step by its key plus show and dismiss actions, and the companion invoke
 * builds a DefaultTutorialStep from lambdas.
 */
package com.jallevo.ui

interface TutorialStep<T> {

    companion object {
        operator fun invoke(
            key: Any,
            show: () -> Boolean,
            dismissAction: (() -> Unit)? = null,
        ): TutorialStep<Any> {
            return DefaultTutorialStep(key, show, dismissAction)
        }
    }

    val key: T

    fun dismiss()

    fun show(): Boolean
}
