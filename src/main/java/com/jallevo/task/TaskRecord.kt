/*
 * Defines the read-only shape of a task record and helpers to build and derive records. The
 * companion's invoke builds a DefaultTaskRecord. copy sends every change back through invoke, with
 * unchanged fields taken from the receiver, and withState uses copy to change the state. Event
 * names the three kinds of change that holders report to listeners.
 */
package com.jallevo.task

import java.util.Date
import java.util.UUID

public interface TaskRecord {
    public val id : UUID
    public val type : String
    public val state: TaskState
    public val executionState: ExecutionState
    public val lastUpdated : Date
    public val parameters: Data
    public val constraints : Set<Constraint>
    public val created : Date

    public companion object Companion {
        public operator fun invoke(id: UUID,
                            type: String,
                            state: TaskState,
                            executionState: ExecutionState,
                            lastUpdated: Date,
                            parameters: Data,
                            constraints: Set<Constraint>,
                            created: Date) : TaskRecord {
            return DefaultTaskRecord(
                id,
                type,
                state,
                executionState,
                lastUpdated,
                parameters,
                constraints,
                created
            )
        }

        /**
         * Each parameter defaults to the receiver's value, so copy(state = s) keeps the other
         * seven fields as they are.
         */
        public fun TaskRecord.copy (
            id: UUID =this.id,
            type: String = this.type,
            state: TaskState = this.state,
            executionState: ExecutionState = this.executionState,
            lastUpdated: Date = this.lastUpdated,
            parameters: Data =this.parameters,
            constraints: Set<Constraint> = this.constraints,
            created: Date = this.created
        ): TaskRecord = invoke(
            id = id,
            type = type,
            state = state,
            executionState = executionState,
            lastUpdated = lastUpdated,
            parameters = parameters,
            constraints = constraints,
            created = created
        )


        /**
         * Returns the receiver itself when the state is unchanged, so lastUpdated only moves on a
         * real transition. Otherwise lastUpdated is set to the current time.
         */
        public fun TaskRecord.withState(newState: TaskState) : TaskRecord {
            return if(this.state != newState) {
                this.copy(
                    state = newState,
                    lastUpdated = Date()
                )
            } else this
        }
    }

    public enum class Event {
        ADD,
        UPDATE,
        REMOVE
    }
}
