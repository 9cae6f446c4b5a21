/*
 * Builds favourites folder listings for navigation. getFolder assembles a PCFile with its name,
 * id, arrangement and children, and -6 marks the favourites root that getRootFolder requests.
 */
package com.jallevo.navigation.favorites;

import android.content.Context;

import com.jallevo.R;
import com.jallevo.database.DBException;
import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.DataProvider;
import com.jallevo.settings.UserSettings;

import java.util.ArrayList;

public class FavoritesDataProvider implements DataProvider {

	private UserSettings userSettings;

	private DBHelper dbHelper;
	private Context context;

	public FavoritesDataProvider(Context context, DBHelper dbHelper, UserSettings userSettings) {
		this.context = context;
		this.dbHelper = dbHelper;
		this.userSettings = userSettings;
	}

	@Override
	public PCFile getRootFolder() {
		return getFolder(-6);
	}

	@Override
	public PCFile getFolder(long folderId) {
		PCFile folder = new PCFile(getFolderName(folderId), true);
		// The arrangement comes from the category lookup even for sub-folders, while
		// getFolderFiles uses the folder's own arrangement for them. The int cast keeps -6 intact.
		int arrangement = dbHelper.getArrangementForCategory((int) folderId);
		// For example, folderId 42 gives the id "d42".
		folder.id = "d" + folderId;
		folder.files = getFolderFiles(folderId);
		folder.folderId = folderId;
		folder.arrangement = arrangement;
		return folder;
	}

	private String getFolderName(long folderId) {
		String folderName = context.getString(R.string.title_favs);
		if (folderId != -6) {
			try {
				folderName = dbHelper.getFolderName(folderId);
			} catch (DBException e) {
				e.printStackTrace();
			}
		}
		return folderName;
	}

	private ArrayList<PCFile> getFolderFiles(long folderId) {
		ArrayList<PCFile> files;
		// The root lists every favourite, while any other id lists the favourites inside that
		// folder. Both lists are filtered by the system-files setting.
		if (folderId == -6) {
			int arrangement = dbHelper.getArrangementForCategory((int) folderId);
			files = dbHelper.getAllFavoiriteFilesAndFolders(arrangement, userSettings.isShowingSystemFiles());
		} else {
			int arrangement = dbHelper.getFolderArrangement(folderId);
			files = dbHelper.getAllFavoiriteFilesAndFoldersForFolder(arrangement, folderId, userSettings.isShowingSystemFiles());
		}
		return files;
	}
}
