/*
 * Shows the video gallery under the video drawer entry and opens one group when the gallery asks.
 * A copy of the gallery's rule drops grouping and is bounded by that group's start and end dates,
 * then shown in a new gallery fragment with up navigation on.
 */
package com.jallevo.media.ui

import android.os.Bundle
import com.jallevo.R
import com.jallevo.account.SyncedContentComponent
import com.jallevo.media.model.typed.MediaDataSet
import com.jallevo.media.model.MediaDataSetRule
import com.jallevo.media.model.VideoDataSetRule
import com.jallevo.media.model.VideoFile
import com.jallevo.media.ui.gallery.VideosGalleryFragment
import com.jallevo.ui.navigation.NavigationDrawerActivity

class VideosActivity : NavigationDrawerActivity(R.id.nav_video), SyncedContentComponent, VideosGalleryFragment.Listener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the previous fragment, so adding one again
        // would create a duplicate.
        if (savedInstanceState == null) {
            replaceContentFragment(VideosGalleryFragment.newInstance(), false)
        }
    }

    override fun onGroupDisplayRequest(groupIndex: Int, dataSet: MediaDataSet<VideoFile, VideoDataSetRule>) {
        val newRule = dataSet.rule.edit()
                .groupBy(MediaDataSetRule.GroupBy.NONE)
                .startPeriod(dataSet.getGroupStartDate(groupIndex))
                .endPeriod(dataSet.getGroupEndDate(groupIndex))
                .create()
        replaceContentFragment(VideosGalleryFragment.newInstance(newRule, true))
    }

    override fun onStart() {
        super.onStart()
        setDrawerSelection(R.id.nav_video)
    }
}
