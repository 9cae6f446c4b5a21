/*
 * Sends a playlist-creation request, stores the new playlist's songs locally and reports the
 * outcome through the callback held by ResponseHandlerTask. run passes the name and file id string
 * to PCCreatePlaylistSetup, then calls fail(null) when the query throws IllegalArgumentException,
 * yields no response, or parses to no playlist. Only a parsed playlist reaches savePlaylistToDb,
 * and its rows are written before success hands that same playlist to the callback.
 */
package com.jallevo.abstraction.networking.tasks.createplaylist;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.model.PCPlaylist;
import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.utils.SLog;

import java.io.IOException;

public class CreatePlaylistResponseHandlerTask extends ResponseHandlerTask {

    private String playlistName;
    private PCCreatePlaylistSetup setup;
    private String fileIds;
    private DBHelper DB_link;

    public CreatePlaylistResponseHandlerTask(ResultCallback callback, String name, String fileids, DBHelper dB) {
        super(callback);

        setup = new PCCreatePlaylistSetup();
        playlistName = name;
        this.fileIds = fileids;
        DB_link = dB;
    }

    @Override
    public void run() {

        Object response = null;

        try {
            response = setup.doCreatePlaylistQuery(playlistName, fileIds);
        } catch (IllegalArgumentException iae) {
            SLog.e("Create Password Error", iae.getMessage());
            fail(null);
            return;
        }

        if (response == null) {
            // Network error in the connection
            fail(null);
            return;
        }

        PCloudAPIDebug.print(response);

        PCPlaylist result = setup.parseResponse(response);

        if (result == null) {
            // Failure
            fail(null);
            return;
        }

        savePlaylistToDb(result);

        // Success
        success(result);
    }

    /**
     * Compiles the insert statement once and reuses it for every song, so two songs get positions
     * 1 and 2; try-with-resources closes the statement after the loop.
     */
    private void savePlaylistToDb(PCPlaylist result) {
        // Store every song of the playlist with its 1-based position
        try (SupportSQLiteStatement statement = DB_link.getInstanceWritableDB().compileStatement(DB_link.addPlaylistQuery())) {
            int position = 1;
            for(PCFile pcf: result.songs){
                SLog.d("fileid1", "saving " + pcf.fileId + " position " + position);
                DB_link.addPlaylist(statement, result, pcf.fileId, position);
                position++;
            }
        } catch (IOException e) {
            // A failure while closing becomes an unchecked AssertionError, which leaves run before
            // success or fail is called.
            throw new AssertionError(e);
        }
    }
}
