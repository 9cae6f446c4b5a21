/*
 * Video gallery screen on the shared media gallery base, supplying the video grid and preview
 * fragments, the videos view model and a title. It also picks the starting rule: one passed
 * through newInstance wins, otherwise a rule is built from the grouping last chosen, which
 * setGroupMode saves to shared preferences. Hosts get group-open requests through Listener.
 */
package com.jallevo.media.ui.gallery

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.jallevo.media.model.MediaDataSetRule.GroupBy
import com.jallevo.media.model.VideoDataSetRule
import com.jallevo.media.model.VideoFile
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.media.ui.gallery.typed.MediaGalleryFragment
import javax.inject.Inject

class VideosGalleryFragment : MediaGalleryFragment<VideoFile, VideoDataSetRule>() {
    @Inject
    internal lateinit var sharedPreferences: SharedPreferences

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun createInitialDataSetRule(): VideoDataSetRule {
        return requireArguments().run {
            // The typed getSerializable exists from API 33, where the untyped form is deprecated;
            // either returns null when newInstance stored no rule.
            if (Build.VERSION.SDK_INT >= 33) {
                getSerializable("MediaGalleryFragment.ARG_TARGET_RULE", VideoDataSetRule::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable("MediaGalleryFragment.ARG_TARGET_RULE") as VideoDataSetRule?
            }
        } ?: VideoDataSetRule.Builder()
                .groupBy(GroupBy.fromLabel(sharedPreferences.getString(KEY_LAST_GROUP_BY, null))
                        ?: GroupBy.DAY)
                .create()
    }

    override fun createGridFragment(): VideosGridFragment {
        return VideosGridFragment.newInstance()
    }

    override fun createPreviewFragment(): VideoPreviewFragment {
        return VideoPreviewFragment.newInstance()
    }

    override fun getTitle(rule: VideoDataSetRule): CharSequence {
        // A rule narrowed to one group has both bounds, so that screen is titled with the group's
        // date range; any other rule gets the generic videos title.
        return if (rule.endPeriod() != null && rule.startPeriod() != null) {
            getGroupDateLabel(requireContext(), rule.startPeriod()!!, rule.endPeriod()!!)
        } else {
            getText(com.jallevo.R.string.just_videos)
        }
    }

    override fun getViewModel(): MediaViewModel<VideoFile, VideoDataSetRule> {
        return ViewModelProvider(this, viewModelFactory)[VideosViewModel::class.java]
    }

    override fun setGroupMode(groupBy: GroupBy) {
        event("videos_group_mode",
                emptySet(),
                buildMap { put("type", groupBy) },
                VideosGalleryFragment::class.simpleName,
                EventsLogger.default)
        super.setGroupMode(groupBy)
        // Saved after the base class applies the mode, so the next video gallery opened without a
        // rule starts in the same grouping.
        sharedPreferences.edit().putString(KEY_LAST_GROUP_BY, groupBy.label()).apply()
    }

    interface Listener : MediaGalleryFragment.GroupDisplayRequestListener<VideoFile, VideoDataSetRule>


    companion object {
        /**
         * Differs from the photo key, so each gallery remembers its own grouping.
         */
        private const val KEY_LAST_GROUP_BY = "VideoFilter.displayMode"

        @JvmOverloads
        fun newInstance(rule: VideoDataSetRule? = null, homeAsUp: Boolean = false): VideosGalleryFragment {
            return VideosGalleryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("MediaGalleryFragment.ARG_TARGET_RULE", rule)
                    putBoolean("MediaGalleryFragment.ARG_HOME_AS_UP", homeAsUp)
                }
            }
        }
    }
}
