/*
 * Defines the change events for remote file collections as a sealed hierarchy. Every event exposes
 * the collection it concerns. The entry-level variants also carry positions and the files
 * involved. Because the class is sealed, a `when` over the subtype can cover every case, as the
 * offline handler does.
 */
package com.jallevo.subscriptions

import com.jallevo.file.FileCollection
import com.jallevo.file.RemoteFile

sealed class FileCollectionsEvent {
    abstract val collection: FileCollection<out RemoteFile>

    data class CreateCollection(override val collection: FileCollection<out RemoteFile>): FileCollectionsEvent()
    data class DeleteCollection(override val collection: FileCollection<out RemoteFile>): FileCollectionsEvent()
    data class ModifyCollection(override val collection: FileCollection<out RemoteFile>): FileCollectionsEvent()
    /**
     * The start field gives the position tied to the first file in entries, and RemoveEntries uses
     * the same shape.
     */
    data class InsertEntries(override val collection: FileCollection<out RemoteFile>,
                             val start: Int,
                             val entries: List<RemoteFile>): FileCollectionsEvent()

    data class RemoveEntries(override val collection: FileCollection<out RemoteFile>,
                             val start: Int,
                             val entries: List<RemoteFile>): FileCollectionsEvent()

    /**
     * Carries a single entry along with its old (from) and new (to) positions.
     */
    data class MoveEntry(override val collection: FileCollection<out RemoteFile>,
                         val from: Int,
                         val to: Int,
                         val entry: RemoteFile): FileCollectionsEvent()
}
