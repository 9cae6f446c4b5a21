/*
 * Removes one file from a playlist on the server and, only after the reply parses as successful,
 * from the local database too. Each failure passes the playlist id to fail, while success hands
 * back the file id string.
 */
package com.jallevo.abstraction.networking.tasks.removefilefromplaylist;

import com.jallevo.database.DBHelper;
import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.utils.SLog;

public class RemoveFileFromPlaylistResponseHandlerTask extends ResponseHandlerTask {

    private PCRemoveFileFromPlaylistSetup setup;
    private long playlistId;
    private String fileId;
    private DBHelper DB_link;

    public RemoveFileFromPlaylistResponseHandlerTask(ResultCallback callback, long playlistId, String fileId, DBHelper DB_link) {
        super(callback);
        this.playlistId = playlistId;
        this.fileId = fileId;
        this.DB_link = DB_link;
        setup = new PCRemoveFileFromPlaylistSetup();
    }

    @Override
    public void run() {
        Object response = null;
        SLog.d("doing", "removefilefromplaylist");

        try {
            response = setup.doRemoveFileFromPlaylist(playlistId, fileId);
        } catch (IllegalArgumentException e) {
            SLog.e("Remove File From Playlist Error", e.getMessage());
            fail(playlistId);
            return;
        }

        PCloudAPIDebug.print(response);

        // This is null when the setup logged and swallowed a connection or argument error.
        if (response == null) {
            fail(playlistId);
            return;
        }

        if (!setup.parseResponse(response)) {
            fail(playlistId);
            return;
        }
        SLog.d("removesong" , "playlist id " + playlistId + ", file id " + fileId);

        // fileId must be a decimal long here, since Long.parseLong converts it for DBHelper; "42"
        // becomes 42L. At this point the server has already accepted the removal.
        DB_link.removeSongFromPlaylist(playlistId, Long.parseLong(fileId));

        success(fileId);


    }

}
