/*
 * Receives a request for the details of a given album.
 */
package com.jallevo.ui.audio.albums;

import com.jallevo.file.Album;

public interface AlbumDetailsRequestListener {
    public void onAlbumDetailsRequest(Album album);

}
