/*
 * Static helper whose index simply forwards to the given data set's index().
 */
package com.jallevo.media.model;

import android.support.annotation.NonNull;

public final class MediaDataSet_CC {
	public static @NonNull Indexer $default$index(MediaDataSet mediaDataSet) {
		return mediaDataSet.index();
	}
}
