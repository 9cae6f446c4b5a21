/*
 * Suspending contract that takes thumbnails data and a media folder and completes with Unit.
 */
package com.jallevo.ui.autoupload.mediafolder;

import com.jallevo.autoupload.media.MediaFolder;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface MediaFolderThumbnailsProvider {
  Object invoke(MediaFolderThumbnailsData thumbnailsData, MediaFolder mediaFolder,
      Continuation<? super Unit> continuation);
}
