/*
 * Declares a sealed collection of remote files that can be kept offline, with a companion factory
 * that builds the default implementation and works out the item count from the given list when one
 * is supplied.
 */
package com.jallevo.file

import java.util.Date

public sealed interface OfflineAccessibleFileCollection<out T> : FileCollection<T>, OfflineAccessible
        where T : RemoteFile, T : OfflineAccessible {

    public companion object {

        @JvmStatic
        public fun <T> create(
            id: Long,
            name: String,
            created: Date,
            modified: Date,
            type: FileCollection.Type,
            isReadOnly: Boolean,
            isExplicit: Boolean,
            isHidden: Boolean,
            itemCount: Int = -1,
            list: List<T>? = null,
            offlineState: OfflineAccessState,
        ): OfflineAccessibleFileCollection<T>
                where T : RemoteFile, T : OfflineAccessible {
            // A non-null list's size overrides itemCount, so a three-element list with itemCount
            // 10 yields 3; with no list, the given itemCount or its default -1 passes through.
            return DefaultOfflineAccessibleFileCollection(
                id,
                name,
                created,
                modified,
                type,
                isExplicit,
                isReadOnly,
                isHidden,
                if(list != null) list.size else itemCount,
                list,
                offlineState
            )
        }
    }
}
