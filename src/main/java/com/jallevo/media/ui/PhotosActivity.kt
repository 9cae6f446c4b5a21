/*
 * Shows the photo gallery under the images drawer entry and opens one group when the gallery asks.
 * A copy of the gallery's rule drops grouping and is bounded by that group's start and end dates,
 * then shown in a new gallery fragment with up navigation on.
 */
package com.jallevo.media.ui

import android.os.Bundle
import com.jallevo.R
import com.jallevo.account.SyncedContentComponent
import com.jallevo.media.model.typed.MediaDataSet
import com.jallevo.media.model.MediaDataSetRule
import com.jallevo.media.model.PhotoFile
import com.jallevo.media.model.PhotosDataSetRule
import com.jallevo.media.ui.gallery.PhotosGalleryFragment
import com.jallevo.ui.navigation.NavigationDrawerActivity

class PhotosActivity : NavigationDrawerActivity(R.id.nav_images), SyncedContentComponent, PhotosGalleryFragment.Listener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the previous fragment, so adding one again
        // would create a duplicate.
        if (savedInstanceState == null) {
            replaceContentFragment(PhotosGalleryFragment.newInstance(), false)
        }
    }

    override fun onGroupDisplayRequest(groupIndex: Int, dataSet: MediaDataSet<PhotoFile, PhotosDataSetRule>) {
        val newRule = dataSet.rule.edit()
                .groupBy(MediaDataSetRule.GroupBy.NONE)
                .startPeriod(dataSet.getGroupStartDate(groupIndex))
                .endPeriod(dataSet.getGroupEndDate(groupIndex))
                .create()
        replaceContentFragment(PhotosGalleryFragment.newInstance(newRule, true))
    }

    override fun onStart() {
        super.onStart()
        setDrawerSelection(R.id.nav_images)
    }
}
