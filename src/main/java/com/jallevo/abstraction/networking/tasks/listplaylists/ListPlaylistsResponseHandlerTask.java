/*
 * Fetches every playlist (collection type 1) with its files from the server and parses the reply.
 * It then replaces the local playlist rows with the result and reports the list through the
 * ResultCallback. A request error, a null reply, a parse exception or a null parse result each
 * ends in fail(null). The database is written only after parsing has produced a list, so a failed
 * fetch leaves the stored playlists untouched.
 */
package com.jallevo.abstraction.networking.tasks.listplaylists;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.model.PCPlaylist;
import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.List;

public class ListPlaylistsResponseHandlerTask extends ResponseHandlerTask {
	private PCListPlaylistsSetup setup;
	private DBHelper DB_link;
	private ErrorHandler errorHandler;
	public static final int COLLECTION_TYPE_PLAYLIST = 1;

	public ListPlaylistsResponseHandlerTask(ResultCallback callback,
			DBHelper DBlink, ErrorHandler errorHandler) {
		super(callback);
		DB_link = DBlink;
		setup = new PCListPlaylistsSetup();
		this.errorHandler = errorHandler;
	}

	@Override
	public void run() {
		List<PCPlaylist> result = null;

		Object response = null;
		try {
			response = setup.doListPlaylistsQuery(COLLECTION_TYPE_PLAYLIST);
		} catch (Exception e) {
			SLog.e("List Playlists Error", e.getMessage());
			fail(null);
			return;
		}

		if (response == null) {
			fail(null);
			return;
		}

		// debug only
		PCloudAPIDebug.print(response);

		try {
			result = setup.parseResponse(response, DB_link, errorHandler);
		} catch (Exception e) {
			SLog.e("List Playlists Error", e.getMessage());
			fail(null);
			return;
		}

		if (result != null) {
			saveAllPlaylistsToDb(result);
			success(result);
		} else {
			fail(null);
			return;
		}
	}

	private void saveAllPlaylistsToDb(List<PCPlaylist> playlistList) {
		// Old rows are cleared before any insert. One compiled insert statement is reused for
		// every row and closed by the try-with-resources block.
		DB_link.removeAllPlaylists();
		try (SupportSQLiteStatement playlistInsert = DB_link
				.getInstanceWritableDB().compileStatement(
						DB_link.addPlaylistQuery())) {
			for (PCPlaylist playlist : playlistList) {
				// An empty playlist still gets one row, with file id -1 and position -1, so it is
				// kept in the table.
				if (playlist.songs.size() == 0) {
					// empty playlist
					DB_link.addPlaylist(playlistInsert, playlist, -1L, -1);
				} else {
					// at least 1 song
					int position = 1;
					for (PCFile file : playlist.songs) {
						DB_link.addPlaylist(playlistInsert, playlist,
								file.fileId, position++);
					}
				}
			}
		} catch (IOException ex) {
			throw new AssertionError(ex);
		}
	}
}
