/*
 * Receives an audio search request, which carries no arguments.
 */
package com.jallevo.ui.audio.search;

public interface AudioSearchRequestListener {

    void onAudioSearchRequest();
}
