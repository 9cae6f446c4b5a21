/*
 * A shared-link filter that selects links by ID, with an optional password stored for each ID. It
 * works as a composite filter: filters can be checked for containment, joined, subtracted and
 * split back into single-ID filters. The password map is keyed by link ID. When two filters are
 * joined and both hold a password for the same ID, the incoming filter's password wins.
 */
package com.jallevo.dataset

data class WithId(val linkIds: Set<Long>, val linkPasswords: Map<Long, String?>) : SharedLinkFilter(), CompositeFilter<WithId> {


    /**
     * Filters built here carry no passwords, so they contain another filter only if that filter
     * also has no password entries.
     */
    constructor(vararg linkIds: Long) : this(linkIds.toSet(), HashMap())

    constructor(linkId: Long, linkPassword: String? = null) : this(setOf(linkId), mapOf(linkId to linkPassword))

    override fun contains(value: WithId): Boolean {
        if (linkIds.containsAll(value.linkIds)) {
            // Both the ID and the password must match. For example, a value holding {1 to "a"} is
            // not contained in a filter holding {1 to null}.
            return value.linkPasswords.all { it in linkPasswords.entries }
        }
        return false
    }

    override fun plus(value: WithId): WithId {
        return WithId(linkIds + value.linkIds, linkPasswords + value.linkPasswords)
    }

    override operator fun plus(values: Iterable<WithId>): WithId {
        val linkIds = values.flatMapTo(LinkedHashSet(), WithId::linkIds)
        val linkPasswords = HashMap<Long, String?>().apply { values.forEach { putAll(it.linkPasswords) } }
        return WithId(this.linkIds + linkIds, this.linkPasswords + linkPasswords)
    }

    override fun minus(value: WithId): WithId {
        val linkIds = linkIds - value.linkIds
        // Throws IllegalStateException when every ID would be removed, so a filter never ends up
        // with an empty ID set.
        check(linkIds.isNotEmpty()) { "cannot remove the last element." }
        val linkPasswords = linkPasswords.toMutableMap()
        linkPasswords.keys.retainAll(linkIds)
        return WithId(linkIds, linkPasswords)
    }

    override operator fun minus(values: Iterable<WithId>): WithId {
        // The fold starts from a mutable copy of this filter's IDs and subtracts each value's IDs
        // in turn. The result is the IDs that remain.
        val removingLinkIds: Set<Long> = values.asSequence().map(WithId::linkIds).fold(linkIds.toMutableSet()) { acc, set -> acc -= set; acc }
        check(removingLinkIds.isNotEmpty()) { "cannot remove the last element." }
        val linkPasswords = linkPasswords.toMutableMap()
        linkPasswords.keys.retainAll(removingLinkIds)
        return WithId(removingLinkIds, linkPasswords)
    }

    override fun decompose(): Iterable<WithId> {
        // Each single-ID filter gets that ID's stored password, or null if none is stored.
        return linkIds.asSequence().map { linkId -> WithId(setOf(linkId), buildMap { put(linkId, linkPasswords[linkId]) }) }.asIterable()
    }
}
