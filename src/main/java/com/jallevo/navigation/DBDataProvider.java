/*
 * Loads folders for the current user from the database through DBHelper, passing the user's
 * setting for whether system files are shown. The root folder is fetched as the folder with id 0.
 */
package com.jallevo.navigation;

import com.jallevo.database.DBHelper;
import com.jallevo.graph.UserScope;
import com.jallevo.model.PCFile;
import com.jallevo.settings.UserSettings;

import javax.inject.Inject;

@UserScope
public class DBDataProvider implements DataProvider {

    private DBHelper dbHelper;
    private UserSettings userSettings;

    @Inject
    public DBDataProvider(DBHelper dbHelper, UserSettings userSettings) {
        this.dbHelper = dbHelper;
        this.userSettings = userSettings;
    }

    @Override
    public PCFile getRootFolder() {
        // The root is looked up like any other folder, so it gets the same flags and system-file
        // setting as getFolder.
        return getFolder(0);
    }

    @Override
    public PCFile getFolder(long folderId) {
        // The setting is read on every call, so a change to isShowingSystemFiles takes effect on
        // the next folder load without rebuilding this provider.
        return dbHelper.getFolderById(folderId, true, false, userSettings.isShowingSystemFiles());
    }
}
