/*
 * Keeps the folder that a navigation screen shows and reloads it. Loads run on an executor, store
 * the result under the presenter's lock and announce it as a sticky ReloadFolderEvent tagged with
 * the view tag. In the event-driven form, a subscription to the diff channel's state opens or
 * closes a second subscription to its entries. Matching entries then trigger a reload, a reset of
 * the bound view when the loaded folder is deleted, or the subclass's handleFileModificationEvent
 * for files. destroyPresenter must be called to end both subscriptions.
 */
package com.jallevo.navigation;

import android.content.Context;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.BaseApplication;
import com.jallevo.R;
import com.jallevo.clients.EventDriver;
import com.jallevo.events.ReloadFolderEvent;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.actions.Action;
import com.jallevo.navigation.actions.FileAction;
import com.jallevo.subscriptions.DiffChannel;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.subscriptions.model.EventType;
import com.jallevo.subscriptions.model.FileOperationDiffEntry;
import com.jallevo.subscriptions.model.PCDiffEntry;
import com.jallevo.utils.Preconditions;
import com.jallevo.utils.SLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public abstract class NavigationPresenter {
    public static final int RESOLVE_MOVE = 0;
    public static final int RESOLVE_COPY = 1;
    public static final int RESOLVE_RENAME = 2;
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RESOLVE_MOVE, RESOLVE_COPY, RESOLVE_RENAME})
    public @interface ResolveAction {
    }
    /**
     * Handed out as is by getFileActions, so callers see and can change this live list.
     */
    protected List<Action> fileActionsList = new ArrayList<>();
    /** The folder menu's actions of the first-generation presenters, which build it themselves. */
    protected List<Action> menuActionList = new ArrayList<>();
    private static final String UNKNOWN_TAG = "no view tag";

    private DataProvider dataProvider;
    private EventDriver eventDriver;
    private SubscriptionManager subscriptionManager;
    /**
     * Written on the load executor and read on the main thread, so it is only touched through the
     * synchronized accessors below.
     */
    private PCFile currentlyLoadedFolder;
    /**
     * Set and cleared without a lock. The diff callback copies it into a local before use, so a
     * concurrent unregisterView cannot null it between the check and the call.
     */
    private NavigationView boundView;
    private Subscription diffSubscription;
    private Subscription diffStateSubscription;
    private String viewTag = UNKNOWN_TAG;
    private Context appContext;
    private ExecutorService loadExecutor;

    @NonNull
    protected PCFile currentlyLoadedFolder(){
        synchronized(this){
          return this.currentlyLoadedFolder;
        }
    }

    /**
     * Rejects null through Preconditions.checkNotNull, so a stored folder is never replaced by
     * nothing.
     */
    private void setCurrentlyLoadedFolder(@NonNull PCFile folder){
        synchronized(this){
            this.currentlyLoadedFolder = Preconditions.checkNotNull(folder);
        }
    }

    /**
     * Subscribes to the diff channel's state at once, so subscriptionManager must be ready here.
     * No data provider is set, so setDataProvider must be called before any load runs.
     */
    protected NavigationPresenter(Context appContext, EventDriver eventDriver, ExecutorService executor, SubscriptionManager subscriptionManager) {
        this.appContext = appContext;
        this.eventDriver = eventDriver;
        this.loadExecutor = executor;
        this.subscriptionManager = subscriptionManager;
        this.diffStateSubscription = initDiffStateSubscription();
    }

    /**
     * The first-generation form (crypto/CryptoNavigationPresenter of the crypto folder picker): no
     * event driver, executor or diff channel; the root folder is loaded at once on the calling
     * thread, and later folders through loadFolderNow.
     */
    protected NavigationPresenter(DataProvider dataProvider) throws java.io.IOException {
        this.dataProvider = dataProvider;
        // An IOException passes through unchanged. Any other exception, such as a null root
        // rejected by the setter, is wrapped, so callers handle one checked type.
        try {
            setCurrentlyLoadedFolder(dataProvider.getRootFolder());
        } catch (java.io.IOException e) {
            throw e;
        } catch (Exception e) {
            throw new java.io.IOException(e);
        }
    }

    public void setDataProvider(@NonNull DataProvider dataProvider){
        this.dataProvider = dataProvider;
    }

    /**
     * A second call throws, whatever the value.
     */
    public void setViewTag(String viewTag){
        if (!UNKNOWN_TAG.equals(this.viewTag)) {
            throw new IllegalStateException("View tag already set.");
        } else {
            this.viewTag = viewTag;
        }
    }

    /**
     * Runs on loadExecutor. The old sticky ReloadFolderEvent is cleared first, so subscribers
     * don't see a stale folder. The new folder is stored before the event is posted, and the event
     * reads it back. A null result or any exception keeps the previous folder, posts it again and
     * shows the error toast.
     */
    private void loadFolderInBackground(Callable<PCFile> loadingTask){
        loadExecutor.execute(() -> {
            eventDriver.removeStickyEvent(ReloadFolderEvent.class);
            try {
                PCFile result = loadingTask.call();
                if (result != null) {
                    setCurrentlyLoadedFolder(result);
                    eventDriver.postSticky(new ReloadFolderEvent(currentlyLoadedFolder(), viewTag));
                } else {
                    //couldn't load folder for some reason
                    repostLoadedFolder();
                    couldNotLoadFolderToast();
                }
            } catch (Exception e){
              SLog.w("NavigationPresenter", "Error while trying to load folder.", new RuntimeException(e));
              repostLoadedFolder();
              couldNotLoadFolderToast();
            }
        });
    }

    private void repostLoadedFolder(){
        PCFile folder = currentlyLoadedFolder();
        if (folder != null) {
            eventDriver.postSticky(new ReloadFolderEvent(folder, viewTag));
        }
    }

    protected void couldNotLoadFolderToast(){
        BaseApplication.toast(R.string.error_could_not_load_folder);
    }

    protected abstract void handleFileModificationEvent(PCFile file, String eventType);

    public abstract String getTitle();

    public abstract void generateActionModeActionsList(FileAction.DataProvider dataProvider);

    public abstract void createNewFolder(String name);

    /**
     * A null root fails checkNotNull inside the callable, so it takes the exception path: a
     * warning is logged, then the old folder is reposted and the toast is shown.
     */
    public void goToRoot(){
        loadFolderInBackground(getRootCallable());
    }
    
    /**
     * Does nothing before any folder is loaded. The folder id is read when the task runs on the
     * executor, not now, so it reloads whatever folder is current at that moment.
     */
    public void reloadCurrentFolder(){
        if(currentlyLoadedFolder() != null){
            loadFolderInBackground(getReloadCurrentFolderCallable());
        }
    }

    public void loadFolder(long folderid){
        loadFolderInBackground(getFolderByIdCallable(folderid));
    }

    /**
     * Loads the folder on the calling thread (the first-generation NavigationFragment's form of
     * loadFolder) and makes it the currently loaded one; null when it cannot be found.
     */
    public PCFile loadFolderNow(long folderid) throws java.io.IOException {
        PCFile result = dataProvider.getFolder(folderid);
        if (result != null) {
            setCurrentlyLoadedFolder(result);
        }
        return result;
    }

    private Callable<PCFile> getRootCallable(){
        return () -> Preconditions.checkNotNull(dataProvider.getRootFolder());
    }

    private Callable<PCFile> getReloadCurrentFolderCallable(){
        return () -> dataProvider.getFolder(currentlyLoadedFolder().folderId);
    }

    private Callable<PCFile> getFolderByIdCallable(long folderid){
        return () -> dataProvider.getFolder(folderid);
    }

    public void registerView(NavigationView view){
        boundView = view;
    }

    public void unregisterView(){
        boundView = null;
    }

    /**
     * Calling it again does nothing more, as null or already-ended subscriptions are skipped.
     */
    public void destroyPresenter(){
        unsubscribeSubscription(diffSubscription);
        unsubscribeSubscription(diffStateSubscription);

        diffSubscription = null;
        diffStateSubscription = null;
    }

    /**
     * Ignores states while catching up or on the first run, then lets a state through only after
     * 500 ms without a newer one. For example, CONNECTED followed by SUBSCRIBED 200 ms later
     * yields just SUBSCRIBED. Results arrive on the main thread.
     */
    private Subscription initDiffStateSubscription(){
        return subscriptionManager.state(DiffChannel.class)
                .filter(state -> !state.isCatchingUp() && !state.firstRun())
                .debounce(500, TimeUnit.MILLISECONDS)
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    switch(state.channelState()){
                        case CONNECTED:
                        case SUBSCRIBED:
                            // The null check keeps one entry subscription across repeated
                            // connected states; the folder is still reloaded each time.
                            if(diffSubscription == null){
                                diffSubscription = initDiffSubscription();
                            }
                            reloadCurrentFolder();
                            break;
                        case ERROR:
                        case IDLE:
                            // On ERROR or IDLE the entry subscription is ended, and a later
                            // CONNECTED or SUBSCRIBED creates a fresh one; states not listed leave
                            // things as they are.
                            unsubscribeSubscription(diffSubscription);
                            diffSubscription = null;
                            break;
                    }
                });
    }

    /**
     * Keeps file and folder operations that touch the loaded folder, then debounces by one second
     * so only the last entry of a burst is handled. For example, ten matching entries within a
     * second lead to one callback, for the last of them.
     */
    private Subscription initDiffSubscription() {
        return subscriptionManager.monitor(DiffChannel.class)
                .filter(entry -> entry.getEventType().isFileOrFolderOperation())
                .cast(FileOperationDiffEntry.class)
                .filter(entry -> {
                    if(currentlyLoadedFolder() == null){
                        return false;
                    }
                    PCFile folder = PCFile.createFileFromMetadata(entry.getMetadata());
                    // Matches an item whose parent is the loaded folder or that is listed in it,
                    // and also the loaded folder itself, which lets its own deletion through.
                    return isInCurrentFolder(folder) || isCurrentFolder(folder.folderId);
                })
                .debounce(1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entry -> {
                    PCFile folder = PCFile.createFileFromMetadata(entry.getMetadata());
                    // If no view is bound, a deletion of the loaded folder is dropped without a
                    // toast or reset.
                    if (isCurrentFolderDeleted(entry)) {
                        NavigationView view = boundView;
                        if (view != null) {
                            couldNotLoadFolderToast();
                            view.resetNavigation();
                        }
                    } else if(folder.isFolder) {
                        reloadCurrentFolder();
                    } else {
                        handleFileModificationEvent(folder, entry.getEventType().getEventId$diff());
                    }
                });
    }

    private void unsubscribeSubscription(@Nullable Subscription subscription){
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }

    /**
     * Example: with folder 42 loaded, a FOLDER_DELETE entry for folder 42 returns true. An entry
     * for its subfolder 43 returns false, and that entry reloads the folder instead.
     */
    private boolean isCurrentFolderDeleted(FileOperationDiffEntry event) {
        if (currentlyLoadedFolder() == null) {
            return false;
        }

        long loadedFolderId = currentlyLoadedFolder().folderId;

        if (event.getEventType() == EventType.FOLDER_DELETE) {
            PCFile folder = PCFile.createFileFromMetadata(event.getMetadata());
            if (folder != null && folder.isFolder && folder.folderId == loadedFolderId) {
                return true;
            }
        }
        return false;
    }

    private boolean isCurrentFolder(long folderid){
        return currentlyLoadedFolder() != null && folderid == currentlyLoadedFolder().folderId;
    }

    /**
     * Needs a loaded folder, since the loop reads its files; initDiffSubscription's filter checks
     * for null before calling it. Returns on the first match, either by parent id or by isSameFile
     * against the listing.
     */
    protected boolean isInCurrentFolder(PCFile folder){
        if(isCurrentFolder(folder.parentfolder_id)){
            return true;
        }
        for(PCFile f : currentlyLoadedFolder().files){
            if(folder.isSameFile(f)){
                return true;
            }
        }
        return false;
    }

    @NonNull
    public PCFile getCurrentlyLoadedFolder(){
        return currentlyLoadedFolder();
    }

    @Nullable
    public NavigationView getBoundView() {
        return boundView;
    }

    public List<Action> getFileActions() {
        return fileActionsList;
    }

    /**
     * Null in the first-generation form, whose constructor sets no context.
     */
    protected Context getContext(){
        return appContext;
    }
}
