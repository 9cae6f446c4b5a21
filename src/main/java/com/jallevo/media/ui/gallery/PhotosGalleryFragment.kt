/*
 * Photo gallery screen on the shared media gallery base, supplying the photo grid and preview
 * fragments, the photos view model and a title. It also picks the starting rule: one passed
 * through newInstance wins, otherwise a rule is built from the grouping last chosen, which
 * setGroupMode saves to shared preferences. Hosts get group-open requests through Listener.
 */
package com.jallevo.media.ui.gallery

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.jallevo.media.model.MediaDataSetRule.GroupBy
import com.jallevo.media.model.PhotoFile
import com.jallevo.media.model.PhotosDataSetRule
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.media.ui.gallery.typed.MediaGalleryFragment
import javax.inject.Inject

class PhotosGalleryFragment : MediaGalleryFragment<PhotoFile, PhotosDataSetRule>() {
    @Inject
    internal lateinit var sharedPreferences: SharedPreferences

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun createInitialDataSetRule(): PhotosDataSetRule {
        // The typed getSerializable exists from API 33, where the untyped form is deprecated;
        // either returns null when newInstance stored no rule.
        return requireArguments().run {
            if (Build.VERSION.SDK_INT >= 33) {
                getSerializable("MediaGalleryFragment.ARG_TARGET_RULE", PhotosDataSetRule::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable("MediaGalleryFragment.ARG_TARGET_RULE") as PhotosDataSetRule?
            }
        } ?: PhotosDataSetRule.Builder()
                .groupBy(GroupBy.fromLabel(sharedPreferences.getString(KEY_LAST_GROUP_BY, null))
                        ?: GroupBy.DAY)
                .create()
    }


    override fun createGridFragment(): PhotosGridFragment {
        return PhotosGridFragment.newInstance()
    }

    override fun createPreviewFragment(): PhotosPreviewFragment {
        return PhotosPreviewFragment.newInstance()
    }

    override fun getTitle(rule: PhotosDataSetRule): CharSequence {
        // A rule narrowed to one group has both bounds, so that screen is titled with the group's
        // date range; any other rule gets the generic photos title.
        return if (rule.endPeriod() != null && rule.startPeriod() != null) {
            getGroupDateLabel(requireContext(), rule.startPeriod()!!, rule.endPeriod()!!)
        } else {
            getText(com.jallevo.R.string.just_photos)
        }
    }

    override fun getViewModel(): MediaViewModel<PhotoFile, PhotosDataSetRule> {
        return ViewModelProvider(this, viewModelFactory)[PhotosViewModel::class.java]
    }

    override fun setGroupMode(groupBy: GroupBy) {
        event("photos_group_mode",
                emptySet(),
                buildMap { put("type", groupBy) },
                PhotosGalleryFragment::class.simpleName,
                EventsLogger.default)
        super.setGroupMode(groupBy)
        // Saved after the base class applies the mode, so the next photo gallery opened without a
        // rule starts in the same grouping.
        sharedPreferences.edit().putString(KEY_LAST_GROUP_BY, groupBy.label()).apply()
    }

    companion object {
        private const val KEY_LAST_GROUP_BY = "ImageFilter.displayMode"

        @JvmOverloads
        fun newInstance(rule: PhotosDataSetRule? = null, homeAsUp: Boolean = false): PhotosGalleryFragment {
            return PhotosGalleryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("MediaGalleryFragment.ARG_TARGET_RULE", rule)
                    putBoolean("MediaGalleryFragment.ARG_HOME_AS_UP", homeAsUp)
                }
            }
        }
    }

    /**
     * Implemented by the hosting activity to receive the index and data set of the group to open.
     */
    interface Listener : MediaGalleryFragment.GroupDisplayRequestListener<PhotoFile, PhotosDataSetRule>
}
