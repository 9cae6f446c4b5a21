/*
 * Video renderer event listener that overrides nothing, so every callback keeps its default no-op.
 */
package com.jallevo.source;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class DefaultSupportedFormatFilter$prepare$renderers$1 implements VideoRendererEventListener {
}
