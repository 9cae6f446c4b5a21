/*
 * Declares how a host queues, starts, shows and dismisses tutorial steps by key, and its companion
 * invoke lets callers write TutorialHostState(flags) to get a DefaultTutorialHostState.
 */
package com.jallevo.ui

interface TutorialHostState<T : TutorialStep<*>> {

    companion object {
        operator fun invoke(screenFlags: ScreenFlags): TutorialHostState<TutorialStep<Any>> {
            return DefaultTutorialHostState(screenFlags)
        }
    }

    fun add(step: T, immediate: Boolean = false)

    fun continueSequence(): Boolean

    fun dismiss(key: Any, cancelled: Boolean = true, showNext: Boolean = true)

    fun isShown(key: Any): Boolean

    fun isShowing(key: Any): Boolean

    fun startSequence(key: Any): Boolean

}
