/*
 * Tracks in-progress members and queues a commit callback for each one that applies. When the last
 * member leaves, the queued callbacks run in order unless a member aborted, and then the queue and
 * abort flag reset so the group can be reused.
 */
package com.jallevo

import java.util.Collections

class DefaultSyncGroup<T>: SyncGroup<T>() {
    private val membersInternal = mutableSetOf<T>()
    private val commitActions = mutableListOf<() -> Unit>()

    private var groupHasAborts = false

    /**
     * A read-only view over membersInternal, so it follows later adds and removals rather than
     * being a snapshot.
     */
    override val members: Collection<T> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        Collections.unmodifiableCollection(membersInternal)
    }

    override val size: Int get() = membersInternal.size

    override val hasMembers: Boolean get() = membersInternal.isNotEmpty()

    override fun begin(member: T): Boolean {
        return membersInternal.add(member)
    }

    override fun apply(member: T, commitAction: ((T) -> Unit)?): Boolean {
        val removed = membersInternal.remove(member)
        // Example: begin(a), begin(b), apply(a, f), apply(b, g) runs f(a) then g(b); an abort
        // between them discards both.
        if (removed && !groupHasAborts && commitAction != null) {
            commitActions.add { commitAction(member) }
        }
        // Once the last member is done, run the queued commits unless any member aborted.
        if (membersInternal.isEmpty()) {
            if (!groupHasAborts && commitActions.isNotEmpty()) {
                commitActions.forEach { it() }
            }
            commitActions.clear()
            groupHasAborts = false
        }
        return removed
    }

    override fun abort(member: T): Boolean {
        val removed = membersInternal.remove(member)
        // Set even when the member was absent, so such a call still cancels pending commits while
        // others remain.
        groupHasAborts = true
        if (membersInternal.isEmpty()) {
            commitActions.clear()
            groupHasAborts = false
        }
        return removed
    }

    override fun clear() {
        membersInternal.clear()
        commitActions.clear()
        groupHasAborts = false
    }

    override fun iterator(): Iterator<T> {
        return members.iterator()
    }
}
