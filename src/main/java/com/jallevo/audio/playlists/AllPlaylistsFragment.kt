/*
 * Displays remote, non-read-only file collections as a playlist list, with a sort menu, a search
 * card and a create button around a child list fragment. In onCreate the child list fragment is
 * attached and the view model gets a rule combining those filters with the saved playlist sort
 * order. A sort change is saved to navigation settings and applied by rebuilding the view model's
 * current rule, while every loaded data set state pushes its rule's sort options back into the
 * menu. Entry clicks are resolved by position against the view model's data set, then routed to a
 * parent details listener or to a headless menu-actions child fragment.
 */
package com.jallevo.audio.playlists

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jallevo.R
import com.jallevo.audio.search.AudioSearchRequestListener
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FileCollectionOrderBy
import com.jallevo.dataset.cloudentry.FileCollectionRule
import com.jallevo.dataset.cloudentry.NonReadOnly
import com.jallevo.dataset.cloudentry.RemoteOnly
import com.jallevo.file.AudioRemoteFile
import com.jallevo.file.OfflineAccessibleFileCollection
import com.jallevo.graph.viewModelFactory
import com.jallevo.navigation.SortOptionsView
import com.jallevo.settings.NavigationSettingsViewModel
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.tracking.event
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.State
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.DebounceOnClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Screen("Playlists")
class AllPlaylistsFragment : ToolbarFragment(R.layout.layout_all_playlist, R.id.toolbar),
    PlaylistsDataSetFragment.Listener {

    /**
     * Unsynchronized lazy, so it must only be touched from the main thread; the provider scopes
     * the view model to this fragment, so it outlives configuration changes.
     */
    private val navigationSettings: NavigationSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[NavigationSettingsViewModel::class.java]
    }
    private val collectionDataSetViewModel: PlaylistsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[PlaylistsDataSetViewModel::class.java]
    }


    /**
     * Built once on first access, so it captures the sort options saved at that moment; later sort
     * changes reach the view model through the listener's rule rebuild, not through this value.
     */
    private val baseRule by lazy {
        FileCollectionRule.create().apply {
            filters.add(RemoteOnly)
            filters.add(NonReadOnly)
            sortOptions = navigationSettings.playlistSortOptions
        }.build()
    }

    /**
     * Looks for an existing child in the container with this tag first, so after recreation the
     * restored list fragment is reused instead of a second one being committed over it.
     */
    private val dataSetFragment: PlaylistsDataSetFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        with(childFragmentManager) {
            (fragments.firstOrNull {
                it.id == R.id.container && it.tag == TAG_CONTENT_FRAGMENT
            }
                ?: PlaylistsDataSetFragment.newInstance()
                    .also { fragment ->
                        beginTransaction()
                            .replace(R.id.container, fragment, TAG_CONTENT_FRAGMENT)
                            .commit()
                    }) as PlaylistsDataSetFragment
        }
    }

    /**
     * Added without a container, so this child has no view; the tag lookup lets a restored
     * instance be reused.
     */
    private val playlistMenuMenuActionsControllerFragment: PlaylistMenuActionsControllerFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        childFragmentManager.run {
            (findFragmentByTag(TAG_MENU_ACTION_CONTROLLER_FRAGMENT)
                ?: PlaylistMenuActionsControllerFragment()
                    .also {
                        beginTransaction()
                            .add(it, TAG_MENU_ACTION_CONTROLLER_FRAGMENT)
                            .commit()
                    }) as PlaylistMenuActionsControllerFragment
        }
    }

    /**
     * Persists the choice before touching the rule, so the order survives even when the view model
     * has no rule yet; the rebuild keeps the existing filters and swaps only the sort options.
     */
    private val sortOptionsSelectionListener = object : SortOptionsView.MenuAdapter.OnSortOptionChangedListener<SortOptions<FileCollectionOrderBy>> {
        override fun onSortOptionsChanged(option: SortOptions<FileCollectionOrderBy>?, isSelected: Boolean) {
            // Deselection and null events carry no new order, so only a newly selected option is
            // applied.
            if (option == null || !isSelected) return
            navigationSettings.playlistSortOptions = option
            DataSetSource.getRule(collectionDataSetViewModel)?.let { rule ->
                DataSetSource.setRule(collectionDataSetViewModel,
                    rule.newBuilder().apply { sortOptions = option }
                        .build())
            }
            // Logged whether or not a rule existed to rebuild.
            EventsLogger.default.logEvent(
                "playlist_order_by",
                extraData = mapOf("type" to option)
            )
        }
    }

    companion object {
        /**
         * Tags are the only way the lazy lookups find their child fragments again after
         * recreation.
         */
        private const val TAG_CONTENT_FRAGMENT = "AllPlaylistsFragment.TAG_CONTENT_FRAGMENT"
        private const val TAG_CREATE_PLAYLIST_FRAGMENT = "AllPlaylistsFragment.TAG_CREATE_PLAYLIST_FRAGMENT"
        private const val TAG_MENU_ACTION_CONTROLLER_FRAGMENT = "AllPlaylistsFragment.TAG_MENU_ACTION_CONTROLLER_FRAGMENT"

        @JvmStatic
        fun newInstance() = AllPlaylistsFragment()
    }

    /**
     * Logs the create action each time, then reuses the tagged headless fragment if one is already
     * attached, otherwise adds a new one.
     */
    private fun createPlaylist(): CreatePlaylistActionFragment {
        event(
            "playlist_action",
            emptySet(),
            mapOf("type" to "Create Playlist"),
            AllPlaylistsFragment::class.simpleName,
            EventsLogger.default
        )
        val childFragmentManager = childFragmentManager
        var fragment = childFragmentManager.findFragmentByTag(TAG_CREATE_PLAYLIST_FRAGMENT)
        if (fragment == null) {
            fragment = CreatePlaylistActionFragment.newInstance()
            childFragmentManager.beginTransaction()
                .add(fragment, TAG_CREATE_PLAYLIST_FRAGMENT)
                .commit()
        }
        return fragment as CreatePlaylistActionFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy property forces the list fragment to be found or attached during
        // onCreate, before the rule is set.
        dataSetFragment
        DataSetSource.setRule(collectionDataSetViewModel, baseRule)
    }

    override fun onCreateToolbar(view: View): Toolbar = view.findViewById(R.id.toolbar)

    override fun onEntryClick(position: Int) {
        // The non-null assertion relies on the data set being loaded whenever the list reports a
        // click; the position indexes straight into it.
        val dataSet = DataSetSource.getDataSet<OfflineAccessibleFileCollection<AudioRemoteFile>>(
            collectionDataSetViewModel
        )!!
        val entry = dataSet[position]
        (AttachHelper.tryAnyParentAs(this, PlaylistDetailsRequestListener::class.java))
            ?.onPlaylistDetailsRequest(entry.id)
    }

    override fun onEntryOptionsClick(position: Int) {
        val dataSet = DataSetSource.getDataSet<OfflineAccessibleFileCollection<AudioRemoteFile>>(
            collectionDataSetViewModel
        )!!
        val entry = dataSet[position]
        // The first access here also attaches the controller fragment, which then receives the
        // tapped entry as its target.
        playlistMenuMenuActionsControllerFragment.setTarget(entry)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sortOptionsAdapter = PlaylistSortMenuOptionsAdapter()
        sortOptionsAdapter.addOnSortOptionsChangedListener(sortOptionsSelectionListener)

        val sortOptionsView: SortOptionsView = view.findViewById(R.id.sortOptionsView)
        val searchContainer: CardView = view.findViewById(R.id.searchContainer)
        val createFolderFab: FloatingActionButton = view.findViewById(R.id.createPlaylistFab)

        sortOptionsView.menuAdapter = sortOptionsAdapter
        // Detach the menu adapter once the view's lifecycle scope gets cancelled.
        sortOptionsView.findViewTreeLifecycleOwner()!!.lifecycleScope.coroutineContext[Job]!!
            .invokeOnCompletion {
                // Cancellation of the scope completes the job with a non-null cause, so the
                // adapter is released only then and not on a normal completion.
                if (it != null) {
                    sortOptionsView.menuAdapter = null
                }
            }
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed;
        // each Loaded state sets the menu's selection from the active rule, keeping it in step
        // after a rebuild or restore.
        viewLifecycleOwner.lifecycleScope.launch {
            collectionDataSetViewModel.dataSetState
                .collect {
                    if (it is State.Loaded) {
                        sortOptionsAdapter.setSortOptions(
                            it.value.rule.sortOptions
                        )
                    }
                }
        }
        // The returned fragment is not used here; the call only logs the action and ensures the
        // create fragment is attached.
        createFolderFab.setOnClickListener { createPlaylist() }
        // Taps go through a DebounceOnClickListener built with a value of 500, and the request
        // reaches the first parent implementing the search listener, or nothing if none does.
        searchContainer.setOnClickListener(DebounceOnClickListener({
            (AttachHelper.tryAnyParentAs(this, AudioSearchRequestListener::class.java))
                ?.onAudioSearchRequest()
        }, 500))
    }
}
