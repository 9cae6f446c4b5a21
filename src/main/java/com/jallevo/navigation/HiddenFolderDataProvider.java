/*
 * Loads folders from DBHelper with the final flag always true, unlike DBDataProvider, which reads
 * a user setting. The root is whatever id was last given to setSharedFolderRootId.
 */
package com.jallevo.navigation;

import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;

public class HiddenFolderDataProvider implements DataProvider {

    private DBHelper dbHelper;
    /**
     * Stays 0 until setSharedFolderRootId is called, and getRootFolder uses that value.
     */
    private long sharedFolderRootId;

    public HiddenFolderDataProvider(DBHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public void setSharedFolderRootId(long sharedFolderRootId) {
        this.sharedFolderRootId = sharedFolderRootId;
    }

    @Override
    public PCFile getRootFolder() {
        return getFolder(sharedFolderRootId);
    }

    @Override
    public PCFile getFolder(long id){
        return dbHelper.getFolderById(id, true, false, true);
    }

}
