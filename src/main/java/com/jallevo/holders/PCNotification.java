/*
 * Holds one notification received from the API and carries it between Android components as a
 * Parcelable. parseNotifications walks the response's notifications array and hands each entry
 * table to parseNotification, which fills a fresh instance through the setters and leaves optional
 * ids at -1 and the url empty when their keys are absent. The Parcel constructor and writeToParcel
 * must keep the same field order, because fields are read back by position. The nested BoldParser
 * turns <b>...</b> markup in a text into bold spans for display.
 */
package com.jallevo.holders;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.Hashtable;

public class PCNotification implements Parcelable{

	/**
	 * Keys looked up in each notification's entry table from the API response.
	 */
	private static final String ID = "notificationid";
	private static final String TEXT = "notification";
	private static final String ACTION = "action";
	private static final String CREATED = "mtime";
	private static final String ISNEW = "isnew";
	private static final String ICONID = "iconid";
	private static final String FOLDERID = "folderid";
	private static final String HASH = "hash";
	private static final String THUMB = "thumb";
	private static final String HOSTS = "hosts";
	private static final String PATH = "path";
	private static final String URL = "url";
	private static final String FILEID = "fileid";
	private static final String PARENTFOLDER = "parentfolderid";
	private static final String TYPE = "type";
	private static final String SHAREREQUESTID = "sharerequestid";
	
	
	/**
	 * The Android Parcelable machinery uses this to rebuild instances from a Parcel through the
	 * protected constructor and to allocate typed arrays.
	 */
	public static final Creator<PCNotification> CREATOR = new Creator<PCNotification>() {
		@Override
		public PCNotification createFromParcel(Parcel in) {
			return new PCNotification(in);
		}

		@Override
		public PCNotification[] newArray(int size) {
			return new PCNotification[size];
		}
	};
	
	/**
	 * Notification id
	 */
	private long id;
	
	/**
	 * Notification message text
	 */
	private String text;
	
	/**
	 * Notification action
	 */
	private String action;
	/**
	 * Notification status
	 */
	private Boolean isNew = false;
	/**
	 * Identifier of notification icon
	 */
	private int iconId = -1;
	/**
	 * Creation date of notification
	 */
	private long created;
	/**
	 * Notification type
	 */
	private int type;
	/** 
	 * Request id of share request. <tt>-1</tt> if undefined.
	 */
	private long shareRequestId = -1L;
	
	/** Container folder id. <tt>-1</tt> if undefined.
	 * 
	 */
	private long folderId = -1L;
	/**
	 * Notification url. Empty if not defined.
	 */
	private String url = "";
	/**
	 * Parent Folder id. <tt>-1</tt> if undefined
	 */
	
	private long parentFolderId = -1;
	/**
	 * File id. <tt>-1</tt> if undefined
	 */
	private long fileId = -1;
	
	/**
	 * Full thumbnail address built by parseNotification from the first thumb host and the path; it
	 * stays null when the response has no thumb or no hosts.
	 */
	private String thumbUrl;
	
	/**
	 * Leaves every field at its declared default, so parseNotification only needs to set what the
	 * response carries.
	 */
	public PCNotification() {
		
	}
	
	/**
	 * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field on
	 * one side without the other shifts every later value.
	 */
	protected PCNotification(Parcel in) {
		id = in.readLong();
		text = in.readString();
		action = in.readString();
		created = in.readLong();
		type = in.readInt();
		byte tmpIsNew = in.readByte();
		// Mirrors the byte encoding in writeToParcel; 2 restores null, 0 gives false and any other
		// value gives true.
		isNew = tmpIsNew == 2 ? null : tmpIsNew != 0;
		iconId = in.readInt();
		folderId = in.readLong();
		url = in.readString();
		shareRequestId = in.readLong();
		parentFolderId = in.readLong();
		fileId = in.readLong();
		thumbUrl = in.readString();
	}
	
	/**
	 * Copies field by field through the setters.
	 */
	public PCNotification(PCNotification notification) {
	
		// Every field, thumbUrl included, is copied, so the new object holds the same String
		// references as the source.
		this.setId(notification.getId());
		this.setText(notification.getText());
		this.setAction(notification.getAction());
		this.setCreated(notification.getCreated());
		this.setType(notification.getType());
		this.setIsNew(notification.getIsNew());
		this.setIconId(notification.getIconId());
		this.setFolderId(notification.getFolderId());
		this.setUrl(notification.getUrl());
		this.setShareRequestId(notification.getShareRequestId());
		this.setParentFolderId(notification.getParentFolderId());
		this.setFileId(notification.getFileId());
	    this.setThumbUrl(notification.getThumbUrl());
		
	}

	/**
	 * Returns null, after logging and dumping the raw input, when the response has no
	 * notifications array; an empty array gives an empty list.
	 */
	public static ArrayList<PCNotification> parseNotifications(final Object indata) {
		Object[] notifications = PCloudAPI.resultOptArray(indata, NOTIFICATIONS);
		
		if (notifications == null) {
			SLog.e(TAG, " parseNotifications blocking , notifications null");
			PCloudAPIDebug.print(indata);
			return null;
		}
		int entLen = notifications.length;

		ArrayList<PCNotification> listNotifications = new ArrayList<PCNotification>();
		PCNotification item;
		for (int i = 0; i < entLen; i++) {
			// Each element is expected to be a Hashtable; any other type fails the cast with a
			// ClassCastException.
			Hashtable itemTable = (Hashtable)notifications[i];
			item = parseNotification(itemTable);
			listNotifications.add(item);
		}
		return listNotifications;
	}

	@SuppressWarnings("unchecked")
	private static PCNotification parseNotification(final Hashtable notification) {

		// Id, action, created, text and isNew are set straight from the lookups; the remaining ids
		// and the url are set only when present, so otherwise their defaults of -1 and the empty
		// string remain.
		PCNotification item = new PCNotification();
		item.setId(PCloudAPI.resultOptLong(notification, ID));
		item.setAction(PCloudAPI.resultOptString(notification, ACTION));
		item.setCreated(PCloudAPI.resultOptLong(notification, CREATED));
		item.setText(PCloudAPI.resultOptString(notification, TEXT));
		item.setIsNew(PCloudAPI.resultOptBoolean(notification, ISNEW));
		Long iconID = PCloudAPI.resultOptLong(notification, ICONID);

		if(iconID!=null){
			item.setIconId(iconID);
		}

		Long folderID = PCloudAPI.resultOptLong(notification, FOLDERID);

		if(folderID!=null){
			item.setFolderId(folderID);
		}

		Long requestID = PCloudAPI.resultOptLong(notification, SHAREREQUESTID);

		if(requestID!=null){
			item.setShareRequestId(requestID);
		}


		String url = PCloudAPI.resultOptString(notification, URL);
		if(url != null){
			item.setUrl(url);
		}

		Long fileID = PCloudAPI.resultOptLong(notification, FILEID);

		if(fileID!=null){
			item.setFileId(fileID);
		}

		Long parentID = PCloudAPI.resultOptLong(notification, PARENTFOLDER);

		if(parentID!=null){
			item.setParentFolderId(parentID);
		}


		Hashtable<String,Object> thumb = PCloudAPI.resultOptHashtable(notification, THUMB);

		if(thumb != null){
			Object[] hosts = PCloudAPI.resultOptArray(thumb, HOSTS);
			if(hosts != null){
				String thumbUrl = "http://"+hosts[0].toString()+PCloudAPI.resultOptString(thumb, PATH);
				item.setThumbUrl(thumbUrl);
			}

		}


		return item;

	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public Boolean getIsNew() {
		return isNew;
	}

	public void setIsNew(Boolean isNew) {
		this.isNew = isNew;
	}

	public long getCreated() {
		return created;
	}

	public void setCreated(long created) {
		this.created = created;
	}

	public int getIconId() {
		return iconId;
	}

	public void setIconId(long iconId) {
		// The cast keeps only the low 32 bits, so an id above Integer.MAX_VALUE becomes a
		// different, possibly negative, int.
		this.iconId = (int) iconId;
	}

	public long getFolderId() {
		return folderId;
	}

	public void setFolderId(long folderId) {
		this.folderId = folderId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public long getParentFolderId() {
		return parentFolderId;
	}

	public void setParentFolderId(long parentfolderid) {
		this.parentFolderId = parentfolderid;
	}

	public long getFileId() {
		return fileId;
	}

	public void setFileId(long fileid) {
		this.fileId = fileid;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public long getShareRequestId() {
		return shareRequestId;
	}

	public void setShareRequestId(long shareRequestId) {
		this.shareRequestId = shareRequestId;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order is the format the Parcel constructor reads back.
		dest.writeLong(id);
		dest.writeString(text);
		dest.writeString(action);
		dest.writeLong(created);
		dest.writeInt(type);
		// A Boolean can be null, so it is encoded in one byte: 2 for null, 1 for true, 0 for
		// false.
		if (isNew == null) {
			dest.writeByte((byte) (2));
		} else {
			dest.writeByte((byte) (isNew ? 1 : 0));
		}
		dest.writeInt(iconId);
		dest.writeLong(folderId);
		dest.writeString(url);
		dest.writeLong(shareRequestId);
		dest.writeLong(parentFolderId);
		dest.writeLong(fileId);
		dest.writeString(thumbUrl);
	}
	
	/**
	 * Stateless helper that turns simple bold markup into styled text; each opening tag is paired
	 * with the next closing tag after it.
	 */
	public static class BoldParser {

		private static final String BOLD_START_TAG = "<b>";
		private static final String BOLD_END_TAG = "</b>";

		/**
		 * The tag lengths, 3 and 4, let the loop step past an opening tag to the enclosed text and
		 * past a closing tag to the next search point.
		 */
		private static int START_TAG_LENGTH = BOLD_START_TAG.length();
		private static int END_TAG_LENGTH = BOLD_END_TAG.length();

		// Converts <b>...</b> sections into bold spans and drops the tags
		public static CharSequence getBoldFormattedText(String textWithHtml){

			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

			int currentPosition = 0;

			// When there is no opening tag, or the first one has no closing tag after it, the loop
			// is skipped and the whole input is appended unchanged as plain text; an empty input
			// returns an empty builder.
			int boldStartIndex = getStartIndex(textWithHtml, currentPosition);
			int boldEndIndex = getEndIndex(textWithHtml, boldStartIndex + START_TAG_LENGTH);

			// The opening tag is searched from currentPosition and the closing tag from after the
			// opening tag on each pass. For "a<b>bc</b>d": start
			// 1, end 6, bold text is substring(4, 6) = "bc", and the next search begins at 6 + 4 =
			// 10.
			while (boldStartIndex != -1 && boldEndIndex != -1) {
				spannableStringBuilder.append(textWithHtml.substring(currentPosition, boldStartIndex));
				String subString = textWithHtml.substring(boldStartIndex + START_TAG_LENGTH, boldEndIndex);
				// Span positions come from the builder, not the source string, because the removed
				// tags shift every later character.
				int spannedTextStartIndex = spannableStringBuilder.length();
				int spannedTextEndIndex = spannedTextStartIndex + subString.length();
				spannableStringBuilder.append(subString);
				// SPAN_EXCLUSIVE_EXCLUSIVE keeps text that is later inserted at either edge of the
				// span from turning bold.
				spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), spannedTextStartIndex, spannedTextEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				currentPosition = boldEndIndex + END_TAG_LENGTH;
				boldStartIndex = getStartIndex(textWithHtml, currentPosition);
				boldEndIndex = getEndIndex(textWithHtml, boldStartIndex + START_TAG_LENGTH);
			}

			// Appends whatever follows the last closing tag, including any opening tag that had no
			// closing tag after it.
			if(currentPosition < textWithHtml.length()){
				spannableStringBuilder.append(textWithHtml.substring(currentPosition));
			}

			return spannableStringBuilder;
		}

		private static int getStartIndex(String textWithHtml, int currentPositon){
			// indexOf returns -1 when the tag does not occur at or after the given position, and
			// that value ends the loop.
			return textWithHtml.indexOf(BOLD_START_TAG, currentPositon);
		}

		private static int getEndIndex(String textWithHtml, int currentPositon){
			return textWithHtml.indexOf(BOLD_END_TAG, currentPositon);
		}
	}

	private static final String NOTIFICATIONS = "notifications";
	private static final String TAG = "Notifications";
}
