/*
 * Favourites for PCFile items are added and removed here, and results are announced on the event
 * driver as sticky FavouriteChangedEvent posts. Favouriting and folder unfavouriting run as tasks
 * on one executor. The public constructor makes that executor single-threaded, so those tasks run
 * one at a time in submission order. File unfavouriting runs on the calling thread inside a
 * database transaction. Removing a favourite deletes its directory under the offline access
 * directory and calls the database's unfavourite for its id; a folder unfavourited without
 * keepFiles repeats this for every subfolder and contained file. dispose shuts the executor down,
 * after which new submissions are rejected.
 */
package com.jallevo;

import androidx.annotation.VisibleForTesting;

import com.jallevo.abstraction.networking.tasks.FavouriteTask;
import com.jallevo.abstraction.networking.tasks.diff.blocking.BlockingResponseHandlerTask;
import com.jallevo.clients.EventDrivenClient;
import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.favourites.FavouriteChangedEvent;
import com.jallevo.favourites.FavouriteChangedEvent.State;
import com.jallevo.file.OfflineAccessManager;
import com.jallevo.model.PCFile;
import com.jallevo.networking.ResultCallback;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.task.BackgroundTasksManager2;
import kotlinx.coroutines.DisposableHandle;
import com.jallevo.utils.FileSystem;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.SLog;

import dagger.Lazy;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FavouritesManager extends EventDrivenClient implements DisposableHandle {

	/**
	 * The Lazy wrappers defer creating these collaborators until get() is first called, which
	 * happens when a favourite operation starts rather than at construction.
	 */
	private Lazy<BackgroundTasksManager2> backgroundTasksManagerLazy;
	/**
	 * Shared by favouriteMultiple and unfavouriteFolder, so their tasks queue behind one another;
	 * dispose shuts it down.
	 */
	private ExecutorService executor;
	private Lazy<DBHelper> databaseLazy;
	private ErrorHandler errorHandler;
	private Lazy<OfflineAccessManager> offlineAccessManagerLazy;

	public FavouritesManager(EventDriver eventDriver, Lazy<BackgroundTasksManager2> backgroundTasksManagerLazy,
							 Lazy<DBHelper> databaseLazy, PCApiConnector pcApiConnector,
							 ErrorHandler errorHandler, Lazy<OfflineAccessManager> offlineAccessManagerLazy) {
		this(eventDriver, backgroundTasksManagerLazy, Executors.newSingleThreadExecutor(),
				databaseLazy, pcApiConnector, errorHandler, offlineAccessManagerLazy);
	}
	
	/**
	 * Lets tests supply their own executor in place of the single-thread one built by the public
	 * constructor.
	 */
	@VisibleForTesting
	FavouritesManager(EventDriver eventDriver, Lazy<BackgroundTasksManager2> backgroundTasksManagerLazy,
					  ExecutorService executorService, Lazy<DBHelper> databaseLazy,
					  PCApiConnector pcApiConnector, ErrorHandler errorHandler,
					  Lazy<OfflineAccessManager> offlineAccessManagerLazy) {
		super(eventDriver, pcApiConnector);
		this.backgroundTasksManagerLazy = backgroundTasksManagerLazy;
		this.executor = executorService;
		this.databaseLazy = databaseLazy;
		this.errorHandler = errorHandler;
		this.offlineAccessManagerLazy = offlineAccessManagerLazy;
	}
	
	public void subscribe(FavouriteChangedListener listener) {
		eventDriver.registerSticky(listener);
	}

	public void unsubscribe(FavouriteChangedListener listener) {
		eventDriver.unregister(listener);
	}
	
	/**
	 * Always posts with the success flag set to true, and posts sticky to match the sticky
	 * registration in subscribe.
	 */
	private void onSuccess(PCFile file, State state) {
		eventDriver.postSticky(new FavouriteChangedEvent(file, state, true));
	}
	

	/**
	 * An empty list returns at once without touching the lazies. Otherwise the database, the
	 * background tasks manager and the offline access directory are resolved on the calling
	 * thread, and only the task's run happens on the executor. keepEverythingUnfavourited is
	 * passed to FavouriteTask unchanged.
	 */
	public void favouriteMultiple(List<PCFile> selectedFiles, boolean keepEverythingUnfavourited) {
		if(!selectedFiles.isEmpty()) {
			Runnable favouriter = new FavouriteTask(databaseLazy.get(), selectedFiles,
					backgroundTasksManagerLazy.get(), errorHandler, eventDriver, keepEverythingUnfavourited,
					offlineAccessManagerLazy.get().getOfflineAccessDirectory());
			executor.submit(favouriter);
		}
	}

	/**
	 * Same as the two-argument form with keepEverythingUnfavourited set to false.
	 */
	public void favouriteMultiple(List<PCFile> selectedFiles) {
		favouriteMultiple(selectedFiles, false);
	}
	
	/**
	 * Wraps the folder in a one-element immutable list; unlike unfavouriteFolder, there is no
	 * check that it really is a folder.
	 */
	public void favouriteFolder(final PCFile folder) {
		List<PCFile> selectedFolders = Collections.singletonList(folder);
		favouriteMultiple(selectedFolders);
	}
	
	public void favouriteFile(final PCFile file, boolean keepEverythingUnfavourited) {
		List<PCFile> selectedFiles = Collections.singletonList(file);
		favouriteMultiple(selectedFiles, keepEverythingUnfavourited);
	}

	/**
	 * A file is rejected with IllegalArgumentException before any work is queued. The database
	 * work happens later on the executor, and scopeToOffline becomes the task's keepFiles flag.
	 */
	public void unfavouriteFolder(final PCFile folder, final boolean scopeToOffline) {
		if(!folder.isFolder()) {
			throw new IllegalArgumentException("folder argument is actually a file");
		}

		// On success a NOT_FAVOURITE event for the folder is posted; a failure posts nothing.
		final ResultCallback resultCallback = new ResultCallback() {
			@Override
			public void onSuccess(Object response) {
				FavouritesManager.this.onSuccess(folder, State.NOT_FAVOURITE);
			}

			@Override
			public void onFailure(Object errorResponse) {
			}
		};
		Runnable handlerTask = new UnfavouriteFolderResponseHandlerTask(resultCallback,
				folder, scopeToOffline, databaseLazy.get(), this);
		executor.submit(handlerTask);
	}
	
	/**
	 * Runs on the caller's thread, or on the executor when reached from a folder task. Each file
	 * is unfavourited, marked not favourite in memory and announced, all inside one transaction. A
	 * folder in the list throws IllegalArgumentException mid-loop; the finally block then ends the
	 * transaction without marking it successful, so its database writes are rolled back and
	 * cancelTasksForFiles is not reached. An empty list does nothing.
	 */
	public void unfavouriteFiles(List<PCFile> files) {
		if(!files.isEmpty()) {
			SupportSQLiteDatabase sqLiteDatabase = databaseLazy.get().getInstanceWritableDB();
			sqLiteDatabase.beginTransaction();
			try {
				for(PCFile file : files) {
					if(file.isFolder()) {
						throw new IllegalArgumentException("file argument is actually a folder");
					}
					unfavourite(file);
					file.isFavourite = false;
					onSuccess(file, State.NOT_FAVOURITE);
				}
				sqLiteDatabase.setTransactionSuccessful();
			} finally {
				sqLiteDatabase.endTransaction();
			}
			// Background tasks for these files are cancelled only after the transaction has
			// committed.
			backgroundTasksManagerLazy.get().cancelTasksForFiles(kotlin.collections.CollectionsKt.asSequence(files));
		}
	}
	
	public void unfavouriteFile(PCFile file) {
		List<PCFile> unfavouredList = Collections.singletonList(file);
		unfavouriteFiles(unfavouredList);
	}
	
	/**
	 * Returns true as soon as any file is not a favourite, so a list of [favourite, not favourite]
	 * gives true. An all-favourite list or an empty list gives false.
	 */
	public static boolean shouldFavorite(List<PCFile> files) {
		for (PCFile pcFile : files) {
			if(!pcFile.isFavourite)
				return true;
		}		
		return false;
	}
	
	/**
	 * Null is ignored. The favourite directory is found from the offline access directory and the
	 * file, and its contents are deleted before the directory itself. An IOException is only
	 * printed, and the database unfavourite still runs.
	 */
	public void unfavourite(PCFile fileToUnfavourite) {
		if(fileToUnfavourite != null) {
			File fileFolder = FileUtils.getFileFavDir(offlineAccessManagerLazy.get().getOfflineAccessDirectory(), fileToUnfavourite);
			if(fileFolder.exists()) {
				try {
					FileSystem.SYSTEM.deleteContents(fileFolder);
					FileSystem.SYSTEM.delete(fileFolder);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			databaseLazy.get().unfavourite(fileToUnfavourite.id);
		}
	}

	/**
	 * Stops new submissions, while tasks already queued still run.
	 */
	@Override
	public void dispose() {
		executor.shutdown();
	}

	/**
	 * Marker type for FavouriteChangedEvent listeners, built on EventDriver's main-thread listener
	 * interface.
	 */
	public interface FavouriteChangedListener extends EventDriver.EventMainThreadListener<FavouriteChangedEvent> {
	}
	
	/**
	 * Inner class, so it reads the outer databaseLazy as well as its own DB_link. It runs on the
	 * executor and reports through the ResultCallback built in unfavouriteFolder.
	 */
	private class UnfavouriteFolderResponseHandlerTask extends BlockingResponseHandlerTask {

		private PCFile folder;
		private boolean keepFiles;
		private DBHelper DB_link;
		private FavouritesManager favouritesManager;
		
		public UnfavouriteFolderResponseHandlerTask(ResultCallback resultCallback,
													PCFile folder, boolean keepFiles, DBHelper db_link,
													FavouritesManager favouritesManager) {
			super(resultCallback);
			this.folder = folder;
			this.DB_link = db_link;
			this.keepFiles = keepFiles;
			this.favouritesManager = favouritesManager;
		}
		
		@Override
		public void run() {
			// The folder's own row is unfavourited first, whatever keepFiles says.
			databaseLazy.get().unfavourite(folder.id());
			if(!keepFiles) {
				// The folder tree and the files inside it are read before any of them are changed.
				List<PCFile> recursiveFolderTree = DB_link.getFolderAndSubfolders(folder);
				List<PCFile> filesToBeUnfavoured = DB_link.getFilesInFolders(recursiveFolderTree);
				unfavouriteFolders(recursiveFolderTree);
				// Calls back into the manager's unfavouriteFiles, so each file gets its own
				// NOT_FAVOURITE event and its background tasks cancelled.
				favouritesManager.unfavouriteFiles(filesToBeUnfavoured);
			}
			// Called with null whether or not keepFiles skipped the subtree.
			success(null);
		}
		
		/**
		 * All the folders' unfavourites share one transaction. An exception is printed rather than
		 * thrown, and the transaction then ends without being marked successful.
		 */
		public void unfavouriteFolders(List<PCFile> folders) {
			SLog.d("foldersSize", folders.size());
            SupportSQLiteDatabase sqLiteDatabase = DB_link.getInstanceWritableDB();
            try {
                sqLiteDatabase.enableWriteAheadLogging();
                sqLiteDatabase.beginTransaction();
                for (PCFile f : folders) {
                    favouritesManager.unfavourite(f);
                }
                sqLiteDatabase.setTransactionSuccessful();
            } catch (Exception e2) {
                e2.printStackTrace();
            } finally {
                sqLiteDatabase.endTransaction();
            }
		}

		@Override
		public void pauseTask() {
			throw new UnsupportedOperationException("Not supported yet.");
		}

		@Override
		public void resumeTask() {
			throw new UnsupportedOperationException("Not supported yet.");
		}

		@Override
		public void cancelTask() {
			throw new UnsupportedOperationException("Not supported yet.");
		}

		@Override
		public void restartTask() {
			throw new UnsupportedOperationException("Not supported yet.");
		}
	}
}
