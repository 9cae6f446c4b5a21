/*
 * Shows one artist, read from the navigation arguments, as a toolbar titled with the artist's name
 * above a ViewPager2 with an albums tab and a songs tab. The pages of that pager come from
 * ArtistDetailsViewPagerAdapter. The up button and the more-options menu item are wired in the
 * toolbar hook onConfigureToolbar. The menu item opens the actions menu through a headless
 * controller fragment, which is found by tag in the child fragment manager or added there with
 * commitNow.
 */
package com.jallevo.ui.audio.artists

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.jallevo.file.Artist
import com.jallevo.navigation.navArg
import com.jallevo.tracking.Screen
import com.jallevo.ui.audio.AudioNavigationScreens
import com.jallevo.ui.audio.R
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.base.views.ToolbarFragment

@Screen(value = "Artist - Details")
class ArtistDetailsFragment : ToolbarFragment(
    R.layout.layout_artist_details,
    R.id.toolbar,
    0, true
) {
    /**
     * Resolved from this fragment's navigation arguments under the AudioNavigationScreens.artist
     * key.
     */
    private val artist by navArg<Artist>(AudioNavigationScreens.artist)

    /**
     * Same pattern as the artist list screen, with a tag of its own: looked up by tag first, so
     * recreation does not add a duplicate controller.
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

    override fun onConfigureToolbar(toolbar: Toolbar) {
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        toolbar.inflateMenu(R.menu.menu_actions_more_options)
        toolbar.title = artist.name
        // Returning true marks the click as handled; any other item returns false and is left to
        // other handlers.
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_more_options -> {
                    artistMenuActionsControllerFragment.showActionsMenu(artist)
                    true
                }
                else -> false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = view.findViewById<ViewPager2>(R.id.viewPager)
        val tabs = view.findViewById<TabLayout>(R.id.tabLayout)

        viewPager.adapter = ArtistDetailsViewPagerAdapter(this, artist)
        // The titles are listed in tab order, so they must line up with the adapter's page order:
        // albums first, songs second.
        ViewUtils.setupWithViewPager(tabs, viewPager,
            listOf(
                getString(R.string.title_albums),
                getString(R.string.title_songs)
            ))
    }

    companion object {
        private const val TAG_MENU_ACTION_CONTROLLER_FRAGMENT =
            "ArtistDetailsFragment.TAG_MENU_ACTION_CONTROLLER_FRAGMENT"
    }
}
