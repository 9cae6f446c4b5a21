/*
 * Static helpers that cast Object arguments to Long for contains and getPosition, and forward
 * get(int) to the indexer's own get.
 */
package com.jallevo.media.model;

import android.support.annotation.NonNull;

public final class MediaFilesIndexer_CC {
	public static boolean $default$contains(MediaFilesIndexer mediaFilesIndexer, Object obj) {
		// A non-Long argument throws ClassCastException here; null passes the cast.
		return mediaFilesIndexer.contains((Long) obj);
	}

	public static @NonNull Object $default$get(MediaFilesIndexer mediaFilesIndexer, int i) {
		return mediaFilesIndexer.get(i);
	}

	public static int $default$getPosition(MediaFilesIndexer mediaFilesIndexer, Object obj) {
		return mediaFilesIndexer.getPosition((Long) obj);
	}
}
