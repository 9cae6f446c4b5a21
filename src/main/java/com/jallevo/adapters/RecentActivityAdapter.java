/*
 * Shows a history of PCDiffEntry events as rows, each with an event label, a target line, an icon
 * and a timestamp taken from the entry's time in seconds. generateView inflates or recycles a row
 * through a HistoryImageHolder in its tag, then calls setDiff, which picks the label, text and
 * icon by matching the event string. File events show a type placeholder, replaced by a bitmap
 * when one is found for the file's hash. Folder and share events show a folder icon, and a
 * user-info change shows the new quota through processTotalSpaceText. Subclasses must supply
 * onFileOptionsSelected.
 */
package com.jallevo.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.abstraction.background.PCBackgroundTasksManager;
import com.jallevo.holders.PCDiffEntry;
import com.jallevo.holders.PCFile;
import com.jallevo.universalimageloader.utils.RetrivalUtils;
import com.jallevo.utils.DPPXConverter;
import com.jallevo.utils.FileIconUtils;
import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class RecentActivityAdapter extends ArrayAdapter<PCDiffEntry> {

	/**
	 * The same list is passed to the ArrayAdapter constructor; generateView reads entries from it
	 * directly by position.
	 */
	ArrayList<PCDiffEntry> objects;
	int resourceID;

	/**
	 * Used for the inflater, string resources, date formats and dp conversion; generateView casts
	 * it to Activity, so it must be one.
	 */
	Context context;
	PCBackgroundTasksManager BTManager;

	private HashMap<Long, String> linksCache;
	private ArrayList<PCFile> selectedList;

	public RecentActivityAdapter(Context context, int layoutResID,
			ArrayList<PCDiffEntry> objects) {
		super(context, layoutResID, objects);
		this.context = context;
		this.objects = objects;
		this.resourceID = layoutResID;
	}


	public ArrayList<PCDiffEntry> getData() {
		return objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return generateView(position,convertView,parent);
	}

	/**
	 * Caches one row's child views so a recycled row skips findViewById; it is stored as the row's
	 * tag.
	 */
	public static class HistoryImageHolder {
		public ProgressBar pbLoading;
		public ImageView imv_icon;
		public TextView tvInfo;
		public TextView tv_event;
		public TextView tv_name;
	}

	public static class ListImageHolder {
		public ProgressBar pbLoading;
		public ImageView imv_icon;
		public RelativeLayout imv_folder;
		public TextView tv_name;
		public TextView tvInfo;

	}

	public View generateView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		PCDiffEntry diff = objects.get(position);
		HistoryImageHolder h;
		if (row == null) {
			// The root is inflated without attaching it to the parent, since the list view adds
			// the row itself.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(resourceID, parent, false);

			h = new HistoryImageHolder();

			h.tv_name = (TextView) row.findViewById(R.id.tv_name);
			h.tv_event = (TextView) row.findViewById(R.id.tv_action);
			h.imv_icon = (ImageView) row.findViewById(R.id.imv_type_icon);
			h.pbLoading = (ProgressBar) row.findViewById(R.id.pb_download);
			h.tvInfo = (TextView) row.findViewById(R.id.tv_info);

			row.setTag(h);
		} else {
			h = (HistoryImageHolder) row.getTag();
		}
		// Every row, new or recycled, has its label, text and icon rewritten here before the
		// timestamp is set.
		setDiff(h.tv_event, h.tv_name, h.imv_icon,diff);

		// time is in seconds; the long multiply gives milliseconds, e.g. 90 becomes 90000. The
		// date and the time are formatted with the device's medium date and time formats and
		// joined by a space.
		final long time = diff.time*1000L;
		final String creatDate=
				DateFormat.getMediumDateFormat(context).format(time) + " " +
				DateFormat.getTimeFormat(context).format(time);
		h.tvInfo.setText(creatDate);
		return row;
	}



	/**
	 * Compares diff.event against fixed strings in order, and the first match wins. File events
	 * read diff.target, share events read diff.shareRequest and modifyuserinfo reads diff.user, so
	 * the field its event uses must be non-null.
	 */
	public void setDiff(TextView tvEvent, TextView target, ImageView imv_icon, PCDiffEntry diff) {

		final String event=diff.event;

		// Reset to centred with 10 dp padding first, because a recycled view may still carry the
		// crop and zero padding of an earlier thumbnail.
		imv_icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		final int paddingInPx = (int) DPPXConverter.convertDpToPixel(10, context);
		imv_icon.setPadding(paddingInPx,paddingInPx,paddingInPx,paddingInPx);

		if ((event.equals("createfile"))) {
			tvEvent.setText(R.string.history_file_created);
			target.setText(diff.target.name);
			displayPlaceholder(imv_icon, diff.target);

			// A hash of 0 leaves the placeholder. Otherwise a bitmap is looked up by the hash
			// string at the list thumbnail size, then through getSomeSizeImageBitmap for the file.
			// On a hit the icon switches to crop with no padding so the picture fills the view.
			if (diff.target.hash != 0 ) {
				Bitmap bmp = RetrivalUtils.getImageBitmap(diff.target.hash + "", FileIconUtils.getThumbStringSize(context,true));
				if(bmp!=null) {
					imv_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
					imv_icon.setPadding(0,0,0,0);
					imv_icon.setImageBitmap(bmp);

				} else {
					bmp = RetrivalUtils.getSomeSizeImageBitmap(diff.target);
					if(bmp!=null) {
					imv_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
					imv_icon.setPadding(0,0,0,0);
					imv_icon.setImageBitmap(bmp);

					}
				}
			}
		} else if (event.equals("createfolder")) {
			tvEvent.setText(R.string.history_folder_created);
			target.setText(diff.target.name);
			setFolderPlaceholder(imv_icon);
		} else if (event.equals("deletefile")) {
			tvEvent.setText(R.string.history_file_deleted);
			target.setText(diff.target.name);
			displayPlaceholder(imv_icon, diff.target);

			// Same thumbnail lookup as for created files.
			if (diff.target.hash != 0) {
				Bitmap bmp = RetrivalUtils.getImageBitmap(diff.target.hash + "", FileIconUtils.getThumbStringSize(context,true));

				if(bmp!=null) {

					imv_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
					imv_icon.setPadding(0,0,0,0);
					imv_icon.setImageBitmap(bmp);
				} else {
					bmp = RetrivalUtils.getSomeSizeImageBitmap(diff.target);
					if(bmp!=null) {
						imv_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
						imv_icon.setPadding(0,0,0,0);
						imv_icon.setImageBitmap(bmp);
					}
				}
			}
		} else if (event.equals("modifyfile")) {
			tvEvent.setText(R.string.history_file_modified);
			target.setText(diff.target.name);
			displayPlaceholder(imv_icon,diff.target);

			if( diff.target.hash != 0 ) {
				Bitmap bmp = RetrivalUtils.getImageBitmap(diff.target.hash + "", FileIconUtils.getThumbStringSize(context,true));
				if(bmp!=null) {
					imv_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
					imv_icon.setPadding(0,0,0,0);
					imv_icon.setImageBitmap(bmp);
				} else {
					bmp = RetrivalUtils.getSomeSizeImageBitmap(diff.target);
					if(bmp!=null) {
						imv_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
						imv_icon.setPadding(0,0,0,0);
						imv_icon.setImageBitmap(bmp);
					}
				}
			}
		} else if (event.equals("reset")) {
			// A reset has no target, so the same string fills both views.
			tvEvent.setText(R.string.history_structure_reset);
			target.setText(R.string.history_structure_reset);
			setFolderPlaceholder(imv_icon);

		} else if (event.equals("deletefolder")) {
			tvEvent.setText(R.string.history_folder_deleted);
			target.setText(diff.target.name);
			setFolderPlaceholder(imv_icon);

		} else if (event.equals("modifyfolder")) {
			tvEvent.setText(R.string.history_folder_modified);
			target.setText(diff.target.name);
			setFolderPlaceholder(imv_icon);

		} else if (event.equals("requestsharein")) {
			tvEvent.setText(R.string.history_incoming_share);
			// Two formatted strings joined by a space: the sender's mail and the shared item's
			// name.
			target.setText(context.getString(R.string.history_incoming_share_pattern_from, diff.shareRequest.mail) + " "+context.getString(R.string.history_incoming_share_pattern_for, diff.shareRequest.name));
			setFolderPlaceholder(imv_icon);

		} else if (event.equals("declinedsharein")) {
			tvEvent.setText(R.string.history_declined_share);
			target.setText(context.getString(R.string.history_incoming_share_pattern_from, diff.shareRequest.mail) + " "+context.getString(R.string.history_incoming_share_pattern_for, diff.shareRequest.name));
			setFolderPlaceholder(imv_icon);

		} else if (event.equals("acceptedsharein")) {
			tvEvent.setText(R.string.history_accepted_share);
			target.setText(context.getString(R.string.history_incoming_share_pattern_from, diff.shareRequest.mail) + " "+context.getString(R.string.history_incoming_share_pattern_for, diff.shareRequest.name));
			setFolderPlaceholder(imv_icon);

		} else if (event.equals("cancelledsharein")) {
			tvEvent.setText(R.string.history_canceled_share);
			// Cancellations show only the shared item's name, not the mail.
			target.setText(context.getString(R.string.history_canceled_pattern,diff.shareRequest.name));
			setFolderPlaceholder(imv_icon);

		} else if (event.equals("removedsharein")) {
			tvEvent.setText(R.string.history_removed_share);
			// Removals, in either direction, show only the mail.
			target.setText(diff.shareRequest.mail);
			setFolderPlaceholder(imv_icon);

		} else if (event.equals("removedshareout")) {
			tvEvent.setText(R.string.history_removed_share);
			target.setText(diff.shareRequest.mail);
			setFolderPlaceholder(imv_icon);

		} else if (event.equals("requestshareout")) {
			tvEvent.setText(R.string.history_outgoing_share);
			target.setText(context.getString(R.string.history_outgoing_share_pattern_what,diff.shareRequest.name) +" "+ context.getString(R.string.history_outgoing_share_pattern_who,diff.shareRequest.mail)  );
			setFolderPlaceholder(imv_icon);

		} else if (event.equals("acceptedshareout")) {
			tvEvent.setText(R.string.history_accepted_share);
			target.setText(context.getString(R.string.history_outgoing_accept_pattern_who,diff.shareRequest.mail) + " "+context.getString(R.string.history_outgoing_accept_pattern_what,diff.shareRequest.name));
			setFolderPlaceholder(imv_icon);

		} else if (event.equals("declinedshareout")) {
			tvEvent.setText(R.string.history_declined_share);
			target.setText(context.getString(R.string.history_outgoing_declined_pattern_who,diff.shareRequest.mail)+ " " + context.getString(R.string.history_outgoing_declined_pattern_what,diff.shareRequest.name));
			setFolderPlaceholder(imv_icon);

		} else if (event.equals("cancelledshareout")) {
			tvEvent.setText(R.string.history_canceled_share);
			target.setText(context.getString(R.string.history_outgoing_canceled_pattern,diff.shareRequest.name));
			setFolderPlaceholder(imv_icon);

		}  else if (event.equals("modifiedshareout") || event.equals("modifiedsharein")) {
			tvEvent.setText(R.string.history_modified_share);
			target.setText(context.getString(R.string.history_modified_pattern_what) +" "+ context.getString(R.string.history_modified_pattern_who,diff.shareRequest.mail));
			setFolderPlaceholder(imv_icon);

		} else if (event.equals("modifyuserinfo")) {
			tvEvent.setText(R.string.history_account_change);
			// The quota goes through processTotalSpaceText, e.g. 2,147,483,648 becomes 2,097,152
			// KB, then 2048 MB, then "2 GB".
			target.setText(context.getString(R.string.history_quota_change, processTotalSpaceText(diff.user.quota)));

			// The centred scale and 10 dp padding set at the top stay in place for this icon.
			imv_icon.setBackgroundDrawable(FileIconUtils.determineFileBackground(R.color.icon_background_unknown));
			imv_icon.setImageResource(R.drawable.user_dark);


		} else {
			// Unrecognised events set the target text and clear the event label and icon.
			target.setText(R.string.history_unknown);
			tvEvent.setText("");
			imv_icon.setBackgroundDrawable(null);
			imv_icon.setImageDrawable(null);
		}
	}

	/**
	 * Sets both background and image, so nothing from an earlier file icon or thumbnail stays on a
	 * recycled view.
	 */
	private void setFolderPlaceholder(ImageView imv_icon) {
		imv_icon.setBackgroundDrawable(FileIconUtils.determineFileBackground(20));
		imv_icon.setImageResource(R.drawable.folder);
	}

	/**
	 * Centred scaling is forced before FileIconUtils sets the type icon and background, so a
	 * thumbnail found afterwards can replace both the scale and the image.
	 */
	private void displayPlaceholder(ImageView imv_icon,PCFile file) {
		imv_icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		FileIconUtils.setIconAndBackground(imv_icon, file);


	}

	/**
	 * Left to subclasses; the adapter cannot be instantiated without an implementation.
	 */
	public abstract void onFileOptionsSelected(int position, View caller);





	/**
	 * Rounds down to a whole unit and moves to the next unit once the value reaches 1024. The first
	 * division is on a long, so the fraction is dropped before the doubles: 1536 bytes gives "1
	 * KB", and 5,368,709,120 gives "5 GB". Exactly 1,048,576 bytes gives "1 MB". Above 1024 PB the
	 * free_lots string is returned.
	 */
	protected String processTotalSpaceText(long allQuota) {
		final double sizeInKb = allQuota / 1024;
		final double sizeInMb = sizeInKb / 1024;
		final double sizeInGb = sizeInMb / 1024;
		final double sizeInTb = sizeInGb / 1024;
		final double sizeInPb = sizeInTb / 1024;
		String formatedName = context.getString(R.string.free_lots);
		if (allQuota < 1024) {
			SLog.d("size",allQuota);
			// Every value under 1024 lands here, negatives included, and prints as the raw byte
			// count.
			formatedName = String.format("%d B", allQuota);
		} else if (sizeInKb < 1024) {
			formatedName = String.format("%d KB", (int) sizeInKb);
		} else if (sizeInMb < 1024) {
			formatedName = String.format("%d MB", (int) sizeInMb);
		} else if (sizeInGb < 1024) {
			formatedName = String.format("%d GB", (int) sizeInGb);
		} else if (sizeInTb < 1024) {
			formatedName = String.format("%d TB", (int) sizeInTb);
		} else if (sizeInPb <= 1024) {
			formatedName = String.format("%d PB", (int) sizeInPb);
		}

		return formatedName;
	}


}
