package com.jallevo.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * File name and local file helpers.
 */
public class FileUtils {

    /**
     * Matches "(digits)" unless it is followed by one character and then another "(digits)".
     */
    private static final Pattern NUMBER_PATTERN = Pattern.compile("\\(\\d+\\)(?!.\\(\\d+\\))");

    /**
     * A " (n)" at the end of a name without its extension, as added by addNumber.
     */
    private static final Pattern TRAILING_NUMBER_PATTERN = Pattern.compile(" ?\\(\\d+\\)$");

    /**
     * "photo (3).jpg" becomes "photo (4).jpg". With no number, " (1)" goes before the last dot:
     * "photo.jpg" becomes "photo (1).jpg", and "README" becomes "README (1)".
     */
    public static String addNumber(String name) {
        Matcher m = NUMBER_PATTERN.matcher(name);
        if (m.find()) {
            String group = m.group();
            int start = m.start();
            while (m.find()) {
                group = m.group();
                start = m.start();
            }
            int newNumber = Integer.parseInt(group.substring(1, group.length() - 1)) + 1;
            return name.substring(0, start) + "(" + newNumber + ")" + name.substring(start + group.length());
        }
        int position = name.lastIndexOf(".");
        if (position != -1) {
            return name.substring(0, position) + " (1)" + name.substring(position);
        }
        return name + " (1)";
    }

    /**
     * The date and time in the device's locale and 12/24-hour setting, joined by a space.
     */
    public static String formatDate(java.util.Date date) {
        android.content.Context context = com.jallevo.MainApplication.getInstance();
        return android.text.format.DateFormat.getMediumDateFormat(context).format(date)
                + " " + android.text.format.DateFormat.getTimeFormat(context).format(date);
    }

    /**
     * Numbers the name with addNumber until the folder has no child of that name. If "a.txt" and
     * "a (1).txt" both exist, the result is "a (2).txt".
     */
    public static String addNumberInName(com.jallevo.database.DBHelper dbHelper, long folderId, String name) {
        String newName = addNumber(name);
        while (dbHelper.containsChild(newName, folderId)) {
            newName = addNumber(newName);
        }
        return newName;
    }

    /**
     * "photo (3)" becomes "photo"; a name without a trailing number is returned as given.
     */
    public static String removeNumber(String name) {
        return TRAILING_NUMBER_PATTERN.matcher(name).replaceFirst("");
    }

    /**
     * The text after the last dot, or null when the name has no dot. "a.tar.gz" gives "gz".
     */
    public static String getFileNameExtension(String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            int position = fileName.lastIndexOf(".");
            if (position != -1) {
                return fileName.substring(position + 1);
            }
        }
        return null;
    }

    /**
     * The name without the text from its last dot on; a name without a dot is returned as given.
     */
    public static String removeFileExtension(String fileName) {
        int position = fileName.lastIndexOf(".");
        return position != -1 ? fileName.substring(0, position) : fileName;
    }

    public static String resolveMimeType(String fileName) {
        return MimeTypeDeterminer.getMimeType(fileName);
    }

    /**
     * Appends the extension of the MIME type when the name's own extension does not stand for
     * that type, e.g. "IMG_1" with "image/jpeg" gives "IMG_1.jpg".
     */
    public static String normalizeFilenameForMimeType(String fileName, String mimeType) {
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String extension = getFileNameExtension(fileName);
        if (extension != null && mimeType.equals(mimeTypeMap.getMimeTypeFromExtension(extension.toLowerCase(Locale.US)))) {
            return fileName;
        }
        String mimeTypeExtension = mimeTypeMap.getExtensionFromMimeType(mimeType);
        return mimeTypeExtension != null ? fileName + "." + mimeTypeExtension : fileName;
    }

    public static File getFileFavDir(File offlineAccessDirectory, String fileId) {
        return new File(offlineAccessDirectory, fileId);
    }

    public static File getFileFavDir(File offlineAccessDirectory, com.jallevo.model.PCFile file) {
        return getFileFavDir(offlineAccessDirectory, file.id);
    }

    /**
     * Where the older favourites code keeps the offline copy of a file: its name in the file's own
     * folder (named by its entry id) under the older favourites location.
     */
    public static String getFileFavPath(com.jallevo.model.PCFile file) {
        return new File(getFileFavDir(new File(com.jallevo.constants.PCConstants.PCFavPath), file), file.name).getPath();
    }

    /**
     * The file's own folder (named by its entry id) under the older favourites location, the folder of
     * getFileFavPath.
     */
    public static File getFileFavDir(com.jallevo.model.PCFile file) {
        return getFileFavDir(new File(com.jallevo.constants.PCConstants.PCFavPath), file);
    }

    /**
     * The file's own folder (named by its entry id) under the older temp location, the folder of
     * getFileTempPath.
     */
    public static File getFileTempDir(com.jallevo.model.PCFile file) {
        return new File(com.jallevo.constants.PCConstants.PCFilesTempPath, file.id);
    }

    /**
     * Where the older code keeps the temporary copy of a file: its name in the file's own folder
     * (named by its entry id) under the older temp location.
     */
    public static String getFileTempPath(com.jallevo.model.PCFile file) {
        return new File(new File(com.jallevo.constants.PCConstants.PCFilesTempPath, file.id), file.name).getPath();
    }

    /**
     * The folder's entries as a list that may be changed; an empty list when it can't be read.
     */
    public static List<File> getFileList(String path) {
        File[] files = new File(path).listFiles();
        return files != null ? new ArrayList<>(Arrays.asList(files)) : new ArrayList<>();
    }

    /**
     * Deletes the folder and all it holds, children before their parent. Returns false when a
     * delete fails.
     */
    public static boolean deleteDirectory(File folder) {
        boolean deleted = true;
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                deleted &= child.isDirectory() ? deleteDirectory(child) : child.delete();
            }
        }
        return folder.delete() && deleted;
    }

    public static void deleteFolder(String path) {
        deleteDirectory(new File(path));
    }

    public static boolean deleteFileIfExisting(String filePath) {
        File file = new File(filePath);
        return file.exists() && file.delete();
    }

    /**
     * Writes the text into a file of the given name in the directory, replacing any file of that
     * name. Null text makes an empty file.
     */
    public static File writeToFile(File directory, String fileName, String text) throws IOException {
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create folder " + directory.getPath());
        }
        File file = new File(directory, fileName);
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file))) {
            writer.write(text == null ? "" : text);
        }
        return file;
    }

    /**
     * True for the image types that may be transparent (gif, png, tiff, bmp), going by the name's
     * extension.
     */
    public static boolean isTransperantImageFile(String fileName) {
        String name = fileName.toLowerCase(Locale.US);
        return name.endsWith(".gif") || name.endsWith(".png") || name.endsWith(".tif")
                || name.endsWith(".tiff") || name.endsWith(".bmp") || name.endsWith(".dib");
    }

    /**
     * Cuts names of 127 characters or more to the first 127, as the task builders store them.
     */
    public static String restrictFileName(String fileName) {
        return fileName.length() >= 127 ? fileName.substring(0, 127) : fileName;
    }

    /**
     * The older temp folder of an entry (named by its entry id under the older temp location, as
     * getFileTempPath), made if missing; where FoldersClient.openFile downloads the file to.
     */
    public static File createFileCacheDir(com.jallevo.holders.PCFile file) {
        File dir = new File(com.jallevo.constants.PCConstants.PCFilesTempPath, file.id);
        dir.mkdirs();
        return dir;
    }

    /** Copies the content of source into destination (made or overwritten). */
    public static void copyFile(File source, File destination) throws IOException {
        try (java.io.InputStream in = new java.io.FileInputStream(source);
             java.io.OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * The file path behind a picked Uri: a file Uri's own path, else the path the content provider
     * gives for it (the media store's DATA column); "" when it gives none.
     */
    public static String getPathFromURI(android.content.Context context, android.net.Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath() != null ? uri.getPath() : "";
        }
        String[] projection = {android.provider.MediaStore.MediaColumns.DATA};
        android.database.Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return "";
        }
        try {
            int column = cursor.getColumnIndex(android.provider.MediaStore.MediaColumns.DATA);
            if (column >= 0 && cursor.moveToFirst() && !cursor.isNull(column)) {
                return cursor.getString(column);
            }
            return "";
        } finally {
            cursor.close();
        }
    }
}
