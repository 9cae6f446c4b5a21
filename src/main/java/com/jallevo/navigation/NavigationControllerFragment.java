/*
 * Hosts folder screens in a child container and routes folder navigation, file actions and uploads
 * between a NavigationPresenter, per-fragment controllers and the event bus. onCreate builds the
 * data provider, presenter and controllers from the subclass's presenter type. onStart and onStop
 * attach this fragment as the presenter's view, and onResume and onPause register the sticky event
 * listeners. Visited folder ids live in an ArrayDeque whose head is the current folder:
 * updateFolder pushes and onBackPressed pops. The deque, the selection, the conflicts and the fab
 * state are carried across recreation in the saved-state Bundle.
 */
package com.jallevo.navigation;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.leinardi.android.speeddial.SpeedDialView;
import com.jallevo.ActivityCallback;
import com.jallevo.R;
import com.jallevo.actioncontrollers.FileActionsController;
import com.jallevo.actioncontrollers.UploadController;
import com.jallevo.navigation.OnBackPressedListener;
import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.ui.CryptoDbDataProvider;
import com.jallevo.database.DBHelper;
import com.jallevo.events.ReloadFolderEvent;
import com.jallevo.ui.menuactions.uploads.UploadActionDialogFragment;
import com.jallevo.graph.Injectable;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.actions.menu.CreateFolderAction;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.folders.CreateFolderEvent;
import com.jallevo.networking.task.move.ConflictData;
import com.jallevo.settings.UserSettings;
import com.jallevo.utils.DialogFragmentFactory;
import com.jallevo.utils.DialogUtils;
import com.jallevo.utils.ProgressDialogDataHolder;
import com.jallevo.utils.SLog;
import com.jallevo.widget.CreateFolderDialogFragment;
import com.jallevo.widget.SupportProgressDialogFragment;
import com.jallevo.library.widget.TextInputDialogFragment;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Provider;

public abstract class NavigationControllerFragment extends Fragment
        implements Injectable, NavigationView, FolderFragment.NavigationCallback, TitleProvider, OnBackPressedListener {

    public static final String TAG = "NavigationControllerFragment";

    private static final String INITIAL_FOLDER_ID = "initial_folder_id";
    private static final String SELECTED_FILES = "selected_files";
    private static final String KEY_FAB_STATE = "fab_state";
    private static final String FOLDER_IDS_STACK = "folder_ids_stack";
    private static final String KEY_COPY_CONFLICTS = "key_copy_conflicts";

    /**
     * Reuses any existing arguments Bundle so other keys already set on the fragment are kept. The
     * stored id is read back by getInitialFolderId, and init treats -1 as a request to start at
     * the root.
     */
    public static NavigationControllerFragment initInstance(NavigationControllerFragment fragment, long folderId) {
        Bundle data;
        if (fragment.getArguments() != null) {
            data = fragment.getArguments();
        } else {
            data = new Bundle();
        }
        data.putLong(INITIAL_FOLDER_ID, folderId);
        fragment.setArguments(data);
        return fragment;
    }

    /** Main logic delegates for this fragment */
    @Inject
    EventDriver eventDriver;
    @Inject
    DBHelper dbHelper;
    @Inject
    UserSettings userSettings;
    @Inject
    Provider<DBDataProvider> dataProviderProvider;
    @Inject
    Provider<CryptoDbDataProvider> cryptoDataProviderProvider;

    /**
     * Controllers per fragment rather than per Activity.
     */
    private FileActionsController fileActionsController;
    private OpenFileController openFileController;

    /**
     * Presenter layer
     */
    @Inject
    NavigationPresenterFactory presenterFactory;
    private NavigationPresenter navigationPresenter;
    private DataProvider dataProvider;

    /**
     * Conflict records are written into the saved state and appended back in onCreate, so they
     * survive recreation.
     */
    protected LinkedList<ConflictData> conflicts;

    private SpeedDialView fab;

    @Inject
    UploadController uploadController;

    @Inject
    NetworkStateObserver networkStateObserver;

    protected SupportProgressDialogFragment progressDialogFragment;
    private CreateFolderDialogFragment createFolderDialogFragment;

    /**
     * Snapshot of the current folder fragment's selection, taken just before a copy, move, save or
     * delete sequence starts; controllers read it through activityCallback.
     */
    protected List<PCFile> selectedFiles;
    /**
     * The head is the folder shown now and the tail is the oldest entry. push (addFirst) adds at
     * the head, so opening ids 3, 5 and 9 in turn gives [9, 5, 3].
     */
    private ArrayDeque<Long> folderIdStack;

    // stores the Home fab enabled state
    private boolean fabEnabled;


    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // On a fresh start the selection, stack and fab flag get defaults. After recreation they
        // come from the Bundle, where the stored stack or selection may be absent.
        super.onCreate(savedInstanceState);

        conflicts = new LinkedList<>();

        if (savedInstanceState != null) {
            selectedFiles = (ArrayList<PCFile>) savedInstanceState.getSerializable(SELECTED_FILES);
            folderIdStack = (ArrayDeque<Long>) savedInstanceState.getSerializable(FOLDER_IDS_STACK);

            Collection<ConflictData> conflictList = (Collection<ConflictData>) savedInstanceState.getSerializable(KEY_COPY_CONFLICTS);
            if (conflictList != null) {
                conflicts.addAll(conflictList);
            }

            // The fab view does not exist yet here, so enableFab only records the flag and updates
            // list spacing; initFab applies show or hide later.
            enableFab(savedInstanceState.getBoolean(KEY_FAB_STATE, true));
        } else {
            selectedFiles = new ArrayList<>();
            folderIdStack = new ArrayDeque<>();
            fabEnabled = true;
        }

        // The data provider must exist before the presenter, because createNavigationPresenter
        // hands it to the new presenter.
        dataProvider = createDataProvider(getNavigationPresenterType());
        if (navigationPresenter == null) {
            navigationPresenter = createNavigationPresenter(dataProvider, getNavigationViewTag());
        }


        // The file actions controller must be created first, because createOpenFileController
        // reads its download controller.
        fileActionsController = createFileActionsController();
        openFileController = createOpenFileController();

        // Each controller is bound to the host activity and a callback. onDestroy unbinds them.
        uploadController.bind(getActivity(), onEndUploadSequenceCallback);
        fileActionsController.bind(getActivity(), activityCallback);
        openFileController.bind(getActivity(), activityCallback);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Releases the bindings made in onCreate and destroys the presenter.
        super.onDestroy();
        uploadController.unbind();
        uploadController = null;
        fileActionsController.unbind();
        openFileController.unbind();

        getNavigationPresenter().destroyPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.files_container_layout, container, false);
    }


    /**
     * Set whether the fab is enabled or disabled.
     * @param enable {@code true} to enable the fab;
     *               {@code false} to disable the fab;
     */
    @CallSuper
    protected void enableFab(boolean enable) {
        fabEnabled = enable;
        if (fab != null) {
            if (enable) {
                fab.show();
            } else {
                fab.hide();
            }
        }
        updateFabListSpacing(enable);
    }

    /**
     * Only a FolderFragment in the container is adjusted. It gets the fab spacing dimension
     * resource id when the fab is enabled, or 0 when it is not.
     */
    private void updateFabListSpacing(boolean fabEnabled){
        final Fragment fragment = getCurrentFragment();
        if(fragment instanceof FolderFragment){
            int spacingId = fabEnabled ? R.dimen.fab_bottom_spacing : 0;
            ((FolderFragment) fragment).setBottomItemSpacing(spacingId);
        }
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opens the first folder before the fab is set up; the spacing is then set again from
        // initFab.
        init(folderIdStack);
        initFab(view);
        setHasOptionsMenu(true);
    }

    /**
     * Inflates the speed-dial actions from a menu resource and drops the photo action on devices
     * without any camera.
     */
    private void initFab(View base) {
        fab = base.findViewById(R.id.fab_button);
        fab.inflate(R.menu.home_folder_add_actions);
        final boolean hasCamera = hasCamera(base.getContext());
        // Remove the option to take photo if device has no camera.
        if (!hasCamera) {
            fab.removeActionItemById(R.id.action_take_picture);
        }

        final NavigationControllerFragment fragment = this;
        fab.setOnActionSelectedListener(speedDialActionItem -> {
            switch (speedDialActionItem.getId()) {
                case R.id.action_new_folder:
                    // When the presenter's bound view is this fragment, showNewFolderDialog does
                    // not read the callback it is given; the typed name reaches createNewFolder
                    // through initCreateFolderClickListener instead.
                    fragment.navigationPresenter.getBoundView().showNewFolderDialog(fragment.navigationPresenter::createNewFolder);
                    return false;
                case R.id.action_upload_file:
                    // The two upload actions start the same sequence, differing only in the byte
                    // passed in.
                    fragment.uploadController.startUploadFileSequence((byte) 1);
                    return false;
                case R.id.action_take_picture:
                    fragment.uploadController.startUploadFileSequence((byte) 2);
                    return false;
                default:
                    return false;
            }
        });

        // Applies the state recorded earlier by enableFab or restored in onCreate.
        if (fabEnabled) {
            fab.show();
        } else {
            fab.hide();
        }
        updateFabListSpacing(fabEnabled);
    }

    /**
     * FEATURE_CAMERA_ANY counts a camera facing either way or an external one.
     */
    private boolean hasCamera(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }


    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The cast requires selectedFiles to be an ArrayList, which holds for the list made in
        // onCreate; the other values come from FolderFragment.getSelectedItems.
        savedInstanceState.putSerializable(SELECTED_FILES, (ArrayList<PCFile>) selectedFiles);
        savedInstanceState.putSerializable(KEY_COPY_CONFLICTS, conflicts);
        savedInstanceState.putSerializable(FOLDER_IDS_STACK, folderIdStack);
        savedInstanceState.putBoolean(KEY_FAB_STATE, fabEnabled);

        // Controllers add their own keys to the same Bundle before the superclass saves its state.
        openFileController.saveInstanceState(savedInstanceState);
        fileActionsController.saveInstanceState(savedInstanceState);

        super.onSaveInstanceState(savedInstanceState);
    }

    @CallSuper
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // On recreation, dialogs still in the child FragmentManager are found again, and the
        // new-folder dialog gets a fresh click listener bound to this instance.
        if (savedInstanceState != null) {
            restoreProgressDialogState();
            restoreNewFolderDialogState();

            fileActionsController.restoreInstanceState(savedInstanceState);
            openFileController.restoreInstanceState(savedInstanceState);
        }

        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any open selection action mode is closed before the result is handled.
        removeActionMode();

        // The file actions controller gets the first chance. A true return means it handled the
        // result and nothing else runs.
        if (fileActionsController.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }

        switch (requestCode) {
            // These two request codes are forwarded to the upload controller. Its exception is
            // only printed, so a failed upload result is not shown to the user.
            case 4603:
            case 4606:
                try {
                    uploadController.onActivityResult(requestCode, resultCode, data);
                } catch (UploadController.UploadControllerException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        // From onStart to onStop the presenter has this fragment as its view.
        getNavigationPresenter().registerView(this);
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        // Both listeners are registered sticky, so each one consumes the event it receives. They
        // are removed again in onPause, as are the file action listeners.
        eventDriver.registerSticky(createFolderListener, 0);
        eventDriver.registerSticky(reloadFolderListener, 0);
        fileActionsController.registerEventListeners();
    }

    @CallSuper
    @Override
    public void onPause() {
        eventDriver.unregister(createFolderListener);
        eventDriver.unregister(reloadFolderListener);
        fileActionsController.unregisterEventListener();
        super.onPause();
    }

    @CallSuper
    @Override
    public void onStop() {
        getNavigationPresenter().unregisterView();
        super.onStop();
    }

    /**
     * Has no effect when the container holds no FolderFragment.
     */
    public void removeActionMode() {
        Fragment f = getCurrentFragment();
        if (f != null && f instanceof FolderFragment) {
            ((FolderFragment) f).finishActionMode();
        }
    }

    /**
     * Returns the child fragment currently in the files container, or null when it is empty.
     */
    public Fragment getCurrentFragment() {
        return getChildFragmentManager().findFragmentById(R.id.files_container);
    }

    @Override
    public void showNewFolderDialog(CreateFolderAction.CreateFolderDialogCallback createFolderDialogCallback) {
        // Stops with a short toast while offline. Otherwise a dialog is created only when none is
        // already showing, so repeated taps do not stack dialogs.
        if (!networkStateObserver.currentState().isConnected()) {
            Toast.makeText(requireContext(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
            return;
        }
        if(!DialogUtils.isShowing(createFolderDialogFragment)) {
            createFolderDialogFragment = DialogFragmentFactory.createFolderDialog(getChildFragmentManager(), initCreateFolderClickListener());
        }
    }

    private TextInputDialogFragment.ButtonClickListener initCreateFolderClickListener() {
        return new TextInputDialogFragment.ButtonClickListener() {
            @Override
            public void onPositiveClicked() {
                // The name is read from the live dialog's text field at click time and trimmed, so
                // a name made only of spaces counts as empty.
                Dialog dialog = createFolderDialogFragment.getDialog();
                EditText editText = (EditText) dialog.findViewById(R.id.et_folder_name);
                String targetFileName = editText.getText().toString().trim();
                if (!targetFileName.isEmpty()) {
                    // The progress dialog is created only if not already showing.
                    // createFolderListener dismisses it when the CreateFolderEvent arrives.
                    if(!DialogUtils.isShowing(progressDialogFragment)) {
                        ProgressDialogDataHolder dataHolder = new ProgressDialogDataHolder()
                                .setTitle(getString(R.string.action_creating, ""))
                                .setMessage(targetFileName)
                                .setCancelable(false);
                        progressDialogFragment = DialogFragmentFactory.progressDialog(getChildFragmentManager(), dataHolder);
                    }

                    getNavigationPresenter().createNewFolder(targetFileName);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.error_2001), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNegativeClicked() {
            }
        };
    }

    public void setupRootFragment() {
        // Clearing the stack makes the root folder the first entry once the presenter loads it.
        folderIdStack.clear();
        getNavigationPresenter().goToRoot();
    }

    @Override
    public boolean onBackPressed() {
        // An open speed dial is closed first and consumes the back press.
        if (fab.isOpen()) {
            fab.close();
            return true;
        }

        try {
            // Pops the current id and then the previous one, opening the previous folder. Since
            // updateFolder pushes only ids not already present, that folder is pushed again when
            // it updates. With [9, 5, 3], back opens 5 and leaves [3].
            folderIdStack.pop(); //get rid of the current folder
            openFolder(folderIdStack.pop());
            return true;
        } catch (NoSuchElementException e) {
            return false;
        }
    }

    public boolean goBack(){
        return onBackPressed();
    }

    @Override
    public void rename(PCFile pcFile) {
        // While offline only a toast is shown; otherwise the action mode is closed before the
        // rename dialog opens.
        if (!networkStateObserver.currentState().isConnected()) {
            Toast.makeText(requireContext(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
        }else {
            //if network is enabled then show rename dialog
            removeActionMode();
            fileActionsController.showRenameDialog(pcFile);
        }
    }

    @Override
    public void showFolderPicker(int requestCode) {
        if (!networkStateObserver.currentState().isConnected()) {
            Toast.makeText(requireContext(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
        } else {
            //if network is enabled then start the copy or move sequence
            selectedFiles = getSelectedFiles();

            removeActionMode();
            // 682 starts the copy sequence and 681 starts the move sequence. Any other code throws
            // IllegalArgumentException, though only when online.
            if (requestCode == 682) {
                fileActionsController.startCopySequence();
            } else if (requestCode == 681) {
                fileActionsController.startMoveSequence();
            } else {
                throw new IllegalArgumentException("This request code " + requestCode + "is not supported");
            }
        }
    }

    @Override
    public void openFolderSettings(PCFile pcFile) {
        SLog.e(TAG, "OpenFolderSettings method is not supported");
    }

    @Override
    public void toggleFavorite() {
        SLog.e(TAG, "Favourite method is not supported");
    }

    @Override
    public void saveFile() {
        if (!networkStateObserver.currentState().isConnected()) {
            Toast.makeText(requireContext(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
        } else {
            //if network is enabled then save file
            selectedFiles = getSelectedFiles();
            removeActionMode();

            //start saving procedure
            fileActionsController.startSaveSequence();
        }
    }

    @Override
    public void toggleLock() {
        SLog.e(TAG, "ToggleLock method is not supported");
    }

    @Override
    public void showHint() {
        SLog.e(TAG, "ShowHint method is not supported");
    }

    @Override
    public void inviteToFolder(PCFile pcFile) {
        SLog.e(TAG, "InviteToFolder method is not supported");
    }

    @Override
    public void prepareDownloadLink(List<PCFile> files) {
        SLog.e(TAG, "PrepareDownloadLink method is not supported");
    }

    @Override
    public void prepareUploadLink(PCFile pcFile) {
        SLog.e(TAG, "PrepareUploadLink method is not supported");
    }

    @Override
    public void exportFile(List<PCFile> files) {
        SLog.e(TAG, "ExportFile method is not supported");
    }

    @Override
    public void openTrashFolder() {
        SLog.e(TAG, "OpenTrashFolder method is not supported");
    }

    @Override
    public void deleteFiles(List<PCFile> pcFiles) {
        // The files to delete come from the current folder fragment's selection rather than from
        // the argument.
        selectedFiles = getSelectedFiles();
        fileActionsController.showDeleteDialog();
    }

    @Override
    public void showFileInfo(PCFile pcFile) {
        fileActionsController.showFileInfo(pcFile);
    }

    /**
     * Requires the container to hold a FolderFragment; anything else fails the cast.
     */
    @Override
    public void toggleSelectAll() {
        ((FolderFragment) getCurrentFragment()).toggleSelectAll();
    }

    @Override
    public void updateFolder(PCFile pcFile) {
        // The id is pushed only when absent, so reloading a folder already on the stack leaves the
        // stack unchanged.
        long folderId = pcFile.folderId;
        final FolderFragment folderFragment = (FolderFragment) getCurrentFragment();
        //check if the folder is already in the navigation stack
        final boolean isLoadingNewFolder = !folderIdStack.contains(folderId);
        if (isLoadingNewFolder) {
            folderIdStack.push(folderId);
        }
        // With a folder fragment present, the data goes straight to it. With none, a fragment is
        // opened only for a newly pushed id, so an already-known id with no fragment opens
        // nothing.
        if (folderFragment != null) {
            folderFragment.setData(pcFile);
        } else {
            if (isLoadingNewFolder) {
                openFolder(folderId);
            }
        }
        // The fab follows the folder's canCreate flag, so folders without create permission hide
        // it.
        enableFab(pcFile.canCreate);
    }

    @Override
    public void openFolder(long folderId) {
        SLog.v("NavigationStack", "openFolder " + folderId + ", stack is " + Arrays.toString(folderIdStack.toArray()));
        //open the fragment immediately, before the folder is loaded
        if (!(getCurrentFragment() instanceof FolderFragment)) {
            executeOpenFragmentTransaction(folderId);
        }

        getNavigationPresenter().loadFolder(folderId);
    }

    @Override
    public void resetNavigation() {
        SLog.w(TAG, "resetNavigation");
        // getLast returns the tail, the oldest id still on the stack. With [9, 5, 3] the stack is
        // cleared and folder 3 is opened again.
        if (!folderIdStack.isEmpty()) {
            long currentFolderId = folderIdStack.getLast();
            folderIdStack.clear();
            openFolder(currentFolderId);
        }
    }

    @Override
    public NavigationPresenter providePresenter() {
        return navigationPresenter;
    }

    @Override
    public void openFile(PCFile pcFile) {
        openFileController.openFile(pcFile);
    }

    @Override
    public void openWithThirdParty(PCFile pcFile) {
        removeActionMode();
        fileActionsController.openWithThirdParty(pcFile);
    }

    @Override
    public String getTitle() {
        // The child in the container must implement TitleProvider; a null child or another type
        // fails here.
        TitleProvider titleProvider = (TitleProvider) getChildFragmentManager().findFragmentById(R.id.files_container);
        return titleProvider.getTitle();
    }

    public UploadController getUploadController() {
        return uploadController;
    }

    /**
     * Stores the current folder stack in the fragment arguments.
     */
    public void saveState() {
        // Requires arguments to exist, which initInstance guarantees. onCreate in this class
        // restores the stack from the saved-state Bundle, not from these arguments.
        getArguments().putSerializable(FOLDER_IDS_STACK, folderIdStack);
    }

    protected FileActionsController getFileActionsController() {
        return fileActionsController;
    }

    @NonNull
    protected DataProvider createDataProvider(int presenterType) {
        // Type 100 gives a DBDataProvider and 101 a CryptoDbDataProvider, each a new instance from
        // its Provider. Any other type throws, so subclasses must return one of these unless they
        // override this method.
        switch (presenterType) {
            case 100: {
                return dataProviderProvider.get();
            }
            case 101: {
                return cryptoDataProviderProvider.get();
            }
            default: {
                throw new IllegalArgumentException("Unknown presenter type");
            }
        }
    }

    @NonNull
    protected NavigationPresenter createNavigationPresenter(@NonNull DataProvider dataProvider, @Nullable String viewTag) {
        // The factory chooses the presenter by the same type that selected the data provider, and
        // then the view tag and provider are set on it.
        NavigationPresenter presenter = presenterFactory.createNavigationPresenter(getNavigationPresenterType());
        presenter.setViewTag(viewTag);
        presenter.setDataProvider(dataProvider);
        return presenter;
    }

    @NonNull
    protected OpenFileController createOpenFileController() {
        // Wraps the download controller of fileActionsController, so it must run after
        // createFileActionsController.
        return new DownloadToInternalController(fileActionsController.getDownloadController());
    }

    protected abstract int getNavigationPresenterType();


    @NonNull
    protected abstract FileActionsController createFileActionsController();

    public abstract String getNavigationViewTag();

    protected void init(@NonNull ArrayDeque<Long> folderIdStack) {
        // With an empty stack, the initial folder id from the arguments is used, where -1 (also
        // the default when unset) means the root. With a restored stack, the head is popped before
        // opening so updateFolder can push it back without duplicating it.
        if (folderIdStack.isEmpty()) {
            long initialFolderId = getInitialFolderId();

            if (initialFolderId == -1L) {
                setupRootFragment();
            } else {
                openFolder(initialFolderId);
            }
        } else {
            openFolder(folderIdStack.pop());
        }
    }

    protected long getInitialFolderId() {
        // Returns -1 when there are no arguments or the key is missing.
        return getArguments() != null ? getArguments().getLong(INITIAL_FOLDER_ID, -1L) : -1L;
    }

    protected final DataProvider getDataProvider() {
        return dataProvider;
    }

    protected final NavigationPresenter getNavigationPresenter() {
        return navigationPresenter;
    }

    /**
     * Methods returns list of selected items. Operation is performed on the current fragment
     *
     * @return list of the selected items
     */
    private List<PCFile> getSelectedFiles() {
        // Requires the container to hold a FolderFragment, as in toggleSelectAll.
        return ((FolderFragment) getCurrentFragment()).getSelectedItems();
    }

    private void restoreNewFolderDialogState() {
        createFolderDialogFragment = DialogFragmentFactory.restoreNewFolderDialogState(getChildFragmentManager(), initCreateFolderClickListener());
    }

    private void restoreProgressDialogState() {
        progressDialogFragment = DialogFragmentFactory.restoreProgressDialog(getChildFragmentManager());
    }

    /**
     * Creates a transaction that replaces the container content with a new folder fragment
     * for the requested folder.
     *
     * @param openedFolderId the id of the folder to open
     */
    private void executeOpenFragmentTransaction(long openedFolderId) {
        final String folderFragmentTag = FolderFragment.buildTag(openedFolderId);
        FolderFragment fragment = createNavigationFragmentInstance();
        // The fragment's tag is derived from the folder id. executePendingTransactions makes the
        // replace take effect at once, so getCurrentFragment returns the new fragment immediately,
        // including for the spacing update below.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.files_container, fragment, folderFragmentTag)
                .commit();
        getChildFragmentManager().executePendingTransactions();

        // The spacing follows the fab's actual visibility; before initFab has run the fab is null
        // and the step is skipped.
        if(fab != null){
            updateFabListSpacing(fab.getVisibility()==View.VISIBLE);
        }
    }

    protected abstract FolderFragment createNavigationFragmentInstance();

    /**
     * Lets controllers close the action mode after a confirmed action and read the selection
     * snapshot kept in selectedFiles.
     */
    private final ActivityCallback activityCallback = new ActivityCallback() {
        @Override
        public void onActionConfirmed() {
            removeActionMode();
        }

        @Override
        public List<PCFile> getSelectedFiles() {
            return NavigationControllerFragment.this.selectedFiles;
        }
    };

    private final ReloadFolderEvent.Listener reloadFolderListener = new ReloadFolderEvent.Listener() {
        @Override
        public void onEventMainThread(ReloadFolderEvent reloadEvent) {
            eventDriver.consumeEvent(reloadEvent);
            // Only a reload whose tag matches this fragment's navigation view tag, and which
            // carries a folder, is applied; other events are still consumed.
            if (getNavigationViewTag().equals(reloadEvent.getTag())) {
                if (reloadEvent.getFolder() != null) {
                    updateFolder(reloadEvent.getFolder());
                }
            }
        }
    };

    private final CreateFolderEvent.Listener createFolderListener = new CreateFolderEvent.Listener() {
        @Override
        public void onEventMainThread(CreateFolderEvent event) {
            eventDriver.consumeEvent(event);
            // The progress dialog is dismissed whatever the result. A created folder is opened
            // only when system files are shown or the folder is not hidden; failures leave the
            // current folder in view.
            DialogUtils.dismissIfValid(progressDialogFragment);
            if (event.isSuccessful()) {
                PCFile createdFolder = event.getCreatedFolder();
                boolean showSystemFiles = userSettings.isShowingSystemFiles();
                boolean folderIsNotHidden = !createdFolder.isHidden();
                if (showSystemFiles || folderIsNotHidden) {
                    openFolder(createdFolder.folderId);
                }
            }
        }
    };

    /**
     * Receives the result of a path selection.
     */
    public interface ActivityResultListener {

        void onResult(String path, long parentFolderId);

        void onCancel();
    }

    private final UploadController.UploadSequenceCallback onEndUploadSequenceCallback = new UploadController.UploadSequenceCallback() {

        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
            try {
                // When no activity can handle the intent, a toast is shown instead of letting the
                // exception escape.
                getActivity().startActivityForResult(intent, requestCode);
            }catch (ActivityNotFoundException anf){
                Toast.makeText(requireContext(), getString(R.string.error_cant_open), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void endUploadUriSequence(Collection<Uri> uris) {
            // Uploads go to the folder the presenter has currently loaded, not to the top of
            // folderIdStack.
            long parentFolderId = getNavigationPresenter().getCurrentlyLoadedFolder().folderId();

            // guards that if continuing upload sequence after orientation change
            // would not open another upload dialog
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag(UploadActionDialogFragment.TAG) == null) {
                    fragmentManager.beginTransaction()
                            .add(UploadActionDialogFragment.newInstance(uris, null, parentFolderId), UploadActionDialogFragment.TAG)
                            .commit();
            }
        }
    };
}
