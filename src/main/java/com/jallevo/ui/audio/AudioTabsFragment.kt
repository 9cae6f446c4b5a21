/*
 * Shows the audio section's tab screen: a search card at the top and a ViewPager2 of four lists
 * linked to a TabLayout. Tapping the card navigates to the search route through the NavController
 * that hosts this fragment, which is the internal audio graph. Each block is skipped without error
 * when its views are missing from the layout. Tab titles follow the same position order as
 * AudioNavigationPagerAdapter.
 */
package com.jallevo.ui.audio

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jallevo.utils.ViewUtils
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.widget.DebounceOnClickListener

internal class AudioTabsFragment: ToolbarFragment(R.layout.fragment_audio_tabs, R.id.toolbar) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appBarLayout = view.findViewById<AppBarLayout>(R.id.searchBar)
        val searchContainer = view.findViewById<MaterialCardView>(R.id.searchContainer)
        searchContainer?.let { appSearchBar ->
            appSearchBar.setOnClickListener(DebounceOnClickListener({
                // The with block brings the NavController extensions of AudioNavigationScreens
                // into scope.
                with(AudioNavigationScreens) {
                    findNavController().navigateToAudioSearch()
                }
            }, 500))
            ViewUtils.setupCardLiftOnScrollColorChangeListener(appBarLayout, viewLifecycleOwner, appSearchBar)
        }

        val viewPager = view.findViewById<ViewPager2>(R.id.audio_screens_pager)
        val tabLayout = view.findViewById<TabLayout>(R.id.audio_tab_layout)
        if (viewPager != null && tabLayout != null ) {
            // Passing this fragment makes the pages child fragments tied to its lifecycle.
            viewPager.adapter = AudioNavigationPagerAdapter(this)
            // The adapter must be set before attach, because TabLayoutMediator throws if
            // ViewPager2 has no adapter when it is attached.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = when (position) {
                    0 -> getString(R.string.Playlists)
                    1 -> getString(R.string.artists)
                    2 -> getString(R.string.Albums)
                    3 -> getString(R.string.Songs)
                    else -> throw IllegalStateException("Position '$position' is out of bounds for ${TabLayoutMediator.TabConfigurationStrategy::class.java.simpleName}")
                }
            }.attach()
        }
    }
}
