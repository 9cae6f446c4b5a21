/*
 * Holds the shared navigation logic for one folder view, leaving titles, action lists, folder
 * creation and file-change handling to subclasses. Folder loads run on the injected single
 * executor: each load drops the old sticky ReloadFolderEvent, asks the DataProvider for the
 * folder, stores it in currentlyLoadedFolder and posts a new sticky event. The constructor
 * subscribes to the diff-sync state. Each FINISHED state opens a file-operation stream, if one
 * isn't open, and reloads the current folder. Any other state closes that stream. Filtered diff
 * entries are batched, and each batch either triggers one folder reload or goes to
 * handleFileModificationEvent file by file. setDataProvider must be called before any load, and
 * destroyPresenter stops both streams.
 */
package com.jallevo.library.navigation;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.library.BaseApplication;
import com.jallevo.library.R;
import com.jallevo.clients.EventDriver;
import com.jallevo.library.events.ReloadFolderEvent;
import com.jallevo.model.FileOperationDiffEntry;
import com.jallevo.library.model.PCFile;
import com.jallevo.navigation.actions.Action;
import com.jallevo.navigation.actions.FileAction;
import com.jallevo.library.networking.task.BackgroundTasksManager2;
import com.jallevo.library.networking.task.PCBackgroundTask;
import com.jallevo.library.networking.task.PCBackgroundTaskInfo;
import com.jallevo.library.utils.FileUtils;
import com.jallevo.utils.SLog;
import com.jallevo.networking.subscribe.DiffSyncState;
import com.jallevo.networking.subscribe.SubscriptionManager;
import com.jallevo.networking.subscribe.SubscriptionStreamsProvider;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import rx.Subscription;

public abstract class NavigationPresenter {
    /**
     * Sentinel for "no tag set yet". setViewTag compares against it, so assigning this same string
     * as a tag would let the tag be set again.
     */
    private static final String UNKNOWN_TAG = "no view tag";
    private static final String TAG = NavigationPresenter.class.getSimpleName();

    /**
     * Passed as pickerMode to NavigationView.showFolderPicker to say which operation the picked
     * folder completes.
     */
    public static final int RESOLVE_MOVE = 0;
    public static final int RESOLVE_COPY = 1;
    public static final int RESOLVE_RENAME = 2;

    /**
     * With SOURCE retention the annotation exists only for lint checks on int arguments and is
     * gone at runtime.
     */
    @IntDef({RESOLVE_MOVE, RESOLVE_COPY, RESOLVE_RENAME})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResolveAction{}

    private BackgroundTasksManager2 backgroundTasksManager;
    private Context appContext;
    private ExecutorService loadExecutor;
    private EventDriver eventDriver;
    private DataProvider dataProvider;
    private SubscriptionManager subscriptionManager;
    private SubscriptionStreamsProvider subscriptionStreamsProvider;

    /**
     * Replaced only by a successful background load and cleared to null when a load throws. It
     * stays unchanged when a load returns null.
     */
    protected PCFile currentlyLoadedFolder;

    /**
     * Exists only between a FINISHED sync state and the next non-FINISHED one. Creation is guarded
     * by this object's monitor together with destroyed.
     */
    private Subscription diffSubscription;
    private Subscription diffStateSubscription;
    /**
     * Set once by destroyPresenter so that a FINISHED state arriving later cannot open a new diff
     * stream.
     */
    private boolean destroyed;
    private String viewTag = UNKNOWN_TAG;

    /**
     * Returned as-is by getFileActions, so callers see and share this same list.
     */
    protected List<Action> fileActionsList = new ArrayList<>();

    private NavigationView boundView;

    protected NavigationPresenter(Context appContext, BackgroundTasksManager2 backgroundTasksManager2,
                                  EventDriver eventDriver, ExecutorService loadingExecutor, SubscriptionManager subscriptionManager,
                                  SubscriptionStreamsProvider subscriptionStreamsProvider){
        this.backgroundTasksManager = backgroundTasksManager2;
        this.appContext = appContext;
        this.eventDriver = eventDriver;
        this.loadExecutor = loadingExecutor;
        this.subscriptionManager = subscriptionManager;
        this.subscriptionStreamsProvider = subscriptionStreamsProvider;

        // Subscribes immediately, so subscriptionManager must be non-null at construction. A
        // FINISHED state that arrives before a folder is loaded only opens the diff stream,
        // because reloadCurrentFolder does nothing while currentlyLoadedFolder is null.
        this.diffStateSubscription = initDiffStateSubscription();
    }

    /**
     * Set the source from which the presenter loads its folders.
     */
    public void setDataProvider(@NonNull DataProvider dataProvider){
        this.dataProvider = dataProvider;
    }

    /**
     * Set the tag that is posted with every {@link ReloadFolderEvent}.
     * @throws IllegalStateException if view tag is already set.
     */
    public void setViewTag(String tag){
        // One-shot: any value other than the sentinel blocks a second call.
        if(!UNKNOWN_TAG.equals(viewTag)){
            throw new IllegalStateException("View tag already set.");
        }

        viewTag = tag;
    }

    private void loadFolderInBackground(Callable<PCFile> getFolderCall){
        // Created on the caller's thread so its stack trace records who asked for the load. The
        // failure warning logs this trace rather than frames from the executor thread.
        final Throwable tr = new RuntimeException();

        loadExecutor.execute(() -> {
            // Removed before the load so that a subscriber arriving mid-load does not receive the
            // previous folder as current.
            eventDriver.removeStickyEvent(ReloadFolderEvent.class);
            try {
                PCFile loadedFolder = getFolderCall.call();
                if(loadedFolder != null){
                    currentlyLoadedFolder = loadedFolder;
                    eventDriver.postSticky(new ReloadFolderEvent(currentlyLoadedFolder,viewTag));
                }else{
                    // On a null result the toast names the folder still held from the last
                    // success. Example: folder 7 is loaded and loadFolder(42) returns null. The
                    // toast is shown for 7, and if the root exists goToRoot queues another task,
                    // which runs after this one on the same executor.
                    if(currentlyLoadedFolder != null){
                        showFolderNotFoundToast(currentlyLoadedFolder);
                    }
                    // When the root itself is missing, nothing is posted and the sticky event
                    // stays removed.
                    if(getRootCallable().call() != null){
                        goToRoot();
                    }
                }

            } catch (Exception e) {
                SLog.w("TAG", "loadFolderInBackground exception ", tr);
                e.printStackTrace();
                // Clearing the folder makes reloadCurrentFolder a no-op until a later load
                // succeeds. Subscribers receive a null folder so they can show the failure.
                currentlyLoadedFolder = null;
                eventDriver.postSticky(new ReloadFolderEvent(null, viewTag));
            }
        });
    }

    /**
     * Hook for subclasses. The default ignores its argument and shows a generic error.
     */
    protected void showFolderNotFoundToast(PCFile currentlyLoadedFolder) {
        BaseApplication.toast(R.string.error_unknown);
    }

    /**
     * Load the root folder of the {@link DataProvider} in the background.
     */
    public void goToRoot(){
        loadFolderInBackground(getRootCallable());
    }

    /**
     * Load the currently loaded folder again, if there is one.
     */
    public void reloadCurrentFolder(){
        // Checked at call time only; the callable reads the folder again when it runs.
        if(currentlyLoadedFolder != null){
            loadFolderInBackground(getReloadCurrentFolderCallable());
        }
    }

    /**
     * Load the folder specified by the folderId in the background.
     * @param folderId - the id of the folder to load.
     */
    public void loadFolder(long folderId){
        loadFolderInBackground(getFolderByIdCallable(folderId));
    }

    private Callable<PCFile> getRootCallable(){
        // These lambdas read dataProvider and currentlyLoadedFolder when the executor runs them,
        // not when they are queued. A load that finishes in between changes which folder a reload
        // fetches. A null folder at that point throws, and the catch posts a null folder.
        return () -> dataProvider.getRootFolder();
    }

    private Callable<PCFile> getReloadCurrentFolderCallable(){
        return () -> dataProvider.getFolder(currentlyLoadedFolder.folderId);
    }

    private Callable<PCFile> getFolderByIdCallable(long folderId){
        return () -> dataProvider.getFolder(folderId);
    }


    /**
     * The bound view is used only by the diff filter, which resets navigation when the current
     * folder is deleted. While no view is bound, that reset and its toast are skipped.
     */
    public void registerView(NavigationView view){
        boundView = view;
    }

    public void unregisterView(){
        boundView = null;
    }


    public abstract void generateActionModeActionsList(FileAction.DataProvider provider);

    /**
     * Unsubscribe from the diff streams and release them.
     */
    public void destroyPresenter(){
        // Uses the same monitor as the FINISHED branch of the state callback, so no diff stream
        // can be created after destroyed is set.
        synchronized (this) {
            destroyed = true;
            unsubscribeSubscription(diffSubscription);
            unsubscribeSubscription(diffStateSubscription);
            diffSubscription = null;
            diffStateSubscription = null;
        }
    }

    /**
     * debounce delivers a state only after 300 ms with no newer one. Example: states at 0, 100 and
     * 200 ms yield just the 200 ms state, at about 500 ms. onBackpressureDrop discards states
     * while the subscriber is still busy.
     */
    private Subscription initDiffStateSubscription(){
        return subscriptionManager
                .diffSyncState()
                .debounce(300, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .subscribe(diffSyncState -> {
                    if(diffSyncState.currentState() == DiffSyncState.State.FINISHED){

                        synchronized (NavigationPresenter.this) {
                            // The null check keeps repeated FINISHED states from stacking streams.
                            // The folder is still reloaded each time, picking up changes made
                            // during the sync.
                            if(diffSubscription == null && !destroyed){
                                diffSubscription = initDiffSubscription();
                            }
                        }

                        reloadCurrentFolder();
                    }else{
                        // Stops diff processing while a sync is not finished; the next FINISHED
                        // state opens a fresh stream.
                        unsubscribeSubscription(diffSubscription);
                        diffSubscription = null;
                    }

                });
    }

    private Subscription initDiffSubscription(){
        return subscriptionStreamsProvider
                .fileOperations()
                .filter((diffEntry) -> {
                    // With nothing loaded, no entry can concern the view, so all entries are
                    // dropped.
                    if(currentlyLoadedFolder == null){
                        return false;
                    }

                    // Deletion of the shown folder is handled here and never reaches the batch
                    // handler. The view is reset only if one is bound.
                    if(isCurrentFolderDeleted(diffEntry)){
                        if(boundView != null){
                            showFolderNotFoundToast(currentlyLoadedFolder);
                            boundView.resetNavigation();
                        }
                        return false;
                    }

                    PCFile diffObjectMetadata = diffEntry.metadata();
                    String eventType = diffEntry.eventType();

                    //Handling folder operations
                    switch (eventType) {
                        case "createfolder":
                        case "deletefolder":
                            boolean isInCurrentFolder = isInCurrentFolder(diffObjectMetadata);
                            return isInCurrentFolder;
                        case "modifyfolder":
                            // Besides changes inside the folder, a modification of the current
                            // folder itself also passes.
                            return isCurrentFolder(diffObjectMetadata.folderId) || isInCurrentFolder(diffObjectMetadata);
                        default:
                            break;
                    }

                    //Handling file operations
                    switch (eventType) {
                        // Only the six listed event types can pass; any other type ends at the
                        // final return false.
                        case "createfile":
                        case "modifyfile":
                        case "deletefile":
                            boolean isInCurrentFolder = isInCurrentFolder(diffObjectMetadata);
                            return isInCurrentFolder;
                        default:
                            break;
                    }

                    return false;
                })
                .buffer(500, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .subscribe((diffEntries) -> {
                    // Folder entries only set a flag, so many folder changes in one window cost a
                    // single reload. Example: [createfile a, modifyfolder X, deletefile b] calls
                    // the handler for a and b, then reloads once.
                    boolean reloadFolder = false;
                    for (FileOperationDiffEntry diffEntry : diffEntries) {
                        PCFile metadata = diffEntry.metadata();
                        if(metadata.isFolder){
                            reloadFolder = true;
                        }else{
                            handleFileModificationEvent(metadata,diffEntry.eventType());
                        }
                    }
                    if(reloadFolder){
                        reloadCurrentFolder();
                    }
                });
    }

    private void unsubscribeSubscription(@Nullable Subscription subscription){
        // Accepts null and already-unsubscribed values, so callers can pass a field without
        // checking it.
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }

    private boolean isCurrentFolderDeleted(FileOperationDiffEntry diff){
        if(currentlyLoadedFolder == null){
            return false;
        }

        long currentFolderId = currentlyLoadedFolder.folderId;
        // True only for a deletefolder entry whose metadata is a folder with the current folder's
        // id.
        if(diff.eventType().equals("deletefolder")){
            PCFile metadata = diff.metadata();
            if(metadata != null && metadata.isFolder){
                return metadata.folderId == currentFolderId;
            }
        }

        return false;
    }

    private boolean isCurrentFolder(long folderId){
        // False whenever nothing is loaded.
        return currentlyLoadedFolder != null && folderId == currentlyLoadedFolder.folderId;
    }

    /**
     * Also true for a file already listed in the current folder, matched by isSameFile, even if
     * its parent id no longer points here. Requires currentlyLoadedFolder to be non-null when the
     * parent check fails, since the loop reads its files. The diff filter checks this first.
     */
    protected boolean isInCurrentFolder(PCFile file){
        if(isCurrentFolder(file.parentfolder_id)){
            return true;
        }

        for(PCFile currentFile : currentlyLoadedFolder.files){
            if(file.isSameFile(currentFile)){
                return true;
            }
        }

        return false;
    }

    /**
     * Called by the base class, once a file system modification related to files was detected.
     * It's up to the subclass to determine the impact on the current navigation data.
     */
    protected abstract void handleFileModificationEvent(PCFile file, String eventType);

    @Nullable
    public PCFile getCurrentlyLoadedFolder(){
        return currentlyLoadedFolder;
    }

    @Nullable
    public NavigationView getBoundView(){
        return boundView;
    }

    public List<Action> getFileActions() {
        return this.fileActionsList;
    }

    public abstract String getTitle();

    public void upload(Collection<File> files){
        loadExecutor.execute(() -> {
            long toFolderId = currentlyLoadedFolder.folderId;
            for (File file : files) {
                if(file.length() == 0){
                    BaseApplication.toast(R.string.error_upload_empty_file);
                }else{
                    PCBackgroundTask uploadTask = generateUploadTask(Uri.fromFile(file),toFolderId);
                    if(uploadTask != null){
                        backgroundTasksManager.addTask(uploadTask);
                    }
                }
            }
        });
    }


    @Nullable
    protected PCBackgroundTask generateUploadTask(@NonNull Uri file, long folderId){
        PCBackgroundTask uploadTask = null;
        String uriScheme = file.getScheme();
        if(ContentResolver.SCHEME_FILE.equals(uriScheme)){
            PCBackgroundTaskInfo.Builder taskInfo = PCBackgroundTaskInfo.Builder.createUploadTaskInfo(file,folderId,file.getLastPathSegment());
            uploadTask = backgroundTasksManager.createTask(taskInfo.build());
        }else if(ContentResolver.SCHEME_CONTENT.equals(uriScheme)){

            String fileName = null;
            try {
                // Content Uris carry no usable file name in the path, so the name is looked up
                // through the app context. On IOException a fixed fallback name is used.
                fileName = FileUtils.readFileNameFromUri(appContext, file);
            } catch (IOException e) {
                SLog.w(TAG,"Failed to extract the filename from Uri="+ file.toString());
                fileName = "Unknown File";
            }

            PCBackgroundTaskInfo.Builder taskInfo = PCBackgroundTaskInfo.Builder.createUploadTaskInfo(file,folderId, fileName);
            uploadTask = backgroundTasksManager.createTask(taskInfo.build());
        }else {
            // Other schemes give null, which both upload methods skip.
            SLog.w(TAG,"Cannot create task for Uri="+file.toString());
        }
        return uploadTask;
    }


    /**
     * Same flow as upload, but without the zero-length check, since it takes Uris rather than
     * Files.
     */
    public void uploadUris(Collection<Uri> files){
        loadExecutor.execute(() -> {
            final long targetFolderId = currentlyLoadedFolder.folderId;
            for (Uri uri : files) {
                PCBackgroundTask uploadTask = generateUploadTask(uri,targetFolderId);
                if(uploadTask != null){
                    backgroundTasksManager.addTask(uploadTask);
                }
            }
        });
    }

    /**
     * Returns the context passed to the constructor.
     */
    protected Context getContext(){
        return appContext;
    }

    public abstract void createNewFolder(String folderName);
}
