package com.jallevo.dataset.cloudentry

/**
 * A [FileTreeFilter] that is used to group your remote files by a specific time period.
 */
data class DateGroupByFilter(val groupBy: WithDateCreatedSpec.GroupBy) : FileTreeFilter()
