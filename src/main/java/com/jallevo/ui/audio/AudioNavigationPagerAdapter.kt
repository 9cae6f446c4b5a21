/*
 * Supplies the four pages of the audio tabs pager, building a new list fragment for each position.
 * FragmentStateAdapter hosts them as children of the given fragment and keeps their state. Page
 * order must stay in step with the tab titles set in AudioTabsFragment.
 */
package com.jallevo.ui.audio

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallevo.ui.audio.albums.AllAlbumsFragment
import com.jallevo.ui.audio.artists.AllArtistsFragment
import com.jallevo.ui.audio.playlist.AllPlaylistsFragment
import com.jallevo.ui.audio.songs.AllAudioFilesFragment

internal class AudioNavigationPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * This count must equal the number of branches in createFragment and in the tab title mapper;
     * a larger count reaches the throwing else branch.
     */
    override fun getItemCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AllPlaylistsFragment.newInstance()
            1 -> AllArtistsFragment.newInstance()
            2 -> AllAlbumsFragment.newInstance()
            3 -> AllAudioFilesFragment.newInstance()
            else -> throw IllegalStateException("Position '$position' is out of bounds for ${AudioNavigationPagerAdapter::class.java.simpleName}")
        }
    }
}
