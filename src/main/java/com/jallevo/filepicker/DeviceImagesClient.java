/*
 * Collects the paths of every image in the external MediaStore and publishes them as a
 * GalleryPhotosLoadedEvent. The query runs inside APIConnector.execute and the result is posted
 * with postSticky.
 */
package com.jallevo.filepicker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.jallevo.clients.EventDrivenClient;
import com.jallevo.clients.EventDriver;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.api.PCApiConnector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeviceImagesClient extends EventDrivenClient{
	private  final String[] IMAGE_URIS_PROJECTION = {
			MediaStore.Images.Media.DATA,
			MediaStore.Images.Media._ID};
	private  static final String IMAGE_URIS_SORT_ORDER =
			MediaStore.Images.Media._ID + " DESC";
	private static final String SCHEME_FILE = "file://";

	private Context context;

	@Inject
	public DeviceImagesClient(EventDriver eventDriver, PCApiConnector APIConnector, @Global Context context) {
		super(eventDriver, APIConnector);
		this.context = context;
	}

	public void loadDeviceImages(){
		APIConnector.execute(()-> {
			List<Uri> imageUris = getGalleryPhotos();
			eventDriver.postSticky(new GalleryPhotosLoadedEvent(imageUris));
		});
	}

	private List<Uri> getGalleryPhotos(){
		List<Uri> imageUris = new ArrayList<>();
		Cursor query = null;
		try{
			query = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_URIS_PROJECTION,null,null, IMAGE_URIS_SORT_ORDER);
			if(query != null){
				int columnIndex = query.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				while (query.moveToNext()) {
					imageUris.add(Uri.parse(SCHEME_FILE + query.getString(columnIndex)));
				}
			}
		} catch(Exception e){
			// On any failure the Uris collected so far are still returned, and a null cursor
			// yields an empty list.
			e.printStackTrace();
		}
		finally{
			if (query != null) {
				query.close();
			}
		}
		return imageUris;
	}
}
