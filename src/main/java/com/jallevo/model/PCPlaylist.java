/*
 * Serializable playlist record with public fields for id, name, timestamps, song count, flags and
 * a list of PCFile songs. Three int constants name the recently added, recently played and most
 * played playlist types.
 */
package com.jallevo.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PCPlaylist implements Serializable {
    public static final int PLAYLIST_TYPE_RECENTLY_ADDED = 1;
    public static final int PLAYLIST_TYPE_RECENTLY_PLAYED = 2;
    public static final int PLAYLIST_TYPE_MOST_PLAYED = 3;
    public long playlistId;
    public String name;
    public boolean isSystem;
    public long created;
    public long modified;
    public long subtype;
    public long songsCount;
    public boolean isMine;
    public boolean isFavorite = false;
    public boolean selected;
    public ArrayList<PCFile> songs;

    public PCPlaylist() {
    }


}
