package com.jallevo.media

import androidx.media3.exoplayer.ExoPlayer

/**
 * The player of the media session: the ExoPlayer the session module provides.
 */
typealias SessionPlayer = ExoPlayer
