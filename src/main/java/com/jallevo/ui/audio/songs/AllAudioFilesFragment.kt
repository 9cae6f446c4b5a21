/*
 * Shows the song list, built from an optional rule passed in the arguments and narrowed to audio
 * the view can play. The rule is derived in baseRule and handed to a view model each time the view
 * is created. A child list fragment displays that data set and reports taps back through the
 * Listener interface. A child fragment with no view shows the per-file actions menu. Both children
 * are first looked up in the child fragment manager, so instances restored after recreation are
 * reused rather than added twice.
 */
package com.jallevo.ui.audio.songs

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.dataset.DataSetSource.Companion.dataSet
import com.jallevo.dataset.DataSetSource.Companion.setRule
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.AudioRemoteFile
import com.jallevo.graph.getViewModelFactory
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.startPlayAudioFilesAction
import com.jallevo.tracking.Screen
import com.jallevo.ui.audio.AudioNavigationSettingsViewModel
import com.jallevo.ui.audio.R
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.ensureArguments
import com.jallevo.utils.lifecycleBoundLazy
import kotlin.LazyThreadSafetyMode.NONE

@Screen("Songs")
internal class AllAudioFilesFragment : Fragment(R.layout.layout_all_songs), AudioFilesDataSetFragment.Listener {

    private val navigationSettings by lazy(NONE) {
        ViewModelProvider(this, getViewModelFactory())[AudioNavigationSettingsViewModel::class.java]
    }

    private val audioFileDataSetViewModel by lazy(NONE) {
        ViewModelProvider(this, getViewModelFactory())[AudioFileDataSetViewModel::class.java]
    }

    private val showSortOptions by lazy(NONE) {
        requireArguments().getBoolean(ARG_SHOW_SORT_OPTIONS)
    }

    /**
     * A getter, so the rule is rebuilt on every access and always carries the current
     * songSortOptions. Filters are added to a builder made from the passed rule, so that rule's
     * own filters are kept. A missing or null argument falls back to FileDataSetRule.create().
     */
    private val baseRule: FileDataSetRule get() = run {
        val args = requireArguments()
        // From API 33 the class-typed getSerializable overload is used, and the untyped,
        // deprecated call is kept for older versions.
        val builder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(ARG_DATA_SPEC, FileDataSetRule::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable(ARG_DATA_SPEC) as FileDataSetRule?
        })?.newBuilder() ?: FileDataSetRule.create()
        builder.filters.add(FilesOnly)
        builder.filters.add(NonEncryptedFilesOnly)
        builder.filters.add(FileCategoryFilter(3))
        builder.sortOptions = navigationSettings.songSortOptions
        builder.build()
    }

    /**
     * Matches on both container id and tag. If there is no match, a new instance is created and
     * committed asynchronously, so it may not be attached yet when this returns.
     */
    private val audioDataSetFragment: AudioFilesDataSetFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        (childFragmentManager.fragments.firstOrNull { it.id == R.id.container && it.tag == TAG_AUDIO_DATA_SET_FRAGMENT }
                ?: AudioFilesDataSetFragment.newInstance(showSortOptions).also {
                    childFragmentManager.beginTransaction()
                            .replace(R.id.container, it, TAG_AUDIO_DATA_SET_FRAGMENT)
                            .commit()
                }) as AudioFilesDataSetFragment
    }

    /**
     * Added without a container. commitNow attaches it before the cast returns, so showActionsMenu
     * can be called right after the first access.
     */
    private val audioFileMenuActionsControllerFragment: AudioFileMenuActionsControllerFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        (childFragmentManager.findFragmentByTag(TAG_MENU_ACTION_CONTROLLER_FRAGMENT)
                ?: AudioFileMenuActionsControllerFragment().also {
                    childFragmentManager.beginTransaction()
                            .add(it, TAG_MENU_ACTION_CONTROLLER_FRAGMENT)
                            .commitNow()
                }) as AudioFileMenuActionsControllerFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize the data set fragment early.
        audioDataSetFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view reloads with the sort options saved at
        // that moment.
        audioFileDataSetViewModel.setRule(baseRule)
    }

    override fun onEntryClick(position: Int) {
        // While selection mode is on, a tap starts no playback.
        if (!audioDataSetFragment.selection.isEnabled) {
            // Assumes the data set is loaded, the position is within it, and every entry is an
            // AudioRemoteFile; otherwise this throws.
            val entry = audioFileDataSetViewModel.dataSet!![position] as AudioRemoteFile
            logFileAction("play_media", entry = entry, host = this)
            // Playback gets the same base rule plus a WithId filter for the tapped entry, along
            // with that entry's id.
            startPlayAudioFilesAction(
                baseRule.newBuilder()
                    .apply { filters.add(WithId(entry.id)) }
                    .build(),
                entry.id)
        }
    }

    override fun onEntryOptionsClick(position: Int) {
        // Has the same preconditions as onEntryClick, but it runs whether or not selection mode is
        // on.
        val file = audioFileDataSetViewModel.dataSet!![position] as AudioRemoteFile
        audioFileMenuActionsControllerFragment.showActionsMenu(file)
    }

    companion object {
        private const val ARG_DATA_SPEC = "AllSongsFragment.dataspec"
        private const val ARG_SHOW_SORT_OPTIONS = "AllSongsFragment.show_sort_options"

        private const val TAG_AUDIO_DATA_SET_FRAGMENT = "AllSongsFragment.TAG_AUDIO_DATA_SET_FRAGMENT"

        private const val TAG_MENU_ACTION_CONTROLLER_FRAGMENT = "AllSongsFragment.TAG_MENU_ACTION_FRAGMENT"

        @JvmStatic
        fun newInstance(
            showSortOptions: Boolean = true,
            rule: FileDataSetRule? = null
        ): AllAudioFilesFragment {
            // A null rule is stored as is, and baseRule treats it the same as a missing argument.
            return AllAudioFilesFragment().apply {
                val args = ensureArguments()
                args.putBoolean(ARG_SHOW_SORT_OPTIONS, showSortOptions)
                args.putSerializable(ARG_DATA_SPEC, rule)
            }
        }
    }
}
