/*
 * Navigation controller set up for picking a folder. Its arguments carry a presenter type, a
 * pick-file-mode flag and an optional toolbar title. The type selects crypto or plain file
 * actions, and the flag and title are passed to the FolderPickerViewFragment it creates. The host
 * activity must implement ActivityResultListener: Done sends it the loaded folder's name and id,
 * and home sends cancel. In pick-file mode, opening a file instead sets a content URI result on
 * the activity directly.
 */
package com.jallevo.folderpicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.R;
import com.jallevo.actioncontrollers.FileActionsController;
import com.jallevo.content.PCloudContentContract;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.graph.Injectable;
import com.jallevo.graph.qualifier.Crypto;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.FolderFragment;
import com.jallevo.navigation.NavigationControllerFragment;
import com.jallevo.navigation.actions.menu.CreateFolderAction;
import com.jallevo.utils.AttachHelper;

import javax.inject.Inject;
import javax.inject.Provider;

public class FolderPickerControllerFragment extends NavigationControllerFragment implements Injectable
{

    public static final String TAG = FolderPickerControllerFragment.class.getSimpleName();

    /**
     * FolderPickerActivity uses the same key for its intent extra, so the type travels from the
     * intent into these arguments unchanged.
     */
    public static final String KEY_PRESENTER_TYPE = "key_presenter_type";

    @Inject
    Provider<CryptoManager> cryptoManager;

    @Inject
    Provider<FileActionsController.Builder>
        plainActionBuilder;

    @Crypto
    @Inject
    Provider<FileActionsController.Builder>
        cryptoActionBuilder;

    private ActivityResultListener activityResultListener;
    private static final String ARGUMENT_TOOLBAR_TITLE_KEY = "FolderPickerControllerFragment.argToobarTitle";

    public static FolderPickerControllerFragment newInstance(int presenterType, boolean pickFileModeEnabled, String toolbarTitle)
    {
        FolderPickerControllerFragment folderPickerControllerFragment = new FolderPickerControllerFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_PRESENTER_TYPE, presenterType);
        // This literal key is read back in createNavigationFragmentInstance and
        // onCreateOptionsMenu, so all three uses must stay the same string.
        args.putBoolean("FolderPickerViewFragment.key_pick_file_mode", pickFileModeEnabled);
        args.putString(ARGUMENT_TOOLBAR_TITLE_KEY, toolbarTitle);
        folderPickerControllerFragment.setArguments(args);
        return folderPickerControllerFragment;
    }

    public static FolderPickerControllerFragment newInstance(int presenterType, boolean pickFileModeEnabled)
    {
        return newInstance(presenterType, pickFileModeEnabled, null);
    }

    public static FolderPickerControllerFragment newInstance(int presenterType)
    {
        return newInstance(presenterType, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The override below always passes false, so the floating action button stays disabled no
        // matter who calls enableFab or with what value.
        enableFab(false);
    }

    @Override
    protected void enableFab(boolean enable)
    {
        super.enableFab(false);
    }

    @Override
    protected FolderFragment createNavigationFragmentInstance()
    {
        String extraToolbarTitle = getArguments().getString(ARGUMENT_TOOLBAR_TITLE_KEY);
        return FolderPickerViewFragment.newInstance(getArguments().getBoolean("FolderPickerViewFragment.key_pick_file_mode"), extraToolbarTitle);
    }

    @NonNull
    @Override
    protected FileActionsController createFileActionsController()
    {
        // 101 is the crypto presenter type
        Provider<FileActionsController.Builder> builderProvider = getNavigationPresenterType() ==
                101 ? cryptoActionBuilder : plainActionBuilder;
        return builderProvider.get().build();
    }

    @Override
    protected int getNavigationPresenterType()
    {
        // Bundle.getInt returns 0 when the key is missing, so fragments built without newInstance
        // fall into the plain branch.
        return getArguments().getInt(KEY_PRESENTER_TYPE);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host activity must implement ActivityResultListener. The reference is only held
        // between attach and detach.
        activityResultListener = AttachHelper.parentActivityAsListener(this, ActivityResultListener.class);
    }

    @Override
    public void onDetach()
    {
        activityResultListener = null;
        super.onDetach();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // In pick-file mode no menu is inflated, so the Done and new-folder actions exist only
        // when picking a folder.
        if (!getArguments().getBoolean("FolderPickerViewFragment.key_pick_file_mode"))
        {
            inflater.inflate(R.menu.folder_picker_actions, menu);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        final int menuItemId = item.getItemId();
        if(menuItemId == R.id.action_done)
        {
            // If no folder has loaded yet, Done is still consumed but nothing is reported.
            // Otherwise the presenter is detached from its view before the result goes out.
            PCFile currentFolder = getNavigationPresenter().getCurrentlyLoadedFolder();
            if (currentFolder != null)
            {
                getNavigationPresenter().unregisterView();
                activityResultListener.onResult(currentFolder.name, currentFolder.folderId);
            }
            return true;
        }else if (menuItemId == R.id.action_new_folder)
        {
            new CreateFolderAction(cryptoManager, getNavigationPresenter(), R.id.action_new_folder).run(item.getItemId());
            return true;
        }else if(menuItemId == android.R.id.home)
        {
            // Home cancels the whole picker instead of going up one folder.
            activityResultListener.onCancel();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openFile(PCFile file)
    {
        // Picking a file skips ActivityResultListener: the result is a content URI with read
        // permission granted to the receiver, rather than the folder name and id extras.
        Intent data = new Intent()
                .setData(PCloudContentContract.buildExternalFileUri(file.asFile()))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    @Override
    public String getNavigationViewTag()
    {
        return TAG;
    }
}
