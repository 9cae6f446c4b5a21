/*
 * Defines a Boolean state key that becomes true once every navigation tutorial screen flag has
 * been set. ScreenFlags enumerates those flag names. Updater waits on all of them in a coroutine
 * and then writes the key into the registry.
 */
package com.jallevo.ui.files.tutorial

import com.jallevo.ui.awaitAll
import com.jallevo.utils.StateKey
import com.jallevo.utils.StateRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function2

object FileNavigationTutorialsStep : StateKey<Boolean> {
    override val id: String = "FileNavigationTutorialsStep"
    override val order: Int = Int.MAX_VALUE
    override val defaultValue: Boolean = false

    /**
     * Iteration yields the general flag and then the breadcrumbs flag, and Updater passes this
     * object to awaitAll.
     */
    object ScreenFlags : Iterable<String> {
        /**
         * Matches the name the breadcrumbs tutorial fragment passes to its superclass.
         */
        const val BreadcrumbsTutorial: String = "Navigation Tutorial - Breadcrumbs"

        const val GeneralTutorial: String = "Navigation Tutorial - General"

        override fun iterator(): Iterator<String> {
            return sequence {
                yield(GeneralTutorial)
                yield(BreadcrumbsTutorial)
            }.iterator()

        }

    }

    class Updater(private val screenFlags: com.jallevo.ui.ScreenFlags) :
        Function2<CoroutineScope, StateRegistry<Boolean>, Unit> {
        /**
         * Each call launches a separate coroutine in the caller's scope, and cancelling that scope
         * abandons the wait without writing the key.
         */
        override fun invoke(scope: CoroutineScope, registry: StateRegistry<Boolean>) {
            scope.launch {
                screenFlags.awaitAll(ScreenFlags)
                registry[this@FileNavigationTutorialsStep] = true
            }
        }
    }
}
