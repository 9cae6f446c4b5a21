/*
 * Turns a collection_list reply into PCPlaylist objects. parseAllPlaylists walks the collections
 * array and calls parsePlaylist for each entry. parsePlaylist reads the required fields and takes
 * the file list from parsePlaylistContent. A missing required field throws InputMismatchException,
 * which aborts the whole list. For system playlists the song list can instead come from the
 * database held in DB_link.
 */
package com.jallevo.abstraction.networking.tasks.listplaylists;

import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.model.PCPlaylist;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.parser.BaseBinaryParser;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.InputMismatchException;
import java.util.List;

/**
 * Binary parser for List Playlists query
 */
public class PCListPlaylistsBinaryParser extends BaseBinaryParser {

	/**
	 * Read only by parsePlaylist, to load the songs of system playlists.
	 */
	private DBHelper DB_link;

	public PCListPlaylistsBinaryParser(Object result, DBHelper DB_link,
			ErrorHandler errorHandler) {
		super(result, errorHandler);
		this.DB_link = DB_link;
	}

	/**
	 * Each required field that is missing throws InputMismatchException. subtype is required only
	 * when system is true; non-system playlists get subtype 0.
	 */
	public PCPlaylist parsePlaylist(Object collection) {
		PCPlaylist playlist = new PCPlaylist();

		Long resultLong;
		String resultString;
		Boolean resultBoolean;
		resultLong = PCloudAPI.resultOptLong(collection, "id");
		if (resultLong == null) {
			throw new InputMismatchException("No playlist id found");
		} else {
			playlist.playlistId = resultLong;
		}

		resultString = PCloudAPI.resultOptString(collection, "name");
		if (resultString == null) {
			throw new InputMismatchException("No playlist name found");
		} else {
			playlist.name = resultString;
		}

		resultLong = PCloudAPI.resultOptLong(collection, "items");
		if (resultLong == null) {
			throw new InputMismatchException("No playlist items found");
		} else {
			playlist.songsCount = resultLong;
		}

		resultBoolean = PCloudAPI.resultOptBoolean(collection, "ismine");
		if (resultBoolean == null) {
			throw new InputMismatchException("No playlist ismine found");
		} else {
			playlist.isMine = resultBoolean;
		}

		resultBoolean = PCloudAPI.resultOptBoolean(collection, "system");
		if (resultBoolean == null) {
			throw new InputMismatchException("No playlist system found");
		} else {
			playlist.isSystem = resultBoolean;
		}

		if (playlist.isSystem) {
			resultLong = PCloudAPI.resultOptLong(collection, "subtype");
			if (resultLong == null) {
				throw new InputMismatchException("No playlist subtype found");
			} else {
				playlist.subtype = resultLong;
			}
		} else {
			playlist.subtype = 0L;
		}

		resultLong = PCloudAPI.resultOptLong(collection, "created");
		if (resultLong == null) {
			throw new InputMismatchException("No playlist screated found");
		} else {
			playlist.created = resultLong;
		}

		resultLong = PCloudAPI.resultOptLong(collection, "modified");
		if (resultLong == null) {
			throw new InputMismatchException("No playlist screated found");
		} else {
			playlist.modified = resultLong;
		}

		// playlist contents

		// System playlists get their contents from the local database instead
		playlist.songs = parsePlaylistContent(collection);

		// Subtypes 1, 2 and 3 replace the parsed contents with the last added, last played or most
		// played songs from the database. Any other system subtype keeps the contents parsed from
		// the reply.
		if (playlist.isSystem) {
			if (playlist.subtype == 1) {
				playlist.songs = DB_link.getLastAddedSongs();
			} else if (playlist.subtype == 2) {
				playlist.songs = DB_link.getLastPlayedSongs();
			} else if (playlist.subtype == 3) {
				playlist.songs = DB_link.getMostPlayedSongs();
			}

		}
		return playlist;
	}

	/**
	 * Parse list of files in playlist.
	 */
	public ArrayList<PCFile> parsePlaylistContent(Object collection) {
		ArrayList<PCFile> songs = new ArrayList<PCFile>();
		Object[] contents = PCloudAPI.resultOptArray(collection, "contents");
		Object data;
		for (int i = 0, max1 = contents.length; i < max1; i++) {
			data = contents[i];
			// Each entry becomes a PCFile built from its name field and given its fileid. Entries
			// keep the reply's order, which for non-system playlists sets their 1-based positions
			// when saved.
			PCFile song = new PCFile(PCloudAPI.resultOptString(data, "name"));
			song.fileId = PCloudAPI.resultOptLong(data, "fileid");
			songs.add(song);
		}
		return songs;
	}

	public List<PCPlaylist> parseAllPlaylists() {
		Object resultArray[]; // check if the collections array exists

		// A reply with no collections array yields an empty immutable list rather than null. The
		// caller then clears the stored playlists and saves none.
		if ((resultArray = PCloudAPI.resultOptArray(response, "collections")) == null ) {
			return Collections.emptyList();
		}

		SLog.d("playlists", "parsing all ");

		List<PCPlaylist> playlists = new ArrayList<PCPlaylist>();

		Object data;

		// One malformed entry throws out of this loop, so no partial list is returned.
		for (int i = 0, max1 = resultArray.length; i < max1; i++) {
			data = resultArray[i];
			playlists.add(parsePlaylist(data));
		}

		return playlists;
	}

}
