/*
 * Serializable holder for one playlist's ids, counts, timestamps and flags, plus an optional list
 * of its songs.
 */
package com.jallevo.holders;

import java.io.Serializable;
import java.util.ArrayList;

public class PCPlaylist implements Serializable {
	public boolean isSystem;
	public boolean isMine;
	public long playlistId;
	public long songsCount;
	public long subtype;
	public String name;
	public long created;
	public long modified;
	
	public boolean isFavorite = false;
    public boolean selected;
    
    public ArrayList<PCFile> songs;
}
