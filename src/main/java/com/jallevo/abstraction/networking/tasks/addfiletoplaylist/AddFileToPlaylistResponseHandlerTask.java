/*
 * Runs the request that links a file to a playlist, parses the returned playlist, stores its song
 * list in the local database and reports the playlist to the result callback. Every failure along
 * the way, whether an argument error, a null response, a parse mismatch or a missing song list,
 * ends in fail(null) with an early return, so success is only reached after the database write.
 */
package com.jallevo.abstraction.networking.tasks.addfiletoplaylist;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.model.PCPlaylist;
import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.InputMismatchException;

public class AddFileToPlaylistResponseHandlerTask extends ResponseHandlerTask{
    private long playlistId;
    private String fileId;
    private PCAddFileToPlaylistSetup setup;
    private DBHelper DB_link;
    
    public AddFileToPlaylistResponseHandlerTask(ResultCallback task, long playlistId, String fileId, DBHelper DB_link) {
        super(task);
        this.playlistId = playlistId;
        this.fileId = fileId;
        this.DB_link = DB_link;
        this.setup = new PCAddFileToPlaylistSetup();
    }
    
    @Override
    public void run() {
        Object response = null;
        try {
            response = setup.doAddFileToPlaylistQuery(playlistId, fileId);
        }
        catch (IllegalArgumentException e) {
            SLog.e("Add File To Playlist Error", e.getMessage());
            fail(null);
            return;
        }
        
        if (response == null) {
            fail(null);
            return;
        }
        PCloudAPIDebug.print(response);
        PCPlaylist collection;
        try {
            collection = setup.parseResponse(response);
        }
        catch (InputMismatchException e) {
            SLog.e("Add File To Playlist Error", e.getMessage());
            fail(null);
            return;
        }
        // The parser returns null when some playlist fields are absent, and songs is null when the
        // response has no linkresult array.
        if (collection == null || collection.songs == null) {
            fail(null);
            return;
        }
        saveSongsToDb(collection);
        success(collection);
    }
    
    private void saveSongsToDb(PCPlaylist p) {
        SupportSQLiteDatabase db = DB_link.getInstanceWritableDB();
        try (SupportSQLiteStatement stmt = db.compileStatement(DB_link.addPlaylistQuery())){
            // An empty list still calls addPlaylist once, passing -1 as both file id and position.
            if (p.songs.size() == 0) {
                DB_link.addPlaylist(stmt, p, -1L, -1);
            }
            else {
                // Positions are 1-based in list order: three songs are saved at positions 1, 2 and
                // 3, all through the one compiled statement.
                int position = 1;
                for (PCFile song : p.songs) {
                    SLog.d("fileid",  "saving " + song.fileId +" position "+ position);
                    DB_link.addPlaylist(stmt, p, song.fileId, position++);
            	}
            }
        } catch(IOException e) {
            // An IOException, such as one from closing the statement, is rethrown unchecked, so it
            // escapes run() without reaching fail().
            throw new AssertionError(e);
        }
    }
}
