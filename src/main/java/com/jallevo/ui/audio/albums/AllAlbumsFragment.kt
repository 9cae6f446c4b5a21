/*
 * Shows every album in a child list fragment and turns taps on its entries into navigation or an
 * actions menu. Arguments from newInstance decide whether sort options are shown, and they may
 * carry a starting AlbumRule. That rule is rebuilt with the sort options from the navigation
 * settings view model. It is handed to AlbumsDataSetViewModel only when that view model has no
 * rule yet. Both child fragments are looked up by tag before being created, so a recreated
 * fragment reuses the ones its fragment manager restored.
 */
package com.jallevo.ui.audio.albums

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jallevo.dataset.DataSetSource.Companion.dataSet
import com.jallevo.dataset.DataSetSource.Companion.rule
import com.jallevo.dataset.cloudentry.AlbumRule
import com.jallevo.file.Album
import com.jallevo.graph.getViewModelFactory
import com.jallevo.tracking.Screen
import com.jallevo.ui.audio.AudioNavigationScreens
import com.jallevo.ui.audio.AudioNavigationSettingsViewModel
import com.jallevo.ui.audio.R
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.lifecycleBoundLazy

@Screen(value = "Albums")
internal class AllAlbumsFragment : Fragment(R.layout.layout_all_albums), AlbumsDataSetFragment.Listener {

    private val navigationSettings: AudioNavigationSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(AudioNavigationSettingsViewModel::class.java)
    }
    private val albumsDataSetViewModel: AlbumsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(AlbumsDataSetViewModel::class.java)
    }

    private val showSortOptions by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_SHOW_SORT_OPTIONS)
    }

    private val dataRule: AlbumRule by lazy(LazyThreadSafetyMode.NONE) {
        // On API 33 and above the typed getSerializable is used, and older releases fall back to
        // the deprecated untyped call plus a cast.
        val defaultDataspec = requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(ARG_DATA_SPEC, AlbumRule::class.java)
            } else {
                @Suppress("DEPRECATION") getSerializable(ARG_DATA_SPEC) as AlbumRule?
            }
        }
        // With no rule in the arguments, as from newInstance(true, null), a fresh AlbumRule is
        // built. Either way, the stored sort options replace whatever sort options the argument
        // rule had.
        val builder = defaultDataspec?.newBuilder() ?: AlbumRule.create()
        builder.apply {
            sortOptions = navigationSettings.albumSortOptions
        }
        builder.build()
    }

    /**
     * Reusing a child found by container id and tag avoids stacking a second list fragment over
     * the one restored after recreation.
     */
    private val dataSetFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        childFragmentManager.run {
            fragments.firstOrNull {
                it.id == R.id.container && it.tag == TAG_CONTENT_FRAGMENT
            } ?: AlbumsDataSetFragment.newInstance(showSortOptions).also {
                beginTransaction()
                        .replace(R.id.container, it, TAG_CONTENT_FRAGMENT)
                        .commit()
            }
        } as AlbumsDataSetFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy value here forces the list fragment to be found or added during
        // onCreate.
        dataSetFragment
    }

    override fun onEntryClick(entryIndex: Int) {
        // entryIndex comes from the child list and must lie within the view model's current data
        // set, which must be non-null.
        val album = albumsDataSetViewModel.dataSet!![entryIndex] as Album
        with(AudioNavigationScreens) { findNavController().navigateToAlbumDetails(album) }
    }

    override fun onEntryOptionsClick(entryIndex: Int) {
        val album = albumsDataSetViewModel.dataSet!![entryIndex] as Album
        albumMenuActionsControllerFragment.showActionsMenu(album)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the rule only when it is absent keeps a rule the view model already holds, for
        // example across recreation, instead of resetting it.
        if (albumsDataSetViewModel.rule == null) {
            albumsDataSetViewModel.rule = dataRule
        }
    }

    // A hidden fragment that takes care of showing the context menu for items.
    private val albumMenuActionsControllerFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        childFragmentManager.run {
            findFragmentByTag(
                    TAG_MENU_ACTION_CONTROLLER_FRAGMENT
            ) ?: AlbumItemMenuControllerFragment().also {
                // commitNow attaches the controller synchronously, so showActionsMenu can be
                // called on it as soon as this lazy value resolves.
                beginTransaction()
                        .add(it, TAG_MENU_ACTION_CONTROLLER_FRAGMENT)
                        .commitNow()
            }
        } as AlbumItemMenuControllerFragment
    }

    companion object {
        private const val TAG_MENU_ACTION_CONTROLLER_FRAGMENT: String =
            "AlbumsFilterFragment.TAG_MENU_ACTION_CONTROLLER_FRAGMENT"
        private const val TAG_CONTENT_FRAGMENT: String = "AlbumsFilterFragment.TAG_CONTENT_FRAGMENT"
        private const val ARG_SHOW_SORT_OPTIONS: String = "AllAlbumsFragment.show_sort_options"
        private const val ARG_DATA_SPEC = "AllAlbumsFragment.dataspec"

        @JvmStatic
        fun newInstance(showSortingOptions: Boolean = true, sharedUserRule: AlbumRule? = null): AllAlbumsFragment {
            return AllAlbumsFragment().also {
                FragmentUtils.ensureArguments(it).apply {
                    putBoolean(ARG_SHOW_SORT_OPTIONS, showSortingOptions)
                    putSerializable(ARG_DATA_SPEC, sharedUserRule)
                }
            }
        }
    }

}
