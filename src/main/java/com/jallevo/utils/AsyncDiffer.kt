/*
 * Declares a holder that diffs each submitted value against the previous one and reports the
 * changes to subscribers, along with the current value, item count and loading state as flows. The
 * companion builds DefaultAsyncDiffer either from a caller-supplied callback factory and count
 * extractor or, for lists, from an ItemCallback. It also adds subscription helpers that forward
 * change sets to a collector or follow a single item's position.
 */
package com.jallevo.utils

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface AsyncDiffer<T> {

    val currentItemCount: Int

    val currentValue: StateFlow<T?>

    val loadingState: StateFlow<Boolean>

    fun submit(newValue: T?): Job

    fun subscribe(onValueDiffed: suspend (old : T?, current : T?, changes : Differ.Changes) -> Unit): DisposableHandle

    companion object{

        /**
         * Identity comparison is the default valueEquals, so two distinct lists with equal
         * contents are not treated as equal unless the caller passes another comparison.
         */
        private val ReferenceEquals: (Any?, Any?) -> Boolean = { a, b -> a === b }

        operator fun <T> invoke(
            diffCallbackFactory: suspend (old : T?, current : T?) -> Differ.Callback,
            itemCountExtractor  : (T?) -> Int,
            valueEquals : (T?, T?) -> Boolean = ReferenceEquals,
            scope : CoroutineScope? = null,
            shouldReport: Boolean = true,
            backgroundDispatcher : CoroutineDispatcher = Dispatchers.Default,
            changesReportDispatcher : CoroutineDispatcher = Dispatchers.Main,
        ) : AsyncDiffer<T> = DefaultAsyncDiffer(
            diffCallbackFactory = diffCallbackFactory,
            itemCountExtractor = itemCountExtractor,
            valueEquals = valueEquals,
            scope = scope,
            dispatchChanges = shouldReport,
            backgroundDispatcher = backgroundDispatcher,
            changesReportDispatcher = changesReportDispatcher
        )

        /**
         * List variant: each diff callback is built from itemCallback and wrapped with
         * cancellable(), and the item count is the list size.
         */
        operator fun <T> invoke(
            itemCallback : ItemCallback<T> = ItemCallback.default(),
            valueEquals : (List<T>?, List<T>?) -> Boolean = ReferenceEquals,
            scope : CoroutineScope? = null,
            shouldReport: Boolean = true,
            backgroundDispatcher : CoroutineDispatcher = Dispatchers.Default,
            changesReportDispatcher : CoroutineDispatcher = Dispatchers.Main,
        ) : AsyncDiffer<List<T>> = DefaultAsyncDiffer(
            diffCallbackFactory = { old : List<T>?, current: List<T>? ->
                diffCallback(old, current, itemCallback).cancellable()
            },
            itemCountExtractor = { it.size },
            valueEquals = valueEquals,
            scope = scope,
            dispatchChanges = shouldReport,
            backgroundDispatcher = backgroundDispatcher,
            changesReportDispatcher = changesReportDispatcher
        )


        fun AsyncDiffer<*>.subscribe(
            collector: DiffChangeCollector
        ) : DisposableHandle{
          // Old and new values are ignored; only the change set reaches the collector.
          return subscribe { _, _, changes -> changes.dispatchUpdatesTo(collector) }
        }

        fun <T> AsyncDiffer<T>.subscribe(
            position: Int,
            onChange: (T, Int, Any?) -> Unit
        ) : DisposableHandle {
            // An out-of-range or empty start returns an already-disposed handle, so onChange is
            // never called. For example, position 5 with 5 items.
            val itemCount = currentItemCount
            if(itemCount == 0 || position < 0 || position >= itemCount){
                return Disposable.Disposed
            }
            val handle = Disposable()
            val diffCollector = object : DiffChangeCollector {
                // Set to the newest value before each dispatch, so onChange receives the value the
                // change set belongs to.
                var currentValue : T? = null
                var currentPosition : Int = position
                override fun onChanged(start: Int, count: Int, previousCount: Int, payload: Any?) {
                    if(currentPosition in start until start + previousCount){
                        currentPosition = count + (currentPosition - start)
                        onChange(currentValue!!, currentPosition, payload)
                    }
                }

                override fun onMoved(fromPosition: Int, toPosition: Int) {
                    if(fromPosition == currentPosition){
                        currentPosition = toPosition
                        onChange(currentValue as T, currentPosition, null)
                    }
                }

                override fun onRemoved(start: Int, count: Int) {
                    // Example: tracking position 3, a removal at start 2 with count 2 covers
                    // positions 2..3. The item is reported at -1 and the handle is disposed, so no
                    // further callbacks follow.
                    if(currentPosition in start until start + count){
                        currentPosition = -1
                        onChange(currentValue as T, -1, null)
                        handle.dispose()
                    }
                }

            }
            handle += subscribe { _, new: T?, changes ->
                diffCollector.currentValue = new
                changes.dispatchUpdatesTo(diffCollector)
            }
            // The count is read again after subscribing because it may have changed since the
            // first check; the handle is disposed if the position no longer fits.
            val newItemCount = currentItemCount
            if(newItemCount == 0 || position < 0 || position >= newItemCount){
                handle.dispose()
            }
            return handle
        }

        operator fun <T> AsyncDiffer<List<T>>.get(index: Int): T? {
            // Returns null when there is no value; an index outside the list throws from List.get.
            return currentValue.value?.get(index)
        }

    }
}
