/*
 * Serves virtual category folders from the database, where the category set through setCategory
 * picks the root folder id, the title and which files are fetched. Each folder is a new PCFile
 * whose children come from DBHelper, filtered by the user's show-system-files setting.
 */
package com.jallevo.navigation.categories;

import android.content.Context;

import com.jallevo.R;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.DataProvider;
import com.jallevo.settings.UserSettings;

import java.io.IOException;

public class CategoryDbDataProvider implements DataProvider {

    private Context context;
    private DBHelper dbHelper;
    private UserSettings userSettings;

    /**
     * Defaults to 0, which falls to the documents branch, so a provider whose category was never
     * set opens root -4.
     */
    private int category;

    public CategoryDbDataProvider(@Global Context context, DBHelper dbHelper, UserSettings userSettings) {
        this.context = context;
        this.dbHelper = dbHelper;
        this.userSettings = userSettings;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    @Override
    public PCFile getRootFolder() throws IOException {
        return getRootForCategory(category);
    }

    @Override
    public PCFile getFolder(long folderId) throws IOException {
        // The arrangement is looked up by the folder id, while the title and file list below use
        // the category field; for example, category 1 gives getFolder(-2), which reads the
        // arrangement for -2, the images title and the category 1 files.
        int fileType = dbHelper.getArrangementForCategory((int) folderId);

        String title = getTitleForCategory(category, context);
        PCFile pcFolder = new PCFile(title, true);
        pcFolder.files = dbHelper.getCategoryFiles(category, fileType, userSettings.isShowingSystemFiles());
        pcFolder.folderId = folderId;
        return pcFolder;
    }

    // Category 1 is images, 2 is videos, anything else is documents.
    public static String getTitleForCategory(int category, Context context) {
        switch (category) {
            case 1:
                return context.getString(R.string.title_images);
            case 2:
                return context.getString(R.string.title_videos);
            default:
                return context.getString(R.string.title_docs);
        }
    }

    // Each category is backed by a virtual folder with a fixed negative id.
    public PCFile getRootForCategory(int category) throws IOException {
        switch (category) {
            case 1:
                return getFolder(-2L);
            case 2:
                return getFolder(-3L);
            default:
                return getFolder(-4L);
        }
    }
}
