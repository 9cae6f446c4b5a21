package com.jallevo.ui

import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.IndexBasedDataSet
import com.jallevo.file.CloudEntry
import com.jallevo.utils.State
import unnamed.bja
import unnamed.n3f
import unnamed.p3f

/**
 * Holds fixed initial values: no rule, a State.None data set, and updates not paused.
 */
class MemoriesOverviewDataSetSource :
    DataSetSource<IndexBasedDataSet<CloudEntry, *>, CloudEntry> {
    override val currentRule: bja<CloudEntry?> = p3f.a(null)
    override val dataSetState: n3f<State<IndexBasedDataSet<CloudEntry, *>>> = p3f.a(State.None())
    override val updatesPaused: n3f<Boolean> = p3f.a(false)

    /**
     * Neither method touches updatesPaused, so it keeps its initial false.
     */
    override fun resumeUpdates(set: IndexBasedDataSet<CloudEntry, *>) {
    }

    override fun pauseUpdates() {
    }
}
