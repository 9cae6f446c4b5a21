/*
 * Shows the artists screen: it hosts a child list fragment and a headless menu-actions fragment,
 * and drives both through the artists data-set view model. On each view creation it pushes a rule
 * built from the saved sort options into that view model and wires a sort menu whose selection
 * follows every loaded state. User sort changes are saved, applied to the current rule and logged.
 * Entry clicks look up the artist by position in the view model's data set and hand it to a parent
 * listener or to the menu controller.
 */
package com.jallevo.audio.artists

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.R
import com.jallevo.audio.search.AudioSearchRequestListener
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.ArtistOrderBy
import com.jallevo.dataset.cloudentry.ArtistRule
import com.jallevo.graph.getViewModelFactory
import com.jallevo.navigation.SortOptionsView
import com.jallevo.settings.NavigationSettingsViewModel
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.State
import com.jallevo.utils.invokeOnCompletion
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.DebounceOnClickListener
import kotlinx.coroutines.launch

@Screen("Artists")
class AllArtistsFragment : ToolbarFragment(R.layout.layout_all_artists, R.id.toolbar),
    ArtistDataSetFragment.Listener {

    companion object {
        private const val TAG_CONTENT_FRAGMENT = "AllArtistsFragment.TAG_CONTENT_FRAGMENT"
        private const val TAG_MENU_ACTION_CONTROLLER_FRAGMENT =
            "AllArtistsFragment.TAG_MENU_ACTION_CONTROLLER_FRAGMENT"

        @JvmStatic
        fun newInstance(): AllArtistsFragment {
            return AllArtistsFragment()
        }
    }


    private val navigationSettings by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(NavigationSettingsViewModel::class.java)
    }

    /**
     * Scoped to this fragment, so the list fragment's clicks and this screen read the same data
     * set and rule.
     */
    private val artistsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(ArtistsDataSetViewModel::class.java)
    }

    /**
     * Built on each read, so its sort options are those currently saved;
     * every view recreation gets a rule with the latest setting.
     */
    private val baseRule
        get() = ArtistRule.create().run {
            setSortOptions(navigationSettings.artistSortOptions)
            build()
        }

    // Reuse the attached content fragment, otherwise place a new one in the container.
    private val dataSetFragment by lifecycleBoundLazy(lifecycleRange = DEFAULT_LIFECYCLE_RANGE) {
        val manager = childFragmentManager
        // Matching both container id and tag picks up the instance the child manager restored
        // after recreation, so a second list fragment is not stacked on top.
        manager.fragments.firstOrNull {
            it.id == R.id.container && it.tag == TAG_CONTENT_FRAGMENT
        }.let {
            it ?: ArtistDataSetFragment.newInstance().apply {
                manager.commit {
                    replace(R.id.container, this@apply, TAG_CONTENT_FRAGMENT)
                }
            }
        } as ArtistDataSetFragment
    }

    /**
     * Added without a container as a view-less helper; lookup by tag alone lets a restored
     * instance be reused.
     */
    private val artistMenuActionsControllerFragment by lifecycleBoundLazy(lifecycleRange = DEFAULT_LIFECYCLE_RANGE) {
        val manager = childFragmentManager
        (manager.findFragmentByTag(TAG_MENU_ACTION_CONTROLLER_FRAGMENT)?.let {
            it
        } ?: ArtistMenuActionsControllerFragment().apply {
            manager.commit {
                add(this@apply, TAG_MENU_ACTION_CONTROLLER_FRAGMENT)
            }
        }) as ArtistMenuActionsControllerFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the property makes the content fragment be found or committed during creation
        // instead of on first use.
        dataSetFragment
    }

    override fun onEntryClick(position: Int) {
        // Requires a loaded data set, and position is an index into it as the list shows it.
        val selectedArtist = DataSetSource.getDataSet(artistsDataSetViewModel)!![position]
        // When no parent implements the listener the safe call yields null and the click is
        // dropped.
        AttachHelper.tryAnyParentAs(this, ArtistDetailsRequestListener::class.java)
            ?.onArtistDetailsRequest(selectedArtist)
    }

    override fun onEntryOptionsClick(position: Int) {
        val selectedArtist = DataSetSource.getDataSet(artistsDataSetViewModel)!![position]
        artistMenuActionsControllerFragment.setTarget(selectedArtist)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sortOptionsView = view.findViewById<SortOptionsView>(R.id.sortOptionsView)
        val searchContainer = view.findViewById<View>(R.id.searchContainer)

        // Reapplied on every view creation, so a rebuilt view starts from the sort options last
        // saved.
        DataSetSource.setRule(artistsDataSetViewModel, baseRule)

        val menuAdapter = ArtistSortMenuOptionsAdapter()
        menuAdapter.addOnSortOptionsChangedListener(sortOptionsSelectionListener)
        sortOptionsView.setMenuAdapter(menuAdapter)

        viewLifecycleOwner.lifecycleScope.launch {
            // Only loaded states update the menu, so it shows the sort order of the rule that
            // produced the shown data; a loaded value must carry a rule.
            artistsDataSetViewModel.dataSetState.collect {
                if(it is State.Loaded){
                    menuAdapter.setSortOptions(it.value.rule!!.sortOptions)
                }
            }
        }
        // The search container may be absent from the layout, in which case no listener is set.
        searchContainer?.setOnClickListener(DebounceOnClickListener({
            AttachHelper.tryAnyParentAs(
                this,
                AudioSearchRequestListener::class.java
            )?.onAudioSearchRequest()
        }, 500L))

        // Completion of the view lifecycle scope marks view destruction; detaching the adapter
        // there ends the link between the old view and this adapter.
        viewLifecycleOwner.lifecycleScope.invokeOnCompletion {
            sortOptionsView.setMenuAdapter(null)
        }
    }

    /**
     * Initialised with the fragment itself, so it already exists when onViewCreated registers it.
     */
    private val sortOptionsSelectionListener =
        object : SortOptionsView.MenuAdapter.OnSortOptionChangedListener<SortOptions<ArtistOrderBy>> {
            override fun onSortOptionsChanged(
                sortOptions: SortOptions<ArtistOrderBy>?,
                fromUser: Boolean
            ) {
                // Updates from code, such as the menu sync on each loaded state, arrive with
                // fromUser false and are skipped, which keeps them from being saved and re-applied
                // in a loop.
                if (sortOptions != null && fromUser) {
                    navigationSettings.artistSortOptions = sortOptions
                    DataSetSource.run {
                        // With no rule set yet the choice is only saved; otherwise the current
                        // rule is copied and just its sort options replaced, keeping its other
                        // settings.
                        getRule(artistsDataSetViewModel)?.let {
                            setRule(
                                artistsDataSetViewModel,
                                it.newBuilder().apply {
                                    setSortOptions(sortOptions)
                                }.build()
                            )
                        }
                    }
                    // The chosen sort options go in the event's type property.
                    EventsLogger.default.logEvent(
                        "artist_order_by",
                        properties = mapOf("type" to sortOptions)
                    )
                }

            }

        }
}
