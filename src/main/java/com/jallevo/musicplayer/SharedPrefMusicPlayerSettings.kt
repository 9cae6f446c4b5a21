/*
 * Stores the music player's repeat and shuffle flags in a named SharedPreferences file. Writes go
 * through edit() and reads through read(), both inherited from SharedPreferencesContainer, and
 * each flag has its own key.
 */
package com.jallevo.musicplayer

import android.content.SharedPreferences
import com.jallevo.account.ResourceProvider
import com.jallevo.settings.SharedPreferencesContainer
import javax.inject.Inject

class SharedPrefMusicPlayerSettings @Inject constructor(
        provider: ResourceProvider<String, SharedPreferences>
): SharedPreferencesContainer<MusicPlayerSettings>(PREFERENCES_NAME, provider), MusicPlayerSettings {

    override fun setIsRepeating(isRepeating: Boolean) {
        // apply() commits the change in the background rather than blocking the caller as commit()
        // would.
        edit().putBoolean(KEY_REPEAT, isRepeating)
                .apply()
    }

    /**
     * Repeat counts as on until it is first set, because the fallback value is true.
     */
    override fun isRepeating(): Boolean = read().getBoolean(KEY_REPEAT, true)

    override fun setIsShuffling(isShuffling: Boolean) {
        edit().putBoolean(KEY_SHUFFLE, isShuffling)
                .apply()
    }

    /**
     * Shuffle counts as off until it is first set.
     */
    override fun isShuffling(): Boolean = read().getBoolean(KEY_SHUFFLE, false)

    companion object {
        private const val PREFERENCES_NAME = "PCloudMusicPlayerPrefs"
        private const val KEY_REPEAT = "PCMPRepeatOn"
        private const val KEY_SHUFFLE = "PCMPShuffleOn"
    }
}
