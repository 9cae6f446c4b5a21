/*
 * Shows the entry's name as the toolbar title while the app bar is fully collapsed and clears it
 * otherwise. A shared boolean holder remembers the last state, so the title changes only when that
 * state flips.
 */
package com.jallevo.file.details

import com.google.android.material.appbar.AppBarLayout
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.file.DetailedCloudEntry
import kotlin.jvm.internal.Ref

internal class AppBarOffsetListener(
    private val toolbarCollapsed: Ref.BooleanElement,
    private val fragment: CloudEntryDetailsFragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Collapsed means the offset covers the whole scroll range, e.g. range 300 with offset
        // -300; any smaller magnitude counts as expanded.
        val collapsed = appBarLayout.totalScrollRange == Math.abs(verticalOffset)
        if (collapsed != toolbarCollapsed.element) {
            toolbarCollapsed.element = collapsed
            if (collapsed) {
                with(fragment) {
                    // A missing data set or target leaves the title null.
                    val dataSet = DataSetSource.getDataSet(entryViewModel) as FileDataSet<*, *, *>?
                    toolbar.title = (dataSet?.target as DetailedCloudEntry?)?.name
                }
            } else {
                fragment.toolbar.title = null
            }
        }
    }
}
