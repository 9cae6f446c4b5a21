/*
 * Instance-level wrapper around local file operations on PCFile copies: favourite copies, temp
 * copies under Constants.TempPath and internal copies, with most path logic delegated to
 * FileUtils. The single-file delete methods return true only when a regular file existed and
 * File.delete succeeded. The folder-level deletions and deleteFiles return nothing.
 */
package com.jallevo.library.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jallevo.library.constants.Constants;
import com.jallevo.library.model.PCFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

public class FileSystemInteractor {

	public OutputStream outputStreamToPath(String path) throws FileNotFoundException {
		return new FileOutputStream(path);
	}

	public boolean deleteFavouriteFile(@NonNull PCFile file) {
		boolean deleted = false;
		// Folders and files with no favourite path return false without touching disk; the target
		// is favPath/name.
		if (!file.isFolder && !TextUtils.isEmpty(file.favPath)) {
			File favFileOnSystem = new File(file.favPath, file.name);
			if (favFileOnSystem.exists())
				if (!favFileOnSystem.isDirectory() && favFileOnSystem.delete())
					deleted = true;
		}

		return deleted;
	}

	public boolean deleteTempFile(@NonNull PCFile file) {
		boolean deleted = false;
		if (!file.isFolder && !TextUtils.isEmpty(file.id) && !TextUtils.isEmpty(file.name)) {
			// Temp copies live at TempPath/<id>/<name>, so both id and name must be non-empty.
			File fileTempDirectory = new File(Constants.TempPath, file.id);
			File tempFile = new File(fileTempDirectory, file.name);

			if (tempFile.exists())
				if (!tempFile.isDirectory() && tempFile.delete())
					deleted = true;
		}
		return deleted;
	}

	public void deleteAllLocalCopies(@NonNull String fileId) {
		FileUtils.deleteFolder(FileUtils.getFileFavPath(fileId));
		FileUtils.deleteFolder(FileUtils.getFileTempPath(fileId));
		FileUtils.deleteFolder(FileUtils.getInternalPathForFile(fileId));
	}

	/**
	 * Unlike the id overload, this one deletes the favourite folder only when the file is flagged
	 * as favourite.
	 */
	public void deleteAllLocalCopies(@NonNull PCFile file) {
		if (file.isFavourite)
			FileUtils.deleteFolder(FileUtils.getFileFavPath(file));

		FileUtils.deleteFolder(FileUtils.getFileTempPath(file));
		FileUtils.deleteFolder(FileUtils.getInternalPathForFile(file));
	}

	@Nullable
	public File getFileFromFavCache(PCFile file){
		return FileUtils.getFileFromFavCache(file);
	}

	@NonNull
	public String getFileFavPath(PCFile file) {
		return FileUtils.getFileFavPath(file);
	}

	@NonNull
	public String getInternalPathForFile(PCFile file) {
		return FileUtils.getInternalPathForFile(file);
	}

	public boolean deleteFile(File file){
		return file.delete();
	}

	/**
	 * The result of each delete is discarded, and a failed delete does not stop the loop.
	 */
	public void deleteFiles(List<File> list){
		for (File file : list){
			deleteFile(file);
		}
	}
}
