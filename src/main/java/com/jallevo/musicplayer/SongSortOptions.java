/*
 * Integer codes for sorting songs by song, artist, album or playlist.
 */
package com.jallevo.musicplayer;

class SongSortOptions {

    static final int AUDIO_ORDER_BY_SONG = 1;

    static final int AUDIO_ORDER_BY_ARTIST = 2;

    static final int AUDIO_ORDER_BY_ALBUM = 3;

    static final int AUDIO_ORDER_BY_PLAYLIST = 4;

}
