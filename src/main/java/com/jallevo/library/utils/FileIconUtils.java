/*
 * Maps a small integer file-type id to visual resources: a background color, an oval background
 * drawable and an icon drawable. Ids come from determineFileType, which takes the text after a
 * file name's last dot and asks CryptoMimeType for its icon id, defaulting to 0. Colors are
 * resolved once into a static SparseIntArray when the class loads, using the application instance,
 * so BaseApplication.getInstance() must already return a usable context at that point. The class
 * also formats thumbnail size strings snapped to multiples of 4.
 */
package com.jallevo.library.utils;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.jallevo.library.BaseApplication;
import com.jallevo.library.R;
import com.jallevo.library.crypto.CryptoMimeType;

public class FileIconUtils {

	protected static int userId;
	/**
	 * Declared above the static block so it is assigned first; Java runs static initializers in
	 * text order, and getColor would otherwise see a null app.
	 */
	private static Context app = BaseApplication.getInstance();

	/**
	 * Keyed by file-type id 0 to 23 and filled once by the static block below.
	 */
	public static SparseIntArray colorArray;

	static {
		colorArray = initializeClassVariable();
	}

	// Maps each file type id to its icon background color
	private static SparseIntArray initializeClassVariable() {
		SparseIntArray arr = new SparseIntArray();
		arr.append(0,	getColor(R.color.icon_background_unknown));
		arr.append(1,	getColor(R.color.icon_background_image_generic));
		arr.append(2,	getColor(R.color.icon_background_video_generic));
		arr.append(3,	getColor(R.color.icon_background_audio_generic));
		arr.append(4,	getColor(R.color.icon_background_document_generic));
		arr.append(5,	getColor(R.color.icon_background_archive_generic));
		arr.append(6,	getColor(R.color.icon_background_document_word));
		arr.append(7,	getColor(R.color.icon_background_document_powerpoint));
		arr.append(8,	getColor(R.color.icon_background_document_excel));
		arr.append(9,	getColor(R.color.icon_background_document_pdf));
		arr.append(10,	getColor(R.color.icon_background_document_mac_word_processor));
		arr.append(11,	getColor(R.color.icon_background_document_mac_presentation));
		arr.append(12,	getColor(R.color.icon_background_document_mac_spreadsheet));
		arr.append(13,	getColor(R.color.icon_background_document_open_word_processor));
		arr.append(14,	getColor(R.color.icon_background_document_open_spreadsheet));
		arr.append(15,	getColor(R.color.icon_background_document_open_presentation));
		arr.append(16,	getColor(R.color.icon_background_windows_executable));
		// Ids 9 and 17 share the same PDF color.
		arr.append(17,	getColor(R.color.icon_background_document_pdf));
		arr.append(18,	getColor(R.color.icon_background_html));
		arr.append(19,	getColor(R.color.icon_background_delete_event));
		arr.append(20,	getColor(R.color.icon_background_folder));
		arr.append(21,	getColor(R.color.icon_background_ebook));
		arr.append(22,	getColor(R.color.icon_background_OSX_executable));
		arr.append(23,	getColor(R.color.icon_background_OSX_disk_image));
		return arr;
	}

	public static void setUserId(int userId) {
		FileIconUtils.userId = userId;
	}

	/**
	 * Resolves a color resource id to its packed ARGB value through the application's Resources.
	 */
	protected static int getColor(int color) {
		return app.getResources().getColor(color);
	}

	public static ShapeDrawable determineNotificationBackground(int iconId) {
		return getBackgroundDrawable(iconId);
	}

	@ColorInt
	public static int getBackgroundColor(int iconId) {
		// Ids missing from colorArray, e.g. 24 or -1, fall back to the unknown color; that
		// fallback is resolved on every call, whether or not the id is found.
		return colorArray.get(iconId, getColor(R.color.icon_background_unknown));
	}

	public static ShapeDrawable getBackgroundDrawable(int iconId) {
		// Combines the id's color with an OvalShape at ShapeDrawableFactory's icon size.
		return ShapeDrawableFactory.get(getBackgroundColor(iconId), ShapeDrawableFactory.getIconSize(), new OvalShape());
	}

	public static int determineFromNewIcons(int iconId) {
		// Starts at the unknown icon, so any id without a case below, including 9, returns it.
		int id = R.drawable.unknown;
		
		switch (iconId) {
			case 0:
				id = R.drawable.unknown;
				break;
				
			case 1:
				id = R.drawable.image;
				break;
			
			case 2:
				id = R.drawable.video;
				break;
				
			case 3:
				id = R.drawable.audio;
				break;
				
			case 4:
				id = R.drawable.document;
				break;
				
			case 5:
				id = R.drawable.archive;
				break;
				
			case 6:
				id = R.drawable.doc;
				break;
				
			case 7:
				id = R.drawable.powerpoint;
				break;
				
			case 8:
				id = R.drawable.excel;
				break;
				
			case 10:
				id = R.drawable.pages;
				break;
				
			case 11:
				id = R.drawable.keynote;
				break;
				
			case 12:
				id = R.drawable.numbers;
				break;
				
			case 13:
				id = R.drawable.odt;
				break;
				
			case 14:
				id = R.drawable.sheet;
				break;
				
			case 15:
				id = R.drawable.presentation;
				break;
				
			case 16:
				id = R.drawable.exe;
				break;
				
			case 17:
				id = R.drawable.pdf;
				break;
				
			case 18:
				id = R.drawable.html;
				break;
				
			case 19:
				id = R.drawable.trash;
				break;
				
			case 20:
				id = R.drawable.folder;
				break;
				
			case 21:
				id = R.drawable.ebook;
				break;
				
			case 22:
				id = R.drawable.app;
				break;
				
			case 23:
				id = R.drawable.dmg;
				break;
	
			default:
				break;
		}
		return id;
	}

	/**
	 * Example: 642 x 481 gives 160*4 and 120*4, so the result is "640x480".
	 */
	public static String getThumbSizeString(int imageWidth, int imageHeight) {
		int width = roundToNearestMultipleOf(imageWidth, 4);
		int height = roundToNearestMultipleOf(imageHeight, 4);
		return Integer.toString(width) + "x" + Integer.toString(height);
	}

	private static int roundToNearestMultipleOf(int number, int multipleOf) {
		return Math.round(number / multipleOf) * multipleOf;
	}

	/**
	 * Returns 0 for a null or empty name, a name with no dot, or an extension for which
	 * CryptoMimeType.forExtension returns null.
	 */
	public static int determineFileType(String fileName) {
		int type = 0;
		String ext = getFileNameExtension(fileName);
		if (ext != null){
			CryptoMimeType typeData = CryptoMimeType.forExtension(ext);
			if (typeData != null)
				type = typeData.iconId();
		}
		return type;
	}

	@Nullable
	private static String getFileNameExtension(String fileName){
		int pos = 0;
		if (!TextUtils.isEmpty(fileName)){

			// Uses the last dot, so "backup.tar.gz" yields "gz" and ".profile" yields "profile",
			// while "notes" yields null.
			pos = fileName.lastIndexOf(".");
			if (pos != -1){

				return fileName.substring(pos + 1);
			}
		}
		return null;
	}

}
