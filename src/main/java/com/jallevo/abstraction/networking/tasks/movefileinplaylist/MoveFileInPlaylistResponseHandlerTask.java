/*
 * Moves one file to a new position inside a playlist on the server. run() hands the ids and both
 * positions to PCMoveFileInPlaylistSetup, which sends the request and then parses the reply. Each
 * failed step calls fail(null) and returns, so the callback gets one of fail or success, both with
 * null, and no local database is changed.
 */
package com.jallevo.abstraction.networking.tasks.movefileinplaylist;

import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.utils.SLog;

public class MoveFileInPlaylistResponseHandlerTask extends ResponseHandlerTask {

    private PCMoveFileInPlaylistSetup setup;
    private long playlistId;
    private long fileId;
    private int positionFrom;
    private int positionTo;


    public MoveFileInPlaylistResponseHandlerTask(ResultCallback callback, long playlistId, long fileId, int positionFrom, int positionTo) {
        super(callback);
        this.playlistId = playlistId;
        this.fileId = fileId;
        this.positionFrom = positionFrom;
        this.positionTo = positionTo;

        setup = new PCMoveFileInPlaylistSetup();
        SLog.d("movefile" , "playlist id " + playlistId + " fileId " + fileId + " from " + positionFrom + " to " + positionTo);
    }

    @Override
    public void run() {
        Object response = null;
        SLog.d("doing", "movefileinplaylist");

        try {
            response = setup.doMoveFileInPlaylistQuery(playlistId, fileId, positionFrom, positionTo);
        } catch (IllegalArgumentException e) {
            SLog.e("Move File In Playlist Error", e.getMessage());
            fail(null);
            return;
        }

        // A null response means the setup already logged a connection or argument error and
        // returned nothing.
        if (response == null) {
            fail(null);
            return;
        }

        PCloudAPIDebug.print(response);

        // parseResponse has already handed any server error to the handler, so only the callback
        // is left to tell.
        if (!setup.parseResponse(response)) {
            fail(null);
            return;
        }

        success(null);
    }
}
