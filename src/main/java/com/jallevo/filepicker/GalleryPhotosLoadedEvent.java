/*
 * Carries the device image Uris, in the order DeviceImagesClient collected them, to listeners that
 * implement GalleryPhotosListener.
 */
package com.jallevo.filepicker;

import android.net.Uri;

import com.jallevo.clients.EventDriver;

import java.util.List;

public class GalleryPhotosLoadedEvent {

	private List<Uri> paths;

	public GalleryPhotosLoadedEvent(List<Uri> paths){
		this.paths = paths;
	}

	public List<Uri> getImageUris(){
		return paths;
	}

	public interface GalleryPhotosListener extends EventDriver.EventMainThreadListener<GalleryPhotosLoadedEvent>{
		void onEventMainThread(GalleryPhotosLoadedEvent event);
	}
}
