/*
 * Watches the media store and uploads new images and videos to a folder chosen in the settings.
 * Each scan reads rows modified after the last stored upload time, oldest first, wraps each in a
 * Media and submits an upload task to this observer's own executor. A scan runs at construction
 * when a target folder is set and the network checks pass, and again on each change callback while
 * internet is available. A finished image upload raises a notification with thumbnails that opens
 * the target folder.
 */
package com.jallevo.observers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import androidx.core.app.NotificationCompat;

import com.jallevo.HomeFolderActivity;
import com.jallevo.MyApplication;
import com.jallevo.R;
import com.jallevo.abstraction.menu.MenuActivity;
import com.jallevo.abstraction.networking.tasks.uploadfile.noact.instantupload.AutoUploadFileResponseHandlerTask;
import com.jallevo.abstraction.services.BackgroundTasksService;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCUser;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;
import com.jallevo.utils.SettingsUtils;
import com.jallevo.utils.ThreadUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;

public class MediaContentObserver extends ContentObserver
{

	private Context ctx;
	private DBHelper DB_link;
	private NotificationManager mNotifyManager;
	private long target_folder_id;
	private String user_id;
	/**
	 * Every upload task from this observer is queued here; stopInstantUpload shuts it down.
	 */
	private ExecutorService executorService = ThreadUtils.newLowPriorityExecutor(1);
	

	public MediaContentObserver(Context ctx, Handler handler, DBHelper DB_link)
	{
		super(handler);
		this.ctx = ctx;
		this.DB_link = DB_link;
		SLog.d(getClass().getSimpleName(), "Content Observer created");
		mNotifyManager = (NotificationManager) ctx
				.getSystemService(Context.NOTIFICATION_SERVICE);
		PCUser user = DB_link.getCachedUser();
		if (user != null)
		{
			// The setting key is the user id followed by a fixed suffix, so each user has a
			// separate target folder.
			user_id = "" + user.userid;
			//default is no upload
			target_folder_id = SettingsUtils.getSettings().getLong(user_id+"IAFIx", -1);
			if(target_folder_id!=-1)
			{
				SLog.d("target", target_folder_id);
				// The first scan needs both internet and file sync allowed; later scans from
				// onChange only check for internet.
				if (MobileinnoNetworking.haveInternet())
				{
					if (MobileinnoNetworking.canSyncFiles())
					{
						doMediaWork();
					}
				}
			}
		}
	}

	@Override
	public void onChange(boolean selfChange)
	{
		// The one-argument callback is routed through the two-argument form so both share one scan
		// path.
		onChange(selfChange, null);
	}
	
	@Override
	public void onChange(boolean selfChange, Uri uri)
	{
		super.onChange(selfChange);
		SLog.d("ImageContentObserver", "change called");
		if (MobileinnoNetworking.haveInternet())
		{
			doMediaWork();
		}
	}

	/**
	 * Synchronized so the constructor's scan and overlapping change callbacks never read the media
	 * store at the same time; images are scanned before videos.
	 */
	private synchronized void doMediaWork()
	{
		readImagesFromMediaStore();
		readVideosFromMediaStore();
	}
	
	public void doImageUploadWork(Media media)
	{
		SLog.d("ImageContentObserver picture", "doing work");
		ResultHandler fUpHandler = new ResultHandler() {
			
			@Override
			public void onSuccess(Object data) {
				// Null data is treated as nothing left to upload and raises no notification.
				if(data == null)
				{
					SLog.d("ImageContentObserver picture", "all uploaded");
					return;
				}
				Media m = (Media)data;
				// A 100 by 100 thumbnail serves as the large icon and a 500 by 200 one as the
				// expanded picture.
				Bitmap bitmap = ThumbnailUtils
						.extractThumbnail(BitmapFactory.decodeFile(m.file.getAbsolutePath()), 100, 100);
				Bitmap bigbitmap = ThumbnailUtils
						.extractThumbnail(BitmapFactory.decodeFile(m.file.getAbsolutePath()), 500, 200);
		        // In Android vibrate patterns the first value is a delay, so this waits 70 ms and
		        // then gives three 70 ms pulses separated by 70 ms gaps.
		        long[] pattern = { 70, 70, 70, 70, 70, 70 };

				SLog.d("ImageContentObserver picture",  m.file.getName());
				Intent gotoFolder = new Intent(ctx,HomeFolderActivity.class);
			    gotoFolder.putExtra(MenuActivity.EXTRA_LAYOUT, R.layout.home_folder);
			    gotoFolder.putExtra("HomeRootFolder", target_folder_id);
			    
			    // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces
			    // its extras each time.
			    PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 0, gotoFolder, PendingIntent.FLAG_UPDATE_CURRENT);
				// Before Jelly Bean the notification is built without the big picture style; both
				// branches use id 52, so each new success replaces the previous notification.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
				{
					NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(ctx);
					notifBuilder.setContentTitle(ctx.getString(R.string.title_pcloud_instant))
							.setContentText(ctx.getString(R.string.notif_text_small)).setVibrate(pattern).setLargeIcon(bitmap)
							.setAutoCancel(true).setContentIntent(pendingIntent).setSmallIcon(android.R.drawable.ic_menu_upload);
					// Issue the notification
					mNotifyManager.notify(52, notifBuilder.build());
				} else
				{
					NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx)
							.setContentTitle(ctx.getString(R.string.title_pcloud_instant))
							.setContentText(ctx.getString(R.string.notif_text_small))
							.setVibrate(pattern)
							.setLargeIcon(bitmap)
							.setAutoCancel(true)
							.setContentIntent(pendingIntent)
							.setSmallIcon(
									android.R.drawable.ic_menu_upload)
							.setStyle(
									new NotificationCompat.BigPictureStyle()
											.bigPicture(bigbitmap)
											.setBigContentTitle(ctx.getString(R.string.title_pcloud_instant))
											.setSummaryText(ctx.getString(R.string.notif_text_big)));
					mNotifyManager.notify(52, builder.build());
				}
			}
			
			@Override
			public void onFailure(Object data) {
			}
		};
		
		// Uploads are queued only when a target folder is set and either no background task
		// manager exists or it has instant upload enabled.
		if(target_folder_id!=-1 && (BackgroundTasksService.BTManager==null||BackgroundTasksService.BTManager.getInstantUploadEnabled()))
		{
			AutoUploadFileResponseHandlerTask uploadTask = new AutoUploadFileResponseHandlerTask(
					fUpHandler, media, target_folder_id);
			executorService.submit(uploadTask);
		}
	}
	
	public void doVideoUploadWork(Media media)
	{
		SLog.d("ImageContentObserver video", "doing work");
		ResultHandler fUpHandler = new ResultHandler() {
			
			@Override
			public void onSuccess(Object data) {
			}
			
			@Override
			public void onFailure(Object data) {
			}
		};
		
		// Same gate as for images; video uploads get a handler that ignores the result.
		if(target_folder_id!=-1 && (BackgroundTasksService.BTManager==null||BackgroundTasksService.BTManager.getInstantUploadEnabled()))
		{
			AutoUploadFileResponseHandlerTask uploadTask = new AutoUploadFileResponseHandlerTask(
					fUpHandler, media, target_folder_id);
			executorService.submit(uploadTask);
		}
	}
	
	private void readImagesFromMediaStore(){
		long lastUploadTime = DB_link.getLastImageUploadTime();
		SLog.d("ImageContentObserver picture time", lastUploadTime);
		readFromMediaStore(Media.Type.Image, lastUploadTime, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
	}
	
	private void readVideosFromMediaStore(){
		long lastUploadTime = DB_link.getLastVideoUploadTime();
		SLog.d("ImageContentObserver video time", lastUploadTime);
		readFromMediaStore(Media.Type.Video, lastUploadTime, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
	}

	private void readFromMediaStore(Media.Type type, long lastUploadTime, Uri contentUri)
	{
		// Rows come oldest first and only those modified strictly after lastUploadTime: with
		// lastUploadTime 1000 a row at 1000 is skipped and one at 1001 is queued. The image column
		// constant serves videos too, since both tables share the DATE_MODIFIED column name.
		String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " ASC";
		String whereClause = MediaStore.Images.Media.DATE_MODIFIED + " > " + lastUploadTime;
		Cursor cursor = MyApplication.getInstance().getContentResolver()
				.query(contentUri, null, whereClause, null, sortOrder);
		if (cursor != null) 
		{
			if (cursor.moveToFirst()) 
			{
				while (!cursor.isAfterLast()) 
				{
					int dataColumn = cursor
							.getColumnIndex(MediaStore.MediaColumns.DATA);
					int date_added = cursor
							.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED);
					int mime = cursor
							.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE);
					String filePath = cursor.getString(dataColumn);
					long modified = cursor.getLong(date_added);
					String mimetype = cursor.getString(mime);
					Media media = new Media(new File(filePath), mimetype,
							modified, type);
					if (type == Media.Type.Image) {
						doImageUploadWork(media);
					} else {
						doVideoUploadWork(media);
					}
					cursor.moveToNext();
				}
			}
			// Closed after the whole scan, including when moveToFirst finds no rows.
			cursor.close();
		}
	}
	
	public void stopInstantUpload() {
		// shutdownNow interrupts the running upload and drops queued ones; any later submit is
		// rejected by the executor.
		this.executorService.shutdownNow();
	}
	
	
	public static class Media
	{
		public static enum Type
		{
			Image, Video
		}
		
		private File file;
		/**
		 * Holds the media store's modified value, passed in as UTSTMP_added.
		 */
		private long UTSTMP_modified;
		/**
		 * The MIME type string read from the row, kept apart from the Image or Video kind in
		 * medtype.
		 */
		private String type;
		private Type medtype;

		public Media(File file, String type, long UTSTMP_added, Type mediaType)
		{
			this.file = file;
			this.type = type;
			this.medtype = mediaType;
			this.UTSTMP_modified = UTSTMP_added;
		}

		public String getType()
		{
			return type;
		}

		public File getFile()
		{
			return file;
		}

		public long getDateModified()
		{
			return UTSTMP_modified;
		}
		
		public Type getMedType()
		{
			return medtype;
		}
	}
}
