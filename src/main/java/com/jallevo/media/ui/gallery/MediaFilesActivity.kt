/*
 * Hosts the media gallery screens in one content container and swaps them with fragment
 * transactions driven by the gallery fragment's listener callbacks. On first creation the main
 * gallery is installed without a back stack entry. A group request pushes a gallery limited to one
 * group's dates, and a preview request stores the chosen position in an activity-scoped view model
 * before pushing the preview. A back stack listener locks the drawer closed whenever the current
 * content fragment is not the main gallery.
 */
package com.jallevo.media.ui.gallery

import android.os.Bundle

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.ViewModelProvider

import com.jallevo.account.SyncedContentComponent
import com.jallevo.dataset.PagedGroupedDataSet
import com.jallevo.dataset.indices
import com.jallevo.graph.getViewModelFactory
import com.jallevo.media.model.MediaDataSet
import com.jallevo.media.model.MediaDataSetRule
import com.jallevo.media.model.MediaFile
import com.jallevo.ui.media.R
import com.jallevo.ui.navigation.NavigationDrawerActivity

class MediaFilesActivity : NavigationDrawerActivity(R.id.nav_media_gallery), SyncedContentComponent, MediaGalleryFragment.Listener {

    /**
     * Created on first access with no synchronization, so it must only be touched from the main
     * thread; being scoped to this activity, it outlives fragment swaps.
     */
    private val scrollPositionViewModel: ScrollPositionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory(this))[ScrollPositionViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentId: Int = com.jallevo.ui.common.R.id.content_frame

        // Skipped when a fragment already occupies the container, for example after recreation
        // restores it, so the restored screen is not replaced.
        if (supportFragmentManager.findFragmentById(contentId) == null) {
            val fragment = supportFragmentManager.fragments.firstOrNull {
                it.id == contentId && it.tag == MEDIA_GALLERY_FRAGMENT_TAG
            }
            if (fragment == null) {
                // commitNow makes the main gallery present before onCreate returns and cannot add
                // a back stack entry, so Back never pops it.
                supportFragmentManager.commitNow {
                    replace(contentId, MediaGalleryFragment.newInstance(displayingGroup = false), MEDIA_GALLERY_FRAGMENT_TAG)
                    disallowAddToBackStack()
                }
            }
        }

        // The drawer can only be opened while the main gallery is shown.
        supportFragmentManager.addOnBackStackChangedListener {
            val contentFragment = supportFragmentManager.findFragmentById(getContentContainerId(this))
            val menuVisible = contentFragment?.tag == MEDIA_GALLERY_FRAGMENT_TAG
            drawerLayout.setDrawerLockMode(
                if(menuVisible) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    override fun onGroupDisplayRequest(
        index: Int,
        dataSet: PagedGroupedDataSet<MediaFile, MediaDataSetRule>
    ) {
        if(dataSet is MediaDataSet){
            // Copies the current rule, drops grouping and narrows it to the tapped group's start
            // and end dates, so the pushed gallery lists that group's files ungrouped.
            val groupRule = dataSet.rule.edit()
                .groupBy(MediaDataSetRule.GroupBy.NONE)
                .startPeriod(dataSet.getGroupStartDate(index))
                .endPeriod(dataSet.getGroupEndDate(index))
                .create()
            val contentId = com.jallevo.ui.common.R.id.content_frame
            val fragment = supportFragmentManager.fragments.firstOrNull {
                it.id == contentId && it.tag == MEDIA_GALLERY_GROUP_FRAGMENT_TAG
            }
            // Ignores repeated requests while a group gallery is already shown, so duplicates are
            // not stacked.
            if(fragment != null){
                return
            }

            supportFragmentManager.commit {
                replace(
                    contentId,
                    MediaGalleryFragment.newInstance(groupRule, displayingGroup = true),
                    MEDIA_GALLERY_GROUP_FRAGMENT_TAG
                )
                addToBackStack(null)
            }

        }
    }

    override fun onMediaPreviewRequest(position: Int, dataSet: MediaDataSet) {
        // With a data set of 10 items, position 10 or -1 gives null and the request is dropped
        // without effect.
        val validPosition = if(position in dataSet.indices) {
            position
        } else null

        if(validPosition != null){
            // Set before the preview transaction so the value is already in place when the preview
            // fragment is created.
            scrollPositionViewModel.scrollPosition.value = position

            val contentContainerId = getContentContainerId(this@MediaFilesActivity)
            val fragment = supportFragmentManager.fragments.firstOrNull {
                it.id == contentContainerId && it.tag == MEDIA_PREVIEW_TAG
            }
            if(fragment == null){
                supportFragmentManager.commit {
                        replace(
                            contentContainerId,
                            MediaPreviewFragment.newInstance(),
                            MEDIA_PREVIEW_TAG
                        )
                        addToBackStack(null)
                    }
            }
        }
    }

    companion object {
        private const val MEDIA_GALLERY_FRAGMENT_TAG = "gallery_main"
        private const val MEDIA_GALLERY_GROUP_FRAGMENT_TAG = "gallery_group"
        private const val MEDIA_PREVIEW_TAG = "gallery_preview"
    }
}
