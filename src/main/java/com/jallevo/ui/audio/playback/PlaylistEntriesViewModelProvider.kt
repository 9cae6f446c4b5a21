/*
 * Gets a PlaylistEntriesViewModel scoped to owner. The factory comes from factoryFragment.
 */
package com.jallevo.ui.audio.playback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.audio.playlist.PlaylistEntriesViewModel

class PlaylistEntriesViewModelProvider(
    private val key: String?,
    private val factoryFragment: Fragment,
    private val owner: Fragment
) : Function0<PlaylistEntriesViewModel?> {
    override fun invoke(): PlaylistEntriesViewModel? {
        val factory = getViewModelFactory(factoryFragment)
        val viewModelProvider = ViewModelProvider(owner, factory)
        // With a key, the model is stored under that key, so several can exist for one owner.
        // Without one, the class-based default key is used.
        return if(key != null)
            viewModelProvider.get(key, PlaylistEntriesViewModel::class.java)
                ?: viewModelProvider.get(PlaylistEntriesViewModel::class.java)
        else
            viewModelProvider.get(PlaylistEntriesViewModel::class.java)
    }
}
