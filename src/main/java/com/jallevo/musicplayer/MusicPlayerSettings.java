/*
 * Observable repeat and shuffle flags; MusicPlayerModule binds this to
 * SharedPrefMusicPlayerSettings per user scope.
 */
package com.jallevo.musicplayer;

import com.jallevo.utils.ObservableContainer;

public interface MusicPlayerSettings extends ObservableContainer<MusicPlayerSettings> {
    boolean isRepeating();

    boolean isShuffling();

    void setIsRepeating(boolean isRepeating);

    void setIsShuffling(boolean isShuffling);
}
