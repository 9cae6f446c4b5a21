/*
 * Describes a task to create. Parameters and constraints default to empty.
 */
package com.jallevo.task

public data class TaskRequest(
    val type: String,
    val parameters: Data = Data.Empty,
    val constraints: Set<Constraint> = emptySet()
)
