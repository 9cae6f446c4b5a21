/*
 * Deletes a playlist on the server and then from the local database, reporting through the
 * callback with the playlist id as the value of both success and failure. run stops with fail at
 * the first problem: an IllegalArgumentException from the query, a null response, or a response
 * the setup judges unsuccessful.
 */
package com.jallevo.abstraction.networking.tasks.deleteplaylist;

import com.jallevo.database.DBHelper;
import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.utils.SLog;

public class DeletePlaylistResponseHandlerTask extends ResponseHandlerTask<Long,Long> {

    private long playlistId;
    private PCDeletePlaylistSetup setup;
    private DBHelper DB_link;

    public DeletePlaylistResponseHandlerTask(ResultCallback<Long,Long> callback, long playlistid, DBHelper dB) {
        super(callback);

        this.playlistId = playlistid;
        setup = new PCDeletePlaylistSetup();
        DB_link = dB;
    }

    @Override
    public void run() {

        SLog.d("doing", "deleteplaylist");
        Object response;

        try {
            SLog.d("deleteplaylist", "id "+playlistId);
            response = setup.doDeletePlaylistQuery(playlistId);
        } catch (IllegalArgumentException iae) {
            SLog.e("Delete Playlist Error", iae.getMessage());
            fail(playlistId);
            return;
        }

        if (response == null) {
            // Network error in the connection
            fail(playlistId);
            return;
        }

        boolean result = setup.parseResponse(response);

        if (result != true) {
            // failure
            fail(playlistId);
            return;
        }

        // The local row is removed only after the server confirms, so a failed request leaves the
        // local playlist in place.
        deletePlaylistFromDb(playlistId);

        // Success
        success(playlistId);
    }

    private void deletePlaylistFromDb(long fid){
        DB_link.removePlaylist(fid);
    }
}
