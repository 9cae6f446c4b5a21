/*
 * Shows one artist's details: a toolbar titled with the artist name, and a ViewPager2 with tabs
 * for albums and songs. The artist comes from the arguments set by newInstance and is read lazily
 * on first use, either by the toolbar setup or by onViewCreated. The more-options menu item hands
 * the artist to a child ArtistMenuActionsControllerFragment, which is found by tag or added when
 * needed.
 */
package com.jallevo.audio.artists

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.jallevo.R
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.file.Artist
import com.jallevo.graph.Injectable
import com.jallevo.tracking.Screen
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.lifecycleBoundLazy
import kotlin.LazyThreadSafetyMode.NONE

@Screen("Artist - Details")
class ArtistDetailsFragment : ToolbarFragment(R.layout.layout_artist_details, R.id.toolbar,
        showNavigationIcon = true), Injectable {

    companion object {
        private const val TAG_MENU_ACTION_CONTROLLER_FRAGMENT = "ArtistDetailsFragment.TAG_MENU_ACTION_CONTROLLER_FRAGMENT"

        private const val KEY_ARTIST = "ArtistDetailsFragment.KEY_ARTIST"

        @JvmStatic
        fun newInstance(artist: Artist? = null): ArtistDetailsFragment {
            return ArtistDetailsFragment().apply {
                FragmentUtils.ensureArguments(this).putSerializable(KEY_ARTIST, artist)
            }
        }
    }

    private val artist : Artist by lazy(NONE) {
        requireArguments().run {
            // API 33 and newer use the typed getSerializable overload, and older releases use the
            // untyped one with a cast. Both paths throw if the stored value is missing or null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(KEY_ARTIST, Artist::class.java)!!
            } else {
                getSerializable(KEY_ARTIST) as Artist
            }
        }
    }

    private val artistMenuActionsControllerFragment by lifecycleBoundLazy(this, DEFAULT_LIFECYCLE_RANGE) {
        val fragmentManager = childFragmentManager
        // Reusing the child found by tag keeps a single controller across fragment recreation.
        // Otherwise a new one is added with commit, which FragmentManager runs asynchronously.
        fragmentManager.findFragmentByTag(TAG_MENU_ACTION_CONTROLLER_FRAGMENT) as ArtistMenuActionsControllerFragment?
                ?: ArtistMenuActionsControllerFragment().also {
                    fragmentManager.beginTransaction().add(it, TAG_MENU_ACTION_CONTROLLER_FRAGMENT).commit()
                }
    }

    override fun onConfigureToolbar(toolbar: Toolbar) {
        toolbar.apply {
            setNavigationOnClickListener {
                // Back navigation goes through the dispatcher, so any registered back callbacks
                // run before the default handling.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            inflateMenu(R.menu.menu_actions_more_options)
            title = artist.name

            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_more_options -> {
                        // Returning true marks the menu click as consumed. Any other item returns
                        // false and is left to other handlers.
                        artistMenuActionsControllerFragment.setTarget(artist)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager: ViewPager2 = view.findViewById(R.id.viewPager)
        val tabLayout: TabLayout = view.findViewById(R.id.tabLayout)

        viewPager.adapter = ArtistDetailsViewPagerAdapter(this, artist)
        // Tab titles are passed in order: albums first, then songs.
        ViewUtils.setupWithViewPager(tabLayout, viewPager, listOf(
                getString(R.string.title_albums),
                getString(R.string.title_songs)))
    }
}
