/*
 * Shows the list of all artists in a child ArtistDataSetFragment placed in R.id.container, and
 * reacts to that list's clicks through its Listener interface. When the view is created, the
 * fragment hands the artists data set view model a rule carrying the sort options stored in the
 * navigation settings view model. A click looks up the artist at the clicked index in that view
 * model's data set. It then either navigates to the artist details screen or opens the actions
 * menu through a headless child controller fragment. Both child fragments are found by tag or
 * added with commitNow, so they are attached before they are used.
 */
package com.jallevo.ui.audio.artists

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jallevo.dataset.DataSetSource.Companion.getDataSet
import com.jallevo.dataset.DataSetSource.Companion.setRule
import com.jallevo.dataset.cloudentry.ArtistRule
import com.jallevo.file.Artist
import com.jallevo.graph.getViewModelFactory
import com.jallevo.tracking.Screen
import com.jallevo.ui.audio.AudioNavigationScreens
import com.jallevo.ui.audio.AudioNavigationSettingsViewModel
import com.jallevo.ui.audio.R
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.lifecycleBoundLazy

@Screen("Artists")
class AllArtistsFragment : Fragment(R.layout.layout_all_artists), ArtistDataSetFragment.Listener {
    /**
     * Both view models are scoped to this fragment and created on first read; NONE uses no
     * synchronization, so reads must stay on one thread.
     */
    private val navigationSettings by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            getViewModelFactory()
        ).get(AudioNavigationSettingsViewModel::class.java)
    }

    private val artistsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            getViewModelFactory()
        ).get(ArtistsDataSetViewModel::class.java)
    }

    /**
     * Built on each read, so a recreated view gets the sort options saved in the settings now.
     */
    private val baseRule: ArtistRule
        get() = ArtistRule.create()
            .apply { sortOptions = navigationSettings.artistSortOptions }
            .build()

    private val dataSetFragment: ArtistDataSetFragment by lifecycleBoundLazy(
        DEFAULT_LIFECYCLE_RANGE
    ) {
        childFragmentManager.run {
            val id = R.id.container
            // Reuse the content fragment if it is already attached, else put a new one into the container.
            fragments.find { it.id == id && it.tag == TAG_CONTENT_FRAGMENT }
                ?: ArtistDataSetFragment.newInstance()
                    .also {
                        // commitNow runs the transaction at once, so the new fragment is already
                        // attached when the delegate hands it back.
                        beginTransaction()
                            .replace(id, it, TAG_CONTENT_FRAGMENT)
                            .commitNow()
                    }
        } as ArtistDataSetFragment
    }

    /**
     * Headless fragment added without a container; looking it up by tag first means a restored
     * instance is reused instead of a second copy being added.
     */
    private val artistMenuActionsControllerFragment: ArtistMenuActionsControllerFragment by lifecycleBoundLazy(
        DEFAULT_LIFECYCLE_RANGE
    ) {
        childFragmentManager.run {
            findFragmentByTag(TAG_MENU_ACTION_CONTROLLER_FRAGMENT)
                ?: ArtistMenuActionsControllerFragment()
                    .also {
                        beginTransaction()
                            .add(it, TAG_MENU_ACTION_CONTROLLER_FRAGMENT)
                            .commitNow()
                    }
        } as ArtistMenuActionsControllerFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Create the fragment if needed.
        dataSetFragment
    }

    /**
     * The index is a position in the view model's current data set; the !! throws if none is set,
     * and the cast throws if that entry is not an Artist.
     */
    override fun onEntryClick(index: Int) {
        val dataSet = artistsDataSetViewModel.getDataSet()!!
        val artist = dataSet[index] as Artist
        // with brings AudioNavigationScreens into scope so its navigateToArtistDetails extension
        // can be called on the NavController.
        with(AudioNavigationScreens) { findNavController().navigateToArtistDetails(artist) }
    }

    /**
     * Uses the same lookup as onEntryClick, but passes the artist to the menu controller instead
     * of navigating.
     */
    override fun onEntryOptionsClick(index: Int) {
        val dataSet = artistsDataSetViewModel.getDataSet()!!
        val artist = dataSet[index] as Artist
        artistMenuActionsControllerFragment.showActionsMenu(artist)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rule with the current sort options is applied every time the view is recreated.
        artistsDataSetViewModel.setRule(baseRule)
    }

    companion object {
        private const val TAG_CONTENT_FRAGMENT = "AllArtistsFragment.TAG_CONTENT_FRAGMENT"
        private const val TAG_MENU_ACTION_CONTROLLER_FRAGMENT =
            "AllArtistsFragment.TAG_MENU_ACTION_CONTROLLER_FRAGMENT"

        /**
         * Lets Java callers use newInstance as a static method.
         */
        @JvmStatic
        fun newInstance(): AllArtistsFragment{
            return AllArtistsFragment()
        }
    }
}
