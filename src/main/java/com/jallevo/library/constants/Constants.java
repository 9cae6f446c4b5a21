/*
 * Shared values for the whole app: storage paths, menu-change keys, and numeric codes for content
 * categories and file types. The path strings are built when the class is first loaded, using
 * MainApplication.getInstance() and external storage. So the first use of any constant here needs
 * the application instance to exist already. The generic file-type codes 1 to 5 have the same
 * values as the CATEGORY_* constants of the same kind, so a generic type code can be compared
 * directly with a category.
 */
package com.jallevo.library.constants;

import android.os.Environment;
import android.support.annotation.IntDef;

import com.jallevo.MainApplication;
import com.jallevo.library.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Constants used across the application
 */
public class Constants {

    /**
     * The root folder is identified by id 0.
     */
    public static final long ROOT_FOLDER_ID = 0;

    public static final int PC_ANDROID_IDENTIFICATIOR = 1;

    /**
     * Resolved once at class load as the app-private files directory plus "/internal", and never
     * re-read afterwards.
     */
    public static final String InternalPath = MainApplication.getInstance().getFilesDir() + "/internal";
    /**
     * A hidden directory on external storage, named with a leading dot followed by the app_name
     * string resource.
     */
    public static final String ExternalRoot=Environment.getExternalStorageDirectory().getAbsolutePath()+"/."+ MainApplication.getInstance().getString(R.string.app_name);
    /**
     * Both sub-folders are also dot-prefixed, so they sit hidden inside the hidden external root.
     */
    public static final String FavPath=ExternalRoot+"/.fav";
    public static final String TempPath=ExternalRoot+"/.temp";
    /**
     * Images are kept under the internal path, not the external root.
     */
    public static final String ImagesPath = InternalPath + "/.images";

    // Three days
    public static final long TREE_DAYS = 1000 * 60 * 60 * 24 * 3;

    /**
     * A suffix appended to a file name to mark a partial file.
     */
    public static final String PART_FILE_SUFFIX = ".part";

    public static final String DefaultFolderName = "New Folder";

    public static final String MENU_CHANGE_ACTION = "menuChange";
    public static final String MENU_CHANGE_ACTION_TYPE = "menu_action_type";
    public static final String MENU_CHANGE_ACTION_DATA = "menu_action_data";

    /**
     * The two type values are 0x1 and 0x2, one bit each.
     */
    public static final long MENU_CHANGE_ACTION_TYPE_QUOTA_CHANGE= 0x1;
    public static final long MENU_CHANGE_ACTION_TYPE_USERINFO_CHANGE = 0x2;

    //Categories
    public static final int CATEGORY_IMAGES     = 0x1;
    public static final int CATEGORY_VIDEO      = 0x2;
    public static final int CATEGORY_AUDIO      = 0x3;
    public static final int CATEGORY_DOCUMENTS  = 0x4;
    public static final int CATEGORY_ARCHIEVES  = 0x5;

    /**
     * SOURCE retention means the IntDef restriction is checked only by tooling at build time and
     * leaves nothing in the class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CATEGORY_IMAGES, CATEGORY_VIDEO, CATEGORY_AUDIO,
            CATEGORY_DOCUMENTS, CATEGORY_ARCHIEVES})
    //We defined custom interface so we can force it to take only valid resource types
    public @interface Category{

    }

    /**
     * File-type codes run from 0 to 23 and each is distinct. The value 9 is unused, and 16 is
     * declared out of order after 18.
     */
    public static final int FILE_TYPE_UNKNOWN                       = 0x0;
    public static final int FILE_TYPE_IMAGE_GENERIC                 = 0x1;
    public static final int FILE_TYPE_VIDEO_GENERIC                 = 0x2;
    public static final int FILE_TYPE_AUDIO_GENERIC                 = 0x3;
    public static final int FILE_TYPE_DOCUMENT_GENERIC              = 0x4;
    public static final int FILE_TYPE_ARCHIVE_GENERIC               = 0x5;
    public static final int FILE_TYPE_DOCUMENT_WORD                 = 0x6;
    public static final int FILE_TYPE_DOCUMENT_POWERPOINT           = 0x7;
    public static final int FILE_TYPE_DOCUMENT_EXCEL                = 0x8;
    /**
     * The codes switch from hex to decimal here, but the values keep rising.
     */
    public static final int FILE_TYPE_DOCUMENT_MAC_WORD_PROCESSOR   = 10;
    public static final int FILE_TYPE_DOCUMENT_MAC_PRESENTATION     = 11;
    public static final int FILE_TYPE_DOCUMENT_MAC_SPREADSHEET      = 12;
    public static final int FILE_TYPE_DOCUMENT_WORD_PROCESSOR       = 13;
    public static final int FILE_TYPE_DOCUMENT_OPEN_SPREADSHEET     = 14;
    public static final int FILE_TYPE_DOCUMENT_OPEN_PRESENTATION    = 15;
    public static final int FILE_TYPE_DOCUMENT_PDF                  = 17;
    public static final int FILE_TYPE_HTML                          = 18;
    public static final int FILE_TYPE_WINDOWS_EXECUTABLE            = 16;
    /**
     * This code, like FILE_TYPE_FOLDER, shares the same numbering as the real file types.
     */
    public static final int FILE_TYPE_DELETE_EVENT                  = 19;
    public static final int FILE_TYPE_FOLDER                        = 20;
    public static final int FILE_TYPE_EBOOK                         = 21;
    public static final int FILE_TYPE_OSX_EXECUTABLE                = 22;
    public static final int FILE_TYPE_OSX_DISK_IMAGE                = 23;
}
