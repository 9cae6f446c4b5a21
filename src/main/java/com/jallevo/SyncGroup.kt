/*
 * Abstract contract for a group whose members begin and then apply or abort; create always returns
 * a DefaultSyncGroup.
 */
package com.jallevo

abstract class SyncGroup<T> : Iterable<T> {

    companion object {
        @JvmStatic
        fun <T> create(): SyncGroup<T> {
            return DefaultSyncGroup()
        }
    }

    abstract val size: Int

    abstract val hasMembers: Boolean

    abstract val members: Collection<T>

    abstract fun begin(member: T): Boolean

    /**
     * A null commitAction queues nothing for that member.
     */
    abstract fun apply(member: T, commitAction: ((T) -> Unit)? = null): Boolean

    abstract fun abort(member: T): Boolean

    abstract fun clear()
}
