/*
 * Resets local state for a freshly signed-in user. It deletes the favourites, image cache and temp
 * file folders, then logs the database out and stores the new token and user. It resets the diff
 * id to 0, applies the user's language, and records the user's email as a crash-report key.
 * Finally, it turns instant upload on or off from the setting saved under that user's id.
 */
package com.jallevo;

import com.jallevo.abstraction.background.PCBackgroundTasksManager;
import com.jallevo.abstraction.networking.PCApiConnector;
import com.jallevo.constants.PCConstants;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCUser;
import com.jallevo.utils.CrashlyticsUtils;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.SLog;
import com.jallevo.utils.SettingsUtils;

public class LoginController {

	public static void onLogin(PCUser loggedUser, String token) {
		SLog.v("LoginController", "logged user: " + loggedUser.toString());

		// cleanup first!
		FileUtils.deleteFolder(PCConstants.PCFavPath);
		FileUtils.deleteFolder(PCConstants.PCImagesCachePath);
		FileUtils.deleteFolder(PCConstants.PCFilesTempPath);

		DBHelper DB_link = DBHelper.getInstance();
		DB_link.logout();
		DB_link.IOReplaceToken(token);
		DB_link.IOReplaceCachedUser(loggedUser);
		DB_link.IOReplaceDiffId(0);

		MyApplication.getInstance().setLocale(loggedUser.lang);

		CrashlyticsUtils.setCustomKey("user", loggedUser.email);

		boolean isAutoUploadEnabled = SettingsUtils.isAutoUploadEnabled("" + loggedUser.userid);
		PCBackgroundTasksManager.getInstance(DB_link, PCApiConnector.getInstance()).setInstantUploadState(isAutoUploadEnabled);
	}

}
