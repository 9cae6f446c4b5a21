/*
 * Describes each collection action (creating, appending, removing from a collection or favourites,
 * renaming, reordering, deleting, sharing a link, setting a media queue) as an immutable
 * serializable value. Result pairs a finished operation with its outcome, and each nested subclass
 * fixes the outcome's type. Equality of a Result depends only on its operation and value.
 */
package com.jallevo.menuactions.collections

import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.RemoteFile
import java.io.Serializable

sealed class FileCollectionOperation : Serializable {

    /**
     * If targetsSpec is omitted, the collection is created with FileDataSetRule.NO_FILES as its
     * targets.
     */
    data class Create(
        val collectionName: String,
        val type: com.jallevo.file.FileCollection.Type,
        val targetsSpec: FileDataSetRule = FileDataSetRule.NO_FILES
    ) : FileCollectionOperation()

    data class Append(
        val collectionId: Long,
        val targetsSpec: FileDataSetRule
    ) : FileCollectionOperation()

    /**
     * Unlike Append, collectionId is optional here and defaults to null.
     */
    data class AppendToFavourites(
        val targetsSpec: FileDataSetRule,
        val collectionId: Long? = null
    ) : FileCollectionOperation()

    data class RemoveFromCollection(
        val collectionId: Long,
        val targetsSpec: FileDataSetRule
    ) : FileCollectionOperation()

    data class RemoveFromFavourites(
        val targetsSpec: FileDataSetRule,
        val collectionId: Long? = null
    ) : FileCollectionOperation()

    data class Rename(
        val collectionId: Long,
        val newName: String
    ) : FileCollectionOperation()

    /**
     * Carries the moved file's id along with both its old and new positions in the collection.
     */
    data class Move(
        val collectionId: Long,
        val targetFileId: Long,
        val fromPosition: Int,
        val toPosition: Int
    ) : FileCollectionOperation()

    data class Delete(
        val collectionId: Long
    ) : FileCollectionOperation()

    data class GenerateLink(
        val collectionId: Long
    ) : FileCollectionOperation()

    data class SetMediaQueue(
        val targetsSpec: FileDataSetRule
    ) : FileCollectionOperation()

    /**
     * The private constructor lets only the nested subclasses extend Result, so each outcome kind
     * has a fixed value type.
     */
    sealed class Result<T> private constructor(
        val operation: FileCollectionOperation, val value: T
    ) {
        class None(operation: FileCollectionOperation) :
            Result<Unit>(operation, Unit)

        /**
         * The name Boolean hides kotlin.Boolean inside Result, so the primitive type must be
         * written out in full, as equals does.
         */
        class Boolean(operation: FileCollectionOperation, value: kotlin.Boolean) :
            Result<kotlin.Boolean>(operation, value)

        class FileCollection(
            operation: FileCollectionOperation,
            value: com.jallevo.file.FileCollection<out RemoteFile>
        ) : Result<com.jallevo.file.FileCollection<out RemoteFile>>(operation, value)

        class SharedLink(
            operation: FileCollectionOperation,
            value: com.jallevo.links.model.SharedLink
        ) : Result<com.jallevo.links.model.SharedLink>(operation, value)

        override fun hashCode(): Int {
            var result = operation.hashCode()
            /**
             * A null value hashes as 0, which keeps hashCode consistent with equals.
             */
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is Result<*>) return false

            // The concrete subclass is not compared, so two Results are equal whenever their
            // operations and values are equal.
            if (operation != other.operation) return false
            if (value != other.value) return false

            return true
        }
    }

}
