/*
 * Receives a request for the details of a playlist, identified by its id.
 */
package com.jallevo.ui.audio.playlist;

public interface PlaylistDetailsRequestListener {

    void onPlaylistDetailsRequest(long playlistId);
}
