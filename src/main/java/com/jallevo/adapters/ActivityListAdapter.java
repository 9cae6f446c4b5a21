/*
 * Backs an expandable list of background tasks grouped under header keys, where each header maps
 * to a list in the tasks map. Action ids 13 and 15 route a task to the KEY_FAVORITE list, 14 to
 * KEY_AUTOMATIC_UPLOAD and 16 to KEY_UPLOAD. The mutators find entries by task name, edit the list
 * in place and call notifyDataSetChanged only when something changed. Each row shows the file
 * name, a status text and a thumbnail. The status text is derived from the task's status flag and
 * from whether the task is the manager's running task. The thumbnail comes from the database cache
 * or from the upload's source URI.
 */
package com.jallevo.adapters;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.TasksMonitorActivity;
import com.jallevo.abstraction.background.PCBackgroundTask;
import com.jallevo.abstraction.background.PCBackgroundTaskInfo;
import com.jallevo.abstraction.background.PCBackgroundTasksManager;
import com.jallevo.abstraction.services.BackgroundTasksService;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCFile;
import com.jallevo.holders.PCUser;
import com.jallevo.universalimageloader.utils.RetrivalUtils;
import com.jallevo.utils.FileIconUtils;
import com.jallevo.utils.RoundedDrawable;
import com.jallevo.utils.TaskProgressHandler;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * This is an adapter which list all groups and items in the actions map
 */
public class ActivityListAdapter extends BaseExpandableListAdapter {

	private Context ctx;

	/**
	 * Order defines group positions, and every header must be a key in tasks, or getChildrenCount
	 * and getChild fail.
	 */
	private List<String> headers;
	/**
	 * The caller's map is stored by reference, so list edits here and in the caller affect the
	 * same lists.
	 */
	private HashMap<String, List<PCBackgroundTask>> tasks;
	private DBHelper DB_link;
	/**
	 * Read once here; it is used to tell whether a row's task is the one currently running.
	 */
	private PCBackgroundTasksManager manager;
	
	public ActivityListAdapter(Context _cnt, List<String> _headers,
			HashMap<String, List<PCBackgroundTask>> _tasks) {
		ctx = _cnt;
		headers = _headers;
		tasks = _tasks;
		DB_link = DBHelper.getInstance();
		manager = BackgroundTasksService.BTManager;
	}
	
	/**
	 * Ids other than 13 to 16 are ignored without any change.
	 */
	public synchronized void removeTask(final PCBackgroundTask task){
		switch (task.getActionId()) {
		case 13:
		case 15:
			if(removeTask(tasks.get(TasksMonitorActivity.KEY_FAVORITE), task.getTaskName())){
				notifyDataSetChanged();
			}
			break;
		case 14:
			if(removeTask(tasks.get(TasksMonitorActivity.KEY_AUTOMATIC_UPLOAD), task.getTaskName())){
				notifyDataSetChanged();
			}
			break;
		case 16:
			if(removeTask(tasks.get(TasksMonitorActivity.KEY_UPLOAD), task.getTaskName())){
				notifyDataSetChanged();
			}
			break;
		}
	}
	
	/**
	 * Tries favorite, then upload, then automatic upload, and stops after the first list that had
	 * a match, so at most one entry is removed.
	 */
	public synchronized void removeTask(final String task){
		if(removeTask(tasks.get(TasksMonitorActivity.KEY_FAVORITE), task)){
			notifyDataSetChanged();
		}else if(removeTask(tasks.get(TasksMonitorActivity.KEY_UPLOAD), task)){
			notifyDataSetChanged();
		}else if(removeTask(tasks.get(TasksMonitorActivity.KEY_AUTOMATIC_UPLOAD), task)){
			notifyDataSetChanged();
		}
	}
	
	private synchronized boolean removeTask(final List<PCBackgroundTask> list, final String task){
		int i;
		// Linear scan that stops at the first name match, leaving i equal to list.size() when none
		// matches; for example, searching "c" in [a, b] ends with i = 2, which returns false.
		for(i = 0; i < list.size() && !list.get(i).getTaskName().equals(task); i++);
		if(i == list.size()){
			return false;
		}else{
			list.remove(i);
			return true;
		}
	}
	
	public synchronized void changeStatus(PCBackgroundTaskInfo task){
		switch (task.action_id) {
		case 13:
		case 15:
			if(changeStatus(tasks.get(TasksMonitorActivity.KEY_FAVORITE), task)){
				notifyDataSetChanged();
			}
			break;
		case 14:
			if(changeStatus(tasks.get(TasksMonitorActivity.KEY_AUTOMATIC_UPLOAD), task)){
				notifyDataSetChanged();
			}
			break;
		case 16:
			if(changeStatus(tasks.get(TasksMonitorActivity.KEY_UPLOAD), task)){
				notifyDataSetChanged();
			}
			break;
		}
	}
	
	private synchronized boolean changeStatus(final List<PCBackgroundTask> list, final PCBackgroundTaskInfo task){
		for(int i = 0; i < list.size(); i++){
			if(list.get(i).getTaskName().equals(task.getTaskName())){
				// Only the status is updated; the task object already in the list is kept.
				list.get(i).setStatus(task.statusFlag);
				return true;
			}
		}
		return false;
	}
	
	public synchronized void changeTask(final PCBackgroundTask task, final boolean canAdd){
		switch (task.getActionId()) {
		case 13:
		case 15:
			if(changeTask(tasks.get(TasksMonitorActivity.KEY_FAVORITE), task, canAdd)){
				notifyDataSetChanged();
			}
			break;
		case 14:
			if(changeTask(tasks.get(TasksMonitorActivity.KEY_AUTOMATIC_UPLOAD), task, canAdd)){
				notifyDataSetChanged();
			}
			break;
		case 16:
			if(changeTask(tasks.get(TasksMonitorActivity.KEY_UPLOAD), task, canAdd)){
				notifyDataSetChanged();
			}
			break;
		}
	}
	
	private synchronized boolean changeTask(final List<PCBackgroundTask> list, final PCBackgroundTask task, final boolean canAdd){
		int i;
		// With list [a, b], a new b replaces index 1 in place so its position is unchanged; c is
		// appended as [a, b, c] only when canAdd is true, otherwise nothing happens.
		for(i = 0; i < list.size() && !list.get(i).getTaskName().equals(task.getTaskName()); i++);
		if(i == list.size()){
			if(canAdd){
				list.add(task);
				return true;
			}else{
				return false;
			}
		}else{
			list.remove(i);
			list.add(i, task);
			return true;
		}
	}

	@Override
	public Object getChild(int groupPosition, int childPosititon) {
		// Group position selects a header, the header selects the list, and child position indexes
		// into it.
		return this.tasks.get(this.headers.get(groupPosition)).get(childPosititon);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, which is consistent with hasStableIds returning false.
		return childPosition;
	}
	
	private String getDescription(PCBackgroundTask task){
		// The running label needs a name match with the manager's running task and getStatus() ==
		// 0; otherwise the text comes from the task info's statusFlag, which is a separate field.
		if(manager.getRunningTask() != null && task.getTaskName().equals(manager.getRunningTask().getTaskName()) && task.getStatus() == 0){
			return ctx.getString(R.string.header_running);
		}else{
			switch (task.getTaskInfo().statusFlag) {
			case 1:
				return ctx.getString(R.string.status_waiting);
			case 2:
				return ctx.getString(R.string.status_paused);
			case 3:
				// For ids 14 and 16 the source file length is checked against remaining quota; for
				// example, with quota 1000, used 900 and a 150-byte file, 150 > 100 gives the
				// out-of-space text.
				if(task.getActionId() == 14 || task.getActionId() == 16){
					PCUser user = DB_link.getCachedUser();
					File taskFile = new File(task.getTaskInfo().fileURI.getPath());
					if(taskFile == null){
						return ctx.getString(R.string.status_failed);	
					}else if(taskFile.length() > user.quota - user.usedQuota){
						return ctx.getString(R.string.status_failed_space);
					}else{
						return ctx.getString(R.string.status_failed);
					}
				}else{
					return ctx.getString(R.string.status_failed);	
				}	
			case 4:
				return ctx.getString(R.string.status_waiting_wifi);
			case 5:
				return ctx.getString(R.string.status_finished);
			default:
				return ctx.getString(R.string.status_unknown);
			}
		}
	}
	
	private class ChildViewHolder{
		public TextView listName;
		public TextView actionDescr;
		public ProgressBar pbProgress;
		public ImageView imvThumb;
		/**
		 * Name of the task this row was last bound to; listeners compare against it so a recycled
		 * row ignores callbacks from its previous task.
		 */
		String target = null;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		final PCBackgroundTask child = (PCBackgroundTask) getChild(groupPosition, childPosition);
		ChildViewHolder holder;
		// Inflated once per row and then reused through the view tag.
		if(convertView == null){
			LayoutInflater lfInflater = (LayoutInflater) ctx .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = lfInflater.inflate(R.layout.activity_item, null);
			holder = new ChildViewHolder();
			holder.listName = (TextView) convertView.findViewById(R.id.tvFileName);
			holder.actionDescr = (TextView) convertView.findViewById(R.id.tvTaskName);
			holder.pbProgress = (ProgressBar) convertView.findViewById(R.id.pb_download);
			holder.imvThumb = (ImageView) convertView.findViewById(R.id.imv_type_icon);
			convertView.setTag(holder);
		}else{
			holder = (ChildViewHolder) convertView.getTag();
		}
		
		// Set before any listener is attached, so earlier listeners on this row see a different
		// name and stop touching the bar.
		holder.target = child.getTaskName();
		final ProgressBar progressBar = holder.pbProgress;
		final ChildViewHolder rowHolder = holder;
		// Only tasks with status 0 get a progress handler; otherwise null is passed and the bar is
		// reset to 0.
		if(child.getStatus() == 0){
			child.addTaskProgressListener(new TaskProgressHandler() {

				@Override
				public void onProgressMainThread(int progress, long bytes) {
					if(child.getTaskName().equals(rowHolder.target)){
						progressBar.setProgress(progress);
					}
				}

				@Override
				public void onFinishMainThread(String path) {
					if(child.getTaskName().equals(rowHolder.target)){
						progressBar.setProgress(0);
					}
					// Runs even when the row was rebound, so the finished task's description is
					// redrawn.
					ActivityListAdapter.this.notifyDataSetChanged();
				}

				@Override
				public void onFailedMainThread() {
					
				}
			});
		}else{
			child.addTaskProgressListener(null);
			progressBar.setProgress(0);
		}
		
		holder.listName.setText(child.getTaskInfo().fileName);
		holder.actionDescr.setText(getDescription(child));
		
		// Flag 3 (the failed cases in getDescription) colours both texts 0xffe64022; every other
		// flag gets a black name and a 0xff949598 description.
		if(child.getTaskInfo().statusFlag == 3){
			holder.listName.setTextColor(0xffe64022);
			holder.actionDescr.setTextColor(0xffe64022);
		}else{
			holder.listName.setTextColor(Color.BLACK);
			holder.actionDescr.setTextColor(0xff949598);
		}
		// Stays UNKNOWN_FILE unless the favorite branch resolves a file, and it feeds the
		// background at the end, so upload rows always get the unknown-file background.
		PCFile file = PCFile.UNKNOWN_FILE;
		switch (child.getActionId()) {
		case 13:
		case 15:	
			holder.imvThumb.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			// The default icon is set first so a recycled row does not keep an older image when
			// the lookup fails.
			holder.imvThumb.setImageResource(FileIconUtils.determineFileIcon(PCFile.UNKNOWN_FILE));
			String fileid = DB_link.getIdForFileId(child.getTargetId());
			if(fileid != null){
				file = PCFile.fromModel(DB_link.getPCFileById(fileid));
				if(file == null){
					file = PCFile.UNKNOWN_FILE;
				}else{
					holder.imvThumb.setImageResource(FileIconUtils.determineFileIcon(file));
					holder.imvThumb.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					if(file.thumb){
						// First tries a cached bitmap keyed by hash and thumb size, then any
						// cached size; either hit is shown cropped and rounded.
						Bitmap bmp = RetrivalUtils.getImageBitmap(""+file.hash, FileIconUtils.getThumbStringSize(ctx, true));
		    			if(bmp != null){
		    				holder.imvThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
		    				holder.imvThumb.setImageDrawable(new RoundedDrawable(bmp));
		    			}else{
		    				bmp = RetrivalUtils.getSomeSizeImageBitmap(file);
		    				if(bmp != null){
		    					holder.imvThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
			    				holder.imvThumb.setImageDrawable(new RoundedDrawable(bmp));
		    				}
		    			}
					}
				}
			}
			break;
		case 14:
		case 16:
			PCFile folder = PCFile.fromModel(DB_link.getFolderById(child.getTargetId(), false, false));
			// The description is replaced with the target folder text only for the running upload,
			// and only when the folder exists in the database.
			if(manager.getRunningTask() != null && folder != null && child.getTaskName().equals(manager.getRunningTask().getTaskName())){
				holder.actionDescr.setTextColor(Color.BLACK);
				holder.actionDescr.setText(ctx.getString(R.string.uploading_to_pattern, folder.name));
			}
			holder.imvThumb.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			holder.imvThumb.setImageResource(FileIconUtils.determineFileIcon(PCFile.UNKNOWN_FILE));
			// Only the running upload decodes a thumbnail from its source; the others keep the
			// generic icon.
			if(manager.getRunningTask() != null && child.getTaskName().equals(manager.getRunningTask().getTaskName())){
				Bitmap bmp = getUploadingBitmap(child.getTaskInfo().fileURI, FileIconUtils.getThumbDimen(ctx, true));
				if(bmp != null){
					holder.imvThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);;
					holder.imvThumb.setImageDrawable(new RoundedDrawable(bmp));
				}
			}
			break;
		}
		holder.imvThumb.setBackgroundDrawable(FileIconUtils.determineFileBackground(file));
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return this.tasks.get(this.headers.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this.headers.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this.headers.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}
	
	/**
	 * HeaderViewHolder class container for the group headers
	 *
	 */
	private class HeaderViewHolder{
    	public TextView headerTitle;
    	public TextView actionSize;
    	public ImageView imvThumb;   	
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		String headerTitle = (String) getGroup(groupPosition);
		HeaderViewHolder holder;
		if(convertView == null){
			LayoutInflater lfInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = lfInflater.inflate(R.layout.activity_group_header, null);
			holder = new HeaderViewHolder();
			holder.headerTitle = (TextView) convertView.findViewById(R.id.lblListHeader);
			holder.actionSize = (TextView) convertView.findViewById(R.id.lblActionsCount);
			holder.imvThumb = (ImageView) convertView.findViewById(R.id.imvPlaylistIcon);
			convertView.setTag(holder);
		}else{
			holder = (HeaderViewHolder) convertView.getTag();
		}
		
		if(headerTitle.equals(TasksMonitorActivity.KEY_FAVORITE)){
			holder.imvThumb.setImageResource(R.drawable.activity_screen_task_fav);
		}else if(headerTitle.equals(TasksMonitorActivity.KEY_UPLOAD)){
			holder.imvThumb.setImageResource(R.drawable.activity_screen_task_up);
		}else{
			holder.imvThumb.setImageResource(R.drawable.activity_screen_task_insup);
		}
		holder.headerTitle.setText(headerTitle);
		// Shows the number of children in this group.
		holder.actionSize.setText(""+getChildrenCount(groupPosition));
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	/**
	 * Content URIs go through MediaStore's mini thumbnail lookup, and any other URI is read as a
	 * file path. Errors, including OutOfMemoryError, leave the result null.
	 */
	protected Bitmap getUploadingBitmap(Uri fileURI, int dimen){
		Bitmap bitmap = null;
		if(fileURI.toString().startsWith("content")){
			try{
				Cursor cursor = MediaStore.Images.Thumbnails.queryMiniThumbnails(ctx.getContentResolver(), fileURI, MediaStore.Images.Thumbnails.MINI_KIND, null);
				try{
				// The cursor is closed in the finally block whether or not a row was read.
				if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
					String uri = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
					if(uri != null){
						// extractThumbnail scales and centre-crops the decoded image to a
						// dimen-by-dimen square.
						bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(Uri.parse(uri).getPath()), dimen, dimen);
					}
				}
				}finally{
					if(cursor != null){
						cursor.close();
					}
				}
			}catch (OutOfMemoryError e) {
				
			}catch (Exception e) {
			
			}
		}else{
			File upFile = new File(fileURI.getPath());
			try {
				bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(upFile.getAbsolutePath()), dimen, dimen);
			} catch (OutOfMemoryError e) {
			
			}
		}
		return bitmap;
	}
	
	public void clear(){
		// Empties each list in place, keeping the map's keys and the lists the caller shares, and
		// notifies once per key.
		for(String s : tasks.keySet()){
			tasks.get(s).clear();
			notifyDataSetChanged();
		}
	}
}
