/*
 * Defines a controller that holds the current ActionState for actions over keyed targets. It
 * exposes that state directly and as a StateFlow. Callers identify each action by a tag and move
 * it through start, complete, abort and cancel, or reset it.
 */
package com.jallevo.compose

import com.jallevo.utils.KeyedSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

public interface ActionsController<T> {
    public val actionState: ActionState<T>

    public val actionStateFlow: StateFlow<out ActionState<T>>

    public val coroutineScope: CoroutineScope

    public fun startAction(tag: String, targets: KeyedSet<T, Long>, additionalState: Map<String, Any?> = mapOf())

    public fun completeAction(tag: String, additionalState: Map<String, Any?>? = null)

    public fun abortAction(tag: String, error: Throwable? = null, additionalState: Map<String, Any?>? = null)

    public fun cancelAction(tag: String, additionalState: Map<String, Any?>? = null)

    public fun reset()

    public companion object
}
