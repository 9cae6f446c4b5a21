package com.jallevo.navigation.search;

import android.content.Context;

import com.jallevo.R;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.DBDataProvider;
import com.jallevo.navigation.DataProvider;
import com.jallevo.settings.UserSettings;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Specific implementation of {DataProvider} for use in search way.
 */

public class SearchDataProvider implements DataProvider {

    private Context context;

    private DBHelper dbHelper;

    private DBDataProvider dbDataProvider;

    private UserSettings userSettings;

    /**
     * This stays null until setSearchQuery is called, and getFolder(-5) passes it unchanged to
     * DBHelper.searchFor.
     */
    private String query;

    @Inject
    public SearchDataProvider(@Global Context context, DBHelper dbHelper,
            UserSettings userSettings, DBDataProvider dbDataProvider) {
        this.dbHelper = dbHelper;
        this.dbDataProvider = dbDataProvider;
        this.context = context;
        this.userSettings = userSettings;
    }

    @Override
    public PCFile getRootFolder() {
        // The root is always the virtual search folder, so every call runs the search again with
        // the current query.
        return getFolder(-5L);
    }

    @Override
    public PCFile getFolder(long folderId) {
        // -5 is the id of the virtual search results folder
        if (folderId == -5L) {
            PCFile pcFile = new PCFile(
                    context.getString(R.string.title_search), true);
            // The id -5 doubles as the category key for the stored arrangement. The same value
            // orders the results and is copied onto the returned folder.
            int arrangement = dbHelper.getArrangementForCategory((int) folderId);
            ArrayList<PCFile> files = search(query, arrangement);
            pcFile.files = files;
            pcFile.folderId = -5L;
            pcFile.arrangement = arrangement;
            return pcFile;
        } else {
            // Any id other than -5 is handled by the regular database provider.
            return dbDataProvider.getFolder(folderId);
        }
    }

    /**
     * Sets the query used for searching.
     *
     * @param query The query to use.
     */
    void setSearchQuery(String query) {
        this.query = query;
    }

    /**
     * Search for files using a query.
     *
     * @param query The query to use for searching.
     * @param arrangement The arrangement used.
     *
     * @return ArrayList containing PCFiles.
     */
    private ArrayList<PCFile> search(String query, int arrangement) {
        // System files appear in results only when the user setting allows them.
        return dbHelper.searchFor(query, arrangement, userSettings.isShowingSystemFiles());
    }
}
