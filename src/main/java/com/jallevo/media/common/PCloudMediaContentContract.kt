/*
 * Sends the skip-to-media-id request as a media session custom action, carrying the target media
 * id and whether playback should start right away.
 */
package com.jallevo.media.common

import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat

fun MediaControllerCompat.TransportControls.skipToMediaId(mediaId:String, playWhenReady:Boolean = false){
    sendCustomAction("skip_to_media_id", Bundle().apply {
        putString("arg_media_id", mediaId)
        putBoolean("play_when_ready", playWhenReady)
    })
}
