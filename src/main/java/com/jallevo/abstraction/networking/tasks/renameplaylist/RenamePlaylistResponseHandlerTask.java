/*
 * Renames a playlist on the server and then copies the new name into the local database through
 * DBHelper. run() goes through the request, the null check and the reply parse in that order,
 * calling fail(null) and stopping at the first failure. The database is written only after a
 * successful parse, and success returns the new name to the callback.
 */
package com.jallevo.abstraction.networking.tasks.renameplaylist;

import com.jallevo.database.DBHelper;
import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.utils.SLog;

public class RenamePlaylistResponseHandlerTask extends ResponseHandlerTask {


    private PCRenamePlaylistSetup setup;
    private long playlistId;
    private String playlistName;
    private DBHelper DB_link;

    public RenamePlaylistResponseHandlerTask(ResultCallback callback, long playlistId, String playlistName, DBHelper DB_link) {
        super(callback);
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        setup = new PCRenamePlaylistSetup();
        this.DB_link = DB_link;
    }

    @Override
    public void run() {
        Object response = null;
        SLog.d("doing", "renamefolder");

        try {
            response =  setup.doRenamePlaylistQuery(playlistId, playlistName);
        } catch (IllegalArgumentException e) {
            SLog.e("Rename Playlist Error", e.getMessage());
            fail(null);
            return;
        }

        if (response == null ) {
            fail(null);
            return;
        }

        PCloudAPIDebug.print(response);

        if (!setup.parseResponse(response)) {
            fail(null);
            return;
        }

        //succesful result
        updatePlaylistNameInDb(playlistId, playlistName);
        // The callback gets the name that was requested, not one read back from the reply.
        success(playlistName);
    }


    private void updatePlaylistNameInDb(long playlistId, String playlistName){
        DB_link.renamePlaylist(playlistId, playlistName);
    }
}
