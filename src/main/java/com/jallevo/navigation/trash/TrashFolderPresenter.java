/*
 * Drives the trash screen by loading a trash folder's contents through TrashFolderClient on the IO
 * scheduler and handling the result on the main thread. Results, loading-state changes and error
 * codes go to the attached TrashFolderContainerView. Navigation is tracked in a stack of folder
 * ids that onCreate seeds with 0. The top of the stack is the folder shown: loadTrashFolder
 * pushes, loadPreviousFolder pops, and reloadTrash fetches the top again. A successful restore or
 * clear ends by reloading the current folder, and each subscription is registered with add.
 */
package com.jallevo.navigation.trash;

import com.jallevo.base.presenter.RxPresenter;
import com.jallevo.model.PCFile;
import com.jallevo.networking.task.trash.TrashApiException;
import com.jallevo.user.UserManager;
import com.jallevo.utils.SLog;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrashFolderPresenter extends RxPresenter<TrashFolderContainerView> {

    private static final String TAG = TrashFolderPresenter.class.getSimpleName();
    private TrashFolderClient trashClient;
    /**
     * Last folder delivered by a successful listing; null until the first one arrives.
     */
    private PCFile currentFolder;
    /**
     * The head is the folder shown, because push, peek and removeFirst all work on the head of the
     * ArrayDeque. Example: the root 0, then opening 12, then opening 34 gives [34, 12, 0].
     */
    private Deque<Long> folderIdStack = new ArrayDeque<>();
    private UserManager userManager;
    /**
     * Kept so that a new folder load can cancel the one still in flight.
     */
    private Subscription listTrashSubscription;

    TrashFolderPresenter(TrashFolderClient trashClient, UserManager userManager) {
        this.trashClient = trashClient;
        this.userManager = userManager;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Forwards only non-null users to the view, and skips delivery when no view is attached at
        // that moment.
        add(userManager.getUserStream()
                .filter(user -> user != null)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliverLatestCache())
                .subscribe(user -> {
                    if (getView() != null) {
                        getView().userDataChanged(user);
                    }
                }));
        // Root id 0 sits at the bottom of the stack; loadPreviousFolder never removes the last
        // entry, so the root stays.
        folderIdStack.push(0L);
    }

    void reloadTrash() {
        // Falls back to 0 when the stack is empty, for example before onCreate. Calling peek on an
        // empty ArrayDeque returns null, and unboxing that null to long would throw.
        loadFolderInternally(folderIdStack.isEmpty() ? 0 : folderIdStack.peek());
    }

    boolean loadPreviousFolder() {
        // Needs at least two entries so that the root is kept. With [34, 12, 0] this drops 34 and
        // loads 12; with [0] it returns false and leaves the stack unchanged.
        if (folderIdStack.size() > 1) {
            folderIdStack.removeFirst();
            loadFolderInternally(folderIdStack.peek());
            return true;
        }
        return false;
    }

    private void loadFolderInternally(long folderId) {
        SLog.v(TAG, "loadingTrash " + folderId + ", stack is " + Arrays.toString(folderIdStack.toArray()));
        // Cancels the earlier listing so that a slower, older response cannot overwrite the folder
        // requested now.
        if (listTrashSubscription != null) {
            listTrashSubscription.unsubscribe();
            listTrashSubscription = null;
        }
        if (getView() != null) {
            getView().setLoadingState(true);
        }
        // The listing call runs on the IO scheduler and both callbacks run on the main thread;
        // each callback reads getView() at delivery time, not when the request starts.
        listTrashSubscription = trashClient
                .listTrashFolder(folderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(deliverLatest())
                .subscribe(folder -> onDataSetChanged(getView(), folder),
                        throwable -> onTrashError(getView(), throwable));
        add(listTrashSubscription);
    }

    void loadTrashFolder(long folderId) {
        addFolderIdToStackIfNeeded(folderId);
        loadFolderInternally(folderId);
    }

    private void addFolderIdToStackIfNeeded(long folderId) {
        // An id already anywhere in the stack is not pushed again, so reopening a folder that is
        // already on the path leaves the stack unchanged while that folder still loads.
        if (!folderIdStack.contains(folderId)) {
            folderIdStack.push(folderId);
        }
    }

    private void onDataSetChanged(TrashFolderContainerView view,
                                  PCFile currentFolder) {
        view.setLoadingState(false);
        // Cached so that getCurrentFolder returns the folder most recently displayed.
        this.currentFolder = currentFolder;
        view.displayTrash(currentFolder);
    }

    void restoreTrash(PCFile pcFile) {
        if (getView() != null) {
            getView().setLoadingState(true);
        }
        add(trashClient
                .trashRestore(pcFile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(deliverLatest())
                .subscribe(
                        pcFile1 -> {
                            // The choice uses the folderId of the file passed in, not of the file
                            // returned. A value of 0 only reloads and never calls trashRestored;
                            // any other value notifies the view first, and onTrashRestored then
                            // reloads as well.
                            if (pcFile.folderId == 0) {
                                reloadTrash();
                            } else {
                                onTrashRestored(getView(), pcFile1);
                            }
                        },
                        throwable -> onTrashError(getView(), throwable)));
    }

    void removeTrash(PCFile pcFile) {
        add(trashClient
                .trashClear(pcFile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(deliverLatest())
                .subscribe(pcFile_ -> reloadTrash(),
                        throwable -> onTrashError(getView(), throwable)));
    }

    private void onTrashRestored(TrashFolderContainerView view, PCFile restoredFile) {
        view.trashRestored(restoredFile);
        reloadTrash();
    }

    private void onTrashError(TrashFolderContainerView view, Throwable throwable) {
        view.setLoadingState(false);
        // Default code for any failure not matched below. TrashApiException code 2246 gives -1
        // when more than one item failed and -2 when one or none failed; code 2008 gives -3; every
        // other case keeps -4.
        int errorCode = -4;

        if (throwable instanceof TrashApiException) {
            TrashApiException exception = (TrashApiException) throwable;
            switch (exception.getErrorCode()) {
                case 2246:
                    errorCode = exception.failedItems.size() > 1 ? -1 : -2;
                    break;

                case 2008:
                    errorCode = -3;
                    break;
            }
        }

        view.displayError(errorCode);
    }

    PCFile getCurrentFolder() {
        // Null until a listing has been delivered.
        return currentFolder;
    }

}
