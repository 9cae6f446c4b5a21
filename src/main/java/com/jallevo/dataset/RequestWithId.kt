/*
 * Filter over a set of file request ids, delegating composite behaviour to CompositeFilter.
 */
package com.jallevo.dataset

data class RequestWithId(
    val fileRequestIds: Set<Long>
) : FileRequestFilter(),
    CompositeFilter<RequestWithId> by CompositeFilter(fileRequestIds, RequestWithId::fileRequestIds, ::RequestWithId) {

    constructor(id: Long) : this(setOf(id))

    /**
     * Repeated ids collapse into one entry.
     */
    constructor(vararg requestIds: Long) : this(requestIds.toSet())
}
