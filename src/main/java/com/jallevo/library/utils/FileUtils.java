/*
 * Static helpers for local storage. They delete and measure folder trees, map a file's id to its
 * own folder under the favourites, temp and internal roots, copy content Uris into temp files,
 * number clashing names against the database, and build a size/owner/date info text. Folders are
 * keyed by the file's id, so getFileFavDir, getFileFromFavCache and getFileFavPath all point at
 * the same favourites folder for one file. createFileFromUri sends content Uris through
 * readFileNameFromUri and resolveInFolder before copying. addNumberInName keeps calling addNumber
 * until the database reports no sibling with that name.
 */
package com.jallevo.library.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.jallevo.MainApplication;
import com.jallevo.library.R;
import com.jallevo.library.constants.Constants;
import com.jallevo.database.DBHelper;
import com.jallevo.library.model.PCFile;
import com.jallevo.holders.PCUser;
import com.jallevo.networking.task.PCBackgroundTaskInfo;
import com.jallevo.utils.SLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.Deque;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUtils {
    private static final String TAG = FileUtils.class.getSimpleName();

    public static final String GIF_EXTENSION = ".gif";
    public static final String PNG_EXTENSION = ".png";
    public static final String TIFF_EXTENSION_1 = ".tif";
    public static final String TIFF_EXTENSION_2 = ".tiff";
    public static final String BMP_EXTENSION_1 = ".bmp";
    public static final String BMP_EXTENSION_2 = ".dib";

    /**
     * Deletes a folder tree without recursion. A breadth-first walk deletes each plain file and
     * pushes each visited folder onto a stack, so popping later yields children before their
     * parents and each folder is empty when its turn comes. Returns false when the argument is not
     * a directory, or at the first delete that fails, leaving whatever was not yet deleted in
     * place; returns true once the root itself is deleted.
     */
    public static boolean deleteDirectory(@NonNull File folder){
        //Stack of the visited folders, used to delete them after their files are gone
        Deque<File> folderStructure;

        //Queue used for traversing the folder contents
        Queue<File> subFolders;

        //Invalid arguments?
        if(!folder.isDirectory()){
            return false;
        }
        subFolders = new LinkedList<File>();

        //Initialize the queue with the root
        subFolders.add(folder);

        //Array holding the folder structure of the parent folder and its sub-folders
        folderStructure = new LinkedList<>();

        File folderContent;
        while (!subFolders.isEmpty()){
            //Get the next folder
            folderContent = subFolders.poll();

            //Add it to the folder structure array
            folderStructure.push(folderContent);

            //Get the folder contents
            File[] files = folderContent.listFiles();
            if(files != null){
                for(File file : files){
                    if(file.isDirectory()){
                        //If the folder contains folders, add them to the queue for traversal
                        subFolders.add(file);
                    }else{
                        if(!file.delete()){
                            return false;
                        }
                    }
                }
            }else{
                // listFiles gives null when the contents cannot be read; a direct delete of that
                // folder is attempted and its result is not checked here.
                folderContent.delete();
            }
        }

        //Now delete all the folders
        while (!folderStructure.isEmpty()){
            // The stack pops in reverse visit order: if root, root/a and root/a/b were pushed in
            // that order, they are deleted as b, a, root.
            if(!folderStructure.pop().delete()){
                return false;
            }
        }

        return true;
    }

    /**
     * Same deletion for a path string; the boolean result is dropped, so a failed or partial
     * delete is not reported to the caller.
     */
    public static void deleteFolder(@NonNull String path){
        deleteDirectory(new File(path));
    }

    /**
     * Returns false both when nothing exists at the path and when the delete itself fails.
     */
    public static boolean deleteFileIfExisting(String filePath){
        File file = new File(filePath);
        return file.exists() ? file.delete() : false;
    }

    public static File getFavDir() {
        return getDir(Constants.FavPath);
    }

    public static File getTempDir(){

        return getDir(Constants.TempPath);
    }

    /**
     * Creates the folder and any missing parents on first use; the mkdirs result is not checked,
     * so the returned File may still not exist.
     */
    public static File getDir(String dirPath) {
        File directory = new File(dirPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }


    /**
     * Returns the cached favourite copy at <fav>/<id>/<name>, or null when the folder or file is
     * missing or the copy is older than the cloud version. The comparison is in seconds: a copy
     * last modified at 1700000000500 ms counts as 1700000000, so a cloud time of 1700000001
     * discards it while an equal time keeps it.
     */
    public static File getFileFromFavCache(PCFile file) {
        File folder = getFileFavDir(file);
        File myFile = null;
        if (folder.exists() && folder.isDirectory()) {
            myFile = new File(folder, file.name);
            if (!myFile.exists()) {
                // If file does not exist there is nothing cached, return null
                SLog.d("fileCache", "File does not exists");
                myFile = null;
            }
            else {
                long modifiedTime = myFile.lastModified() / 1000;
                SLog.d("fileCache - modifiedTime", modifiedTime + "");
                if (file.modified > modifiedTime) {
                    // If the file has been modified in cloud we return null
                    SLog.d("fileCache", "file modified");
                    myFile = null;
                }
            }
        } else {
            // If folder does not exist we return null as well
            SLog.d("fileCache", "Directory does not exists");
            myFile = null;
        }
        return myFile;
    }

    public static File getFileFavDir(PCFile file) {
        File folder = new File(getFavDir(), file.id);
        return folder;
    }

    public static File getFileTempDir(PCFile file){
        File folder = new File(getTempDir(), file.id);
        return folder;
    }

    public static File createNewDirectory(String directory){
        File newDir = new File(directory);
        if(!newDir.exists()){
            newDir.mkdirs();
        }

        return newDir;
    }

    /**
     * Cuts names to at most 127 characters: a 200-character name keeps its first 127, and a name
     * of exactly 127 comes back unchanged.
     */
    public static String restrictFileName(String fileName){
        String fName = fileName;
        if(fileName.length() >=127){
            fName = fileName.substring(0, 127);
        }
        return fName;
    }

    /**
     * Builds a text of size, optional owner, creation and last-modified time, each line ending in
     * a newline. For a file that is not the user's own and has no owner, the owner's email is
     * looked up by user_id and stored back on the passed object, so later calls skip that query.
     * The owner line appears only when the is_folder_sharing_enabled resource is true.
     */
    public static String getFileInfo(PCFile file) {
        Context context = MainApplication.getInstance();
        String owner = null;
        if (file.isMine) {
            PCUser ownerUser = DBHelper.getInstance().getCachedUser();
            owner = ownerUser.email;
        }
        else{
            if(file.owner == null){
                file.owner = DBHelper.getInstance().getMailForUserId(file.user_id);
            }
            owner = file.owner;
        }

        // created and modified hold seconds; multiplying by 1000L in long arithmetic gives the
        // milliseconds Date expects without int overflow.
        String created = formatDate(new Date(file.created * 1000L));
        String modified = formatDate(new Date(file.modified * 1000L));
        StringBuilder result = new StringBuilder(MainApplication.getInstance().getString(R.string.label_size, SizeConversionUtils.processSpaceText(file.size))).append("\n");
        if (context.getResources().getBoolean(R.bool.is_folder_sharing_enabled)) {
            result.append(context.getString(R.string.label_owner, owner)).append("\n");
        }
        result.append(context.getString(R.string.label_created, created)).append("\n");
        result.append(context.getString(R.string.label_last_mod, modified)).append("\n");

        return result.toString();
    }

    /**
     * Joins the device's medium date format and its time format with one space, both following the
     * user's locale and 12/24-hour setting.
     */
    public static String formatDate(Date date) {
        Context context = MainApplication.getInstance();
        java.text.DateFormat dateFormatter = DateFormat.getMediumDateFormat(context);
        java.text.DateFormat timeFormatter = DateFormat.getTimeFormat(context);

        return dateFormatter.format(date) + " " + timeFormatter.format(date);
    }

    /**
     * Depth-first delete: children go first so each directory is empty when its own delete runs;
     * every delete result is ignored.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    /**
     * Sums the lengths of all regular files below the folder, recursing into anything that is not
     * a file, and prints each file's name and length to standard output on the way.
     */
    public static long getFolderSize(File folder){
        long size = 0;
        for (File file : folder.listFiles()){
            if(file.isFile()){
                System.out.println(file.getName() + " " + file.length());
                size+=file.length();
            }else{
                size+=getFolderSize(file);
            }
        }
        return size;
    }

    /**
     * Appends the task object's hashCode and ".part" to its file name, e.g. report.pdf with hash
     * 12345 becomes report.pdf12345.part.
     */
    public static String getPartFileName(PCBackgroundTaskInfo task){
        return task.getFileName() + task.hashCode() + ".part";
    }

    /**
     * Always returns a numbered name, even when the given name is free. For example, photo.jpg
     * first becomes photo (1).jpg; if the database already holds a child of that name in folderId,
     * photo (2).jpg is tried, and so on until no clash remains.
     */
    public static String addNumberInName(long folderId, String name) {
        String newName = addNumber(name);
        while(DBHelper.getInstance().containsChild(newName, folderId)) {
            newName = addNumber(newName);
        }
        return newName;
    }

    /**
     * "photo (3).jpg" becomes "photo (4).jpg". With no number, " (1)" goes before the last dot:
     * "photo.jpg" becomes "photo (1).jpg", and "README" becomes "README (1)". The number comes
     * from the last match, and only that match is replaced. Digits beyond the int
     * range make parseInt throw.
     */
    public static String addNumber(String name) {
        Matcher m = pattern.matcher(name);
        String modifiedString;
        if (m.find()) {
            String lastGroup = m.group(m.groupCount()); // get last group e.g. (1) from test(1)
            int start = m.start();
            while (m.find()) {
                lastGroup = m.group();
                start = m.start();
            }
            String number = lastGroup.substring(1, lastGroup.length() - 1); // remove brackets e.g. 1 from (1);
            int newNumber = Integer.parseInt(number);
            newNumber++;
            String newGroup = "(" + newNumber + ")";
            modifiedString = name.substring(0, start) + newGroup + name.substring(start + lastGroup.length());
        }
        else { // if there is no [\(\d+\)(?!.\(\d+\))] in the name
            // Only the last dot counts, so archive.tar.gz becomes archive.tar (1).gz, and .hidden,
            // whose dot is at index 0, becomes " (1).hidden" with a leading space.
            int position = name.lastIndexOf(".");
            if (position != -1) {
                modifiedString = name.substring(0, position);
                modifiedString += " (1)";
                modifiedString += name.substring(position);
            }
            else {
                modifiedString = name + " (1)";
            }
        }
        return modifiedString;
    }

    /**
     * Matches a parenthesised run of digits unless one character and another such run follow right
     * after it, so in "a (1) (2)" only (2) can match.
     */
    private static final String regex = "\\(\\d+\\)(?!.\\(\\d+\\))";

    private static final Pattern pattern = Pattern.compile(regex);

    /**
     * Case-insensitive suffix check against the six extension constants; lower-casing with
     * Locale.US makes IMAGE.PNG match regardless of the device language.
     */
    public static boolean isTransperantImageFile(String fileName) {
        fileName = fileName.toLowerCase(Locale.US);
        return fileName.endsWith(GIF_EXTENSION) || fileName.endsWith(PNG_EXTENSION) || fileName.endsWith(TIFF_EXTENSION_1)
                || fileName.endsWith(TIFF_EXTENSION_2) || fileName.endsWith(BMP_EXTENSION_1) || fileName.endsWith(BMP_EXTENSION_2);
    }

    /**
     * Writes text into <temp>/texthandle/<fileName>, replacing any existing file of that name;
     * null text yields an empty file. The writer uses the platform default charset and is closed
     * in finally even if the write fails. Throws IOException when the folder cannot be created.
     */
    public static File writeToFile(String fileName, String text) throws IOException{
        File parentFolder = new File(Constants.TempPath + "/texthandle");
        if(!parentFolder.exists()){
            if(!parentFolder.mkdirs()){
                throw new IOException("Cannot create folder " + parentFolder.getPath());
            }
        }
        File file = new File(parentFolder, fileName);
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file));
        try {
            outputStreamWriter.write(text == null ? "" : text);
        }
        finally{
            outputStreamWriter.close();
        }
        return file;
    }

    /**
     * file Uris map straight to their path with no copy; content Uris are copied into the temp
     * folder. A null Uri, a missing or other scheme, or a file Uri with no path ends in
     * IOException; a null context ends in IllegalArgumentException.
     */
    public static File createFileFromUri(Context context, Uri uri) throws IOException {
        if (context == null) {
            throw new IllegalArgumentException("Context argument cannot be null.");
        }
        if (uri == null || uri.getScheme() == null) {
            throw new IOException("Cannot create file from Uri:  " + uri);
        }

        switch (uri.getScheme()) {
            case ContentResolver.SCHEME_FILE:
                String path = uri.getPath();
                if (path != null) {
                    return new File(uri.getPath());
                }
                // A file Uri without a path leaves the switch here and reaches the IOException
                // below.
                break;
            case ContentResolver.SCHEME_CONTENT:
                return createFileFromContentStream(context, uri);
        }
        throw new IOException("Cannot create file from Uri:  " + uri);
    }

    /**
     * Copies the Uri's bytes into <temp>/<display name> in 8 KB chunks, overwriting an existing
     * file of that name. The name passes resolveInFolder first, so one that resolves outside the
     * temp folder throws before any stream is opened. On an IO or runtime error the partial file
     * is deleted and the error is wrapped in an IOException.
     */
    private static File createFileFromContentStream(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getApplicationContext().getContentResolver();
        String fileName = readFileNameFromUri(context, uri);
        File folder = new File(Constants.TempPath);
        folder.mkdirs();
        File file = resolveInFolder(folder, fileName);

        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = resolver.openInputStream(uri);
            outputStream = new FileOutputStream(file);
            int bytesRead;
            byte[] buffer = new byte[8 * 1024];
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        } catch (IOException | RuntimeException e) {
            file.delete();
            throw new IOException("Error while trying to copy remote Uri content to file.", e);
        }
        finally {
            // Output is closed before input; each has its own null check because either open may
            // have thrown before assignment.
            if (outputStream != null) {
                outputStream.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return file;
    }

    /**
     * Compares canonical paths, so ".." segments are resolved before the check: with folder /t, a
     * name of ../x resolves to /x and is rejected. The appended separator stops a sibling path
     * such as /tx from passing the prefix test.
     */
    private static File resolveInFolder(File folder, String fileName) throws IOException {
        File file = new File(folder, fileName);
        String folderPath = folder.getCanonicalPath();
        if (!folderPath.endsWith(File.separator)) {
            folderPath += File.separator;
        }
        if (!file.getCanonicalPath().startsWith(folderPath)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return file;
    }

    /**
     * file Uris take their last path segment, which may be null. Other Uris read DISPLAY_NAME from
     * the provider's first row, falling back to "Unknown File" when there is no row or the name is
     * empty. Runtime errors from the query are rethrown as IOException, and the cursor is closed
     * in finally.
     */
    public static String readFileNameFromUri(@NonNull Context context, @NonNull Uri uri) throws IOException {
        String fileName = null;
        String scheme = uri.getScheme();

        if(ContentResolver.SCHEME_FILE.equals(scheme)) {
            fileName = uri.getLastPathSegment();
        }else{
            ContentResolver resolver = context.getApplicationContext().getContentResolver();
            String[] projections = new String[]{
                    OpenableColumns.DISPLAY_NAME
            };
            Cursor cursor = null;
            try {
                cursor = resolver.query(uri, projections, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
                if (TextUtils.isEmpty(fileName)) {
                    fileName = "Unknown File";
                }
            } catch (RuntimeException e) {
                throw new IOException("Error while trying to get file name.", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return fileName;
    }

    /**
     * String forms of the per-file folders, <root>/<id> under the favourites, temp or internal
     * root; the favourites and temp forms match getFileFavDir and getFileTempDir.
     */
    public static String getFileFavPath(String fileId){
        return Constants.FavPath + "/" + fileId;
    }

    public static String getFileFavPath(PCFile file){
        return Constants.FavPath + "/" + file.id;
    }

    public static String getFileTempPath(String fileId){
        return Constants.TempPath + "/" + fileId;
    }

    public static String getFileTempPath(PCFile file){
        return Constants.TempPath + "/" + file.id;
    }

    public static String getInternalPathForFile(String fileId){
        return Constants.InternalPath + "/" + fileId;
    }

    public static String getInternalPathForFile(PCFile file){
        return Constants.InternalPath + "/" + file.id;
    }

    /** The same path for the current model's file (links.MyLinksFragment). */
    public static String getInternalPathForFile(com.jallevo.model.PCFile file){
        return Constants.InternalPath + "/" + file.id;
    }

    /**
     * Walks up the parents comparing names only, so any ancestor with that exact name counts. For
     * /a/b/c.txt, "a" and "b" give true, while "c.txt" (the file itself) and "/a" (a path, not a
     * name) give false.
     */
    public static boolean isFileInDirectory(String directoryName, File file){
        boolean inDirectory = false;
        File currentParent = file.getParentFile();
        while(currentParent != null) {
            if (currentParent.getName().equals(directoryName)){
                inDirectory = true;
                break;
            }
            currentParent = currentParent.getParentFile();
        }
        return inDirectory;
    }
}
