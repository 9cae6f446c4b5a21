/*
 * Defines workers that run a task type with parameters and mutable execution state, and factories
 * that choose a worker for a type. Each has a compose helper that wraps an instance and lets an
 * action post-process its result.
 */
package com.jallevo.task

public interface TaskWorker {
    public suspend fun execute(type: String, parameters: Data, state: MutableExecutionState): Data

    public companion object {
        public inline fun TaskWorker.compose(
            crossinline action: (type: String, parameters: Data, state: MutableExecutionState, result: Data) -> Data
        ): TaskWorker = object : TaskWorker {
            override suspend fun execute(type: String, parameters: Data, state: MutableExecutionState): Data {
                // The wrapped worker runs first with the same state object, and the action turns
                // its result into the final one.
                return action(type, parameters, state, this@compose.execute(type, parameters, state))
            }
        }
    }

    public fun interface Factory {
        public fun create(type: String, parameters: Data): TaskWorker?

        public companion object {
            public fun of(factories: Iterable<Factory>): Factory {
                // Tries the factories in iteration order and returns the first non-null worker. If
                // none match, or the list is empty, it returns null.
                return Factory create@{ type, parameters ->
                    for (factory in factories) {
                        factory.create(type, parameters)?.let { taskWorker ->
                            return@create taskWorker
                        }
                    }

                    null
                }
            }

            public fun Factory.compose(
                action: (type: String, parameters: Data, result: TaskWorker?) -> TaskWorker?
            ): Factory = object : Factory {
                override fun create(type: String, parameters: Data): TaskWorker? {
                    return action(type, parameters, this@compose.create(type, parameters))
                }
            }
        }
    }
}
