/*
 * Models an action's lifecycle as a sealed hierarchy: None when no action is set, InProgress while
 * it runs over a keyed set of targets, then Aborted, Completed or Cancelled as Terminal outcomes.
 * Every Initialized state carries a tag and an additional-state map. InProgress keeps its progress
 * counters in Compose mutable state, so readers recompose when they change.
 */
package com.jallevo.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.jallevo.utils.KeyedSet

public sealed class ActionState<out T> {

    public sealed class None<out T> : ActionState<T>() {

        public companion object {

            /**
             * Returns the one shared Instance cast to the asked type; None holds no data of type
             * T.
             */
            public operator fun <T> invoke(): None<T> {
                @Suppress("UNCHECKED_CAST")
                return Instance as None<T>
            }

            public object Instance : None<Any?>()
        }

    }

    public sealed class Initialized<out T> : ActionState<T>() {
        public abstract val tag: String
        public abstract val additionalState: Map<String, Any?>
    }

    public data class InProgress<out T>(
        val targets: KeyedSet<@UnsafeVariance T, Long>,
        override val tag: String,
        override val additionalState: Map<String, Any?> = mapOf()
    ) : Initialized<T>() {

        // Progress indication.
        var current: Long by mutableStateOf(-1L)
        var total: Long by mutableStateOf(-1L)

        companion object {
            // Both counters start at this -1 value, meaning progress is not known yet.
            const val UnknownProgress = -1L
        }
    }

    sealed class Terminal<out T> : Initialized<T>()
    data class Aborted<out T>(
        override val tag: String,
        val error: Throwable? = null,
        override val additionalState: Map<String, Any?> = mapOf()
    ) : Terminal<T>()

    data class Completed<out T>(
        override val tag: String,
        override val additionalState: Map<String, Any?> = mapOf()
    ) : Terminal<T>()

    data class Cancelled<out T>(
        override val tag: String,
        override val additionalState: Map<String, Any?> = mapOf()
    ) : Terminal<T>()
}
