package com.jallevo.compose

// Kotlin form of DataSetSelectionState.java and DataSetSelectionStateKt.java (same class and facade):
// Kotlin callers call rememberDataSetSelectionState as a composable and implement the interface
// with properties.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.IndexBasedDataSet
import com.jallevo.selection.Selection
import com.jallevo.selection.isNotEmpty
import com.jallevo.selection.setSelection

interface DataSetSelectionState<T, S : Selection<out T>> : SelectionState<T, S> {

    /** The selection state reads its data set from this source. */
    val source: DataSetSource<out IndexBasedDataSet<T, *>, *>

    companion object {
        /**
         * Selects every element of the source's current data set. Without a data set it returns
         * false and leaves the selection untouched.
         */
        fun <T> DataSetSelectionState<T, out Selection<T>>.selectAll(): Boolean {
            val dataSet = source.dataSetState.value.value ?: return false
            return selection.setSelection(dataSet)
        }
    }
}

/**
 * Remembers one state object per selection and source pair; its derived values recompute from
 * snapshot reads.
 */
@Composable
fun <T, S : Selection<T>> rememberDataSetSelectionState(
    selection: S,
    source: DataSetSource<out IndexBasedDataSet<T, *>, *>,
): DataSetSelectionState<T, S> = remember(selection, source) {
    object : DataSetSelectionState<T, S> {
        override val source: DataSetSource<out IndexBasedDataSet<T, *>, *> = source
        override val selection: S = selection
        override val selectionCount: Int by derivedStateOf { selection.elements.size }
        override val allSelected: Boolean by derivedStateOf {
            selection.elements.size == (source.dataSetState.value.value?.totalItemCount ?: 0)
        }
        override val selectionActive: Boolean by derivedStateOf {
            selection.isNotEmpty() && source.dataSetState.value.value != null
        }
    }
}
