/*
 * Adapts lists or index lambdas into Differ.Callback objects, feeds them to Differ.calculateDiff,
 * and replays the resulting changes. The list-backed callback compares elements through an
 * ItemCallback, while the lambda-backed one forwards indices unchanged. cancellable binds a
 * callback to the caller's coroutine context once. patchTo computes the changes from a mutable
 * list to a target list, then dispatches them to a collector that edits the list in place,
 * optionally through a logging wrapper.
 */
package com.jallevo.utils

import kotlin.coroutines.coroutineContext

/**
 * Sizes are captured here, but elements are read by index on each call, so neither list may change
 * while the callback is in use.
 */
fun <T> diffCallback(
    oldList: List<T>?,
    newList: List<T>?,
    itemCallback: ItemCallback<T> = ItemCallback.default()
): Differ.Callback {
    if (oldList != null && newList != null) {
        val oldSize = oldList.size
        val newSize = newList.size
        return object : Differ.Callback {
            override fun getOldListSize(): Int {
                return oldSize
            }

            override fun getNewListSize(): Int {
                return newSize
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemCallback.areItemsTheSame(
                    oldList[oldItemPosition],
                    newList[newItemPosition]
                )
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemCallback.areContentsTheSame(
                    oldList[oldItemPosition],
                    newList[newItemPosition]
                )
            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                return itemCallback.getChangePayload(
                    oldList[oldItemPosition],
                    newList[newItemPosition]
                )
            }
        }
    } else {
        // A null list counts as empty. Example: a null old list and a three-item new list give
        // sizes 0 and 3. Any item comparison here throws IllegalStateException, and the payload is
        // null.
        val oldSize = oldList?.size ?: 0
        val newSize = newList?.size ?: 0
        return object : Differ.Callback {
            override fun getOldListSize(): Int {
                return oldSize
            }

            override fun getNewListSize(): Int {
                return newSize
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                throw IllegalStateException()
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                throw IllegalStateException()
            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                return null
            }
        }
    }

}

/**
 * Sizes are fixed as given and each index pair goes straight to the matching lambda; without
 * getChangePayload every payload is null.
 */
inline fun diffCallback(
    oldSize: Int,
    newSize: Int,
    crossinline areItemsTheSame: (oldItemIndex: Int, newItemIndex: Int) -> Boolean,
    crossinline areContentsTheSame: (oldItemIndex: Int, newItemIndex: Int) -> Boolean,
    crossinline getChangePayload: (oldItemIndex: Int, newItemIndex: Int) -> Any? = { oldItemIndex, newItemIndex -> null }
): Differ.Callback {
    return object : Differ.Callback {
        override fun getOldListSize(): Int {
            return oldSize
        }

        override fun getNewListSize(): Int {
            return newSize
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return areItemsTheSame.invoke(oldItemPosition, newItemPosition)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return areContentsTheSame.invoke(oldItemPosition, newItemPosition)
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return getChangePayload.invoke(oldItemPosition, newItemPosition)
        }
    }
}

fun <T> calculateChanges(
    old: List<T>,
    new: List<T>,
    itemCallback: ItemCallback<T> = ItemCallback.default(),
    detectMoves: Boolean = true
): Differ.Changes {

    return Differ.calculateDiff(diffCallback(old, new, itemCallback), detectMoves)
}

fun <T> List<T>.calculateChangesTo(
    new: List<T>,
    itemCallback: ItemCallback<T> = ItemCallback.default(),
    detectMoves: Boolean = true
): Differ.Changes {
    return calculateChanges(this, new, itemCallback, detectMoves)
}

/**
 * A plain callback is wrapped with the caller's context. An already wrapped callback is returned
 * as is only when its context equals the caller's; otherwise check throws IllegalStateException.
 */
suspend fun cancellable(callback: Differ.Callback): Differ.Callback {
    return if (callback !is CancellableCallback) {
        CancellableCallback(coroutineContext, callback)
    } else {
        check(coroutineContext == callback.coroutineContext) { "Already bound to another context." }
        callback
    }
}

/**
 * The receiver becomes the first parameter on the JVM, so this would clash with the function above
 * without its own name.
 */
@JvmName("cancellableReceiver")
suspend fun Differ.Callback.cancellable(): Differ.Callback = cancellable(this)

fun DiffChangeCollector.logChanges(
    list: List<*>? = null,
    logger: (message: String) -> Unit
): DiffChangeCollector {
    return LoggingDiffChangeCollector(list, this, logger)
}

/**
 * Applies, in place, the changes that turn this list into [nextList].
 */
fun <T> MutableList<T>.patchTo(
    nextList: List<T>,
    itemCallback: ItemCallback<T> = ItemCallback.default(),
    detectMoves: Boolean = true,
    logger: ((message: String) -> Unit)? = null
) {
    // All changes are computed against the list before any edit is made.
    val changes = calculateChangesTo(nextList, itemCallback, detectMoves)
    val updater = object : DiffChangeCollector {
        override fun onChanged(position: Int, nextPosition: Int, count: Int, payload: Any?) {
            // diff shifts each index into nextList. Example: position 2, nextPosition 4 and count
            // 2 set indices 2 and 3 to nextList[4] and nextList[5].
            val end = position + count
            val diff = nextPosition - position
            for (index in position until end) {
                this@patchTo[index] = nextList[index + diff]
            }
        }

        override fun onInserted(position: Int, nextPosition: Int, count: Int) {
            this@patchTo.addAll(position, nextList.subList(nextPosition, nextPosition + count))
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            // removeAt shifts later items left first, so toPosition applies to the shortened list.
            this@patchTo.add(toPosition, this@patchTo.removeAt(fromPosition))
        }

        override fun onRemoved(position: Int, count: Int) {
            // Each removal shifts the rest left, so the same index is removed count times; a count
            // of 0 removes nothing.
            var remaining = count
            while (remaining-- > 0) {
                this@patchTo.removeAt(position)
            }
        }
    }
    // The logging wrapper also receives this list.
    if (logger != null) {
        changes.dispatchUpdatesTo(updater.logChanges(this, logger))
    } else {
        changes.dispatchUpdatesTo(updater)
    }
}
