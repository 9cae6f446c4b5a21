/*
 * Receives a request for the details of a given artist.
 */
package com.jallevo.ui.audio.artists;

import com.jallevo.file.Artist;

public interface ArtistDetailsRequestListener {

    void onArtistDetailsRequest(Artist artist);
}
