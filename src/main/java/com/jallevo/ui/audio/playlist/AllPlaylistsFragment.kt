/*
 * Shows the user's playlists and reacts to taps on them. onCreate attaches a child list fragment
 * and gives the view model a rule: remote, non-read-only entries of playlist type, sorted by the
 * navigation settings. The list calls back through Listener with a position, which is looked up in
 * the view model's data set. A tap on an entry opens that playlist's details, and a tap on its
 * options opens a menu from a headless controller fragment. The floating button logs an event and
 * adds a create-playlist child fragment. Every child fragment is first looked up by its tag and
 * only created if that lookup finds nothing.
 */
package com.jallevo.ui.audio.playlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileCollectionRule
import com.jallevo.dataset.cloudentry.NonReadOnly
import com.jallevo.dataset.cloudentry.RemoteOnly
import com.jallevo.dataset.cloudentry.WithCollectionType
import com.jallevo.file.FileCollection
import com.jallevo.file.OfflineAccessibleFileCollection
import com.jallevo.graph.viewModelFactory
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.tracking.event
import com.jallevo.ui.audio.AudioNavigationScreens
import com.jallevo.ui.audio.AudioNavigationSettingsViewModel
import com.jallevo.ui.audio.R
import com.jallevo.ui.audio.menuactions.createplaylist.CreatePlaylistActionFragment
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.lifecycleBoundLazy

@Screen("Playlists")
internal class AllPlaylistsFragment : Fragment(R.layout.layout_all_playlist),
    PlaylistsDataSetFragment.Listener {
    private val navigationSettings by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[AudioNavigationSettingsViewModel::class.java]
    }

    private val collectionDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[PlaylistsDataSetViewModel::class.java]
    }

    /**
     * Built on first access, in onCreate, so the playlist sort options are read from the
     * navigation settings at that moment.
     */
    private val baseRule by lazy {
        FileCollectionRule.create().apply {
            filters += RemoteOnly
            filters += NonReadOnly
            filters += WithCollectionType(FileCollection.Type.Playlist)
            sortOptions = navigationSettings.playlistSortOptions
        }.build()
    }

    /**
     * After recreation, the restored child fragment already sits in the container with this tag.
     * Finding it first keeps a second copy from being stacked; otherwise a new one replaces the
     * container's content, with an asynchronous commit.
     */
    private val dataSetFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        val fragmentContainerId = R.id.container
        (childFragmentManager.fragments.firstOrNull {
            it.id == fragmentContainerId && it.tag == TAG_CONTENT_FRAGMENT
        } ?: PlaylistsDataSetFragment.newInstance()
                    .also {
                        childFragmentManager.beginTransaction()
                            .replace(fragmentContainerId, it, TAG_CONTENT_FRAGMENT)
                            .commit()
                    }) as PlaylistsDataSetFragment
    }

    /**
     * commitNow attaches the new controller at once, so showActionsMenu can be called on it right
     * after this lazy returns.
     */
    private val playlistMenuMenuActionsControllerFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        (childFragmentManager.findFragmentByTag(TAG_MENU_ACTION_CONTROLLER_FRAGMENT)
                ?: PlaylistMenuActionsControllerFragment()
                    .also {
                        childFragmentManager.beginTransaction()
                            .add(it, TAG_MENU_ACTION_CONTROLLER_FRAGMENT)
                            .commitNow()
                    }) as PlaylistMenuActionsControllerFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches the content fragment if it is not there yet.
        dataSetFragment
        // The list's data comes from the view model this rule is set on.
        DataSetSource.setRule(collectionDataSetViewModel, baseRule)
    }

    override fun onEntryClick(position: Int) {
        // Throws if the view model has no data set yet. The cast fails if the entry at that
        // position is not an OfflineAccessibleFileCollection.
        val dataSet = DataSetSource.getDataSet(collectionDataSetViewModel)!!
        val playlist = dataSet[position] as OfflineAccessibleFileCollection
        with(AudioNavigationScreens) { findNavController().navigateToPlaylistDetails(playlist.id) }
    }

    override fun onEntryOptionsClick(position: Int) {
        val dataSet = DataSetSource.getDataSet(collectionDataSetViewModel)!!
        val playlist = dataSet[position] as OfflineAccessibleFileCollection
        // The controller is created on the first options tap, not earlier.
        playlistMenuMenuActionsControllerFragment.showActionsMenu(playlist)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<FloatingActionButton>(R.id.createPlaylistFab).setOnClickListener {
            createPlaylist()
        }
    }

    /**
     * The event is logged on every tap. If a fragment with this tag is still attached, it is
     * returned instead of adding another one.
     */
    private fun createPlaylist(): CreatePlaylistActionFragment {
        event(
            "playlist_action",
            emptySet(),
            buildMap { put("type", "Create Playlist") },
            AllPlaylistsFragment::class.simpleName,
            EventsLogger.default
        )
        return (childFragmentManager.findFragmentByTag(TAG_CREATE_PLAYLIST_FRAGMENT)
                ?: CreatePlaylistActionFragment.newInstance()
                    .also {
                        childFragmentManager.beginTransaction()
                            .add(it, TAG_CREATE_PLAYLIST_FRAGMENT)
                            .commit()
                    }) as CreatePlaylistActionFragment
    }

    companion object {
        /**
         * Each child fragment kind gets its own tag, so lookups by tag find only that kind.
         */
        private const val TAG_CONTENT_FRAGMENT = "AllPlaylistsFragment.TAG_CONTENT_FRAGMENT"
        private const val TAG_CREATE_PLAYLIST_FRAGMENT =
                "AllPlaylistsFragment.TAG_CREATE_PLAYLIST_FRAGMENT"
        private const val TAG_MENU_ACTION_CONTROLLER_FRAGMENT =
                "AllPlaylistsFragment.TAG_MENU_ACTION_CONTROLLER_FRAGMENT"

        @JvmStatic
        fun newInstance(): AllPlaylistsFragment = AllPlaylistsFragment()
    }
}
