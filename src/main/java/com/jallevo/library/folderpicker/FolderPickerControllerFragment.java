/*
 * Drives folder navigation for a picker screen whose presenter type, pick-file mode and toolbar
 * title come from arguments set by the newInstance overloads. The navigation view it creates
 * receives the mode and the title. The Done and New folder menu is inflated only when pick-file
 * mode is off. Done returns the loaded folder's name and id through the parent activity's
 * ActivityResultListener, Up reports a cancel, and opening a file finishes the activity with that
 * file's content URI as an OK result.
 */
package com.jallevo.library.folderpicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.jallevo.content.PCloudContentContract;
import com.jallevo.library.R;
import com.jallevo.library.model.PCFile;
import com.jallevo.navigation.FolderFragment;
import com.jallevo.navigation.NavigationControllerFragment;
import com.jallevo.library.navigation.actions.menu.CreateFolderAction;
import com.jallevo.utils.AttachHelper;
import com.jallevo.library.utils.ToolBarUtils;

public class FolderPickerControllerFragment extends NavigationControllerFragment {
    public static final String TAG= FolderPickerControllerFragment.class.getSimpleName();
    public static final String KEY_PRESENTER_TYPE="key_presenter_type";
    private static final String ARGUMENT_TOOLBAR_TITLE_KEY ="FolderPickerControllerFragment.argToobarTitle";
    private ActivityResultListener activityResultListener;

    /**
     * The shorter overloads delegate here with pickFileMode false and a null title.
     */
    public static FolderPickerControllerFragment newInstance(int presenterType, boolean pickFileMode, String title) {
        FolderPickerControllerFragment fragment=new FolderPickerControllerFragment();
        Bundle bundle=new Bundle();
        bundle.putInt(KEY_PRESENTER_TYPE, presenterType);
        // This literal key is read back verbatim in createNavigationFragmentInstance and
        // onCreateOptionsMenu, so all three uses must stay identical.
        bundle.putBoolean("FolderPickerViewFragment.key_pick_file_mode", pickFileMode);
        bundle.putString(ARGUMENT_TOOLBAR_TITLE_KEY, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static FolderPickerControllerFragment newInstance(int presenterType, boolean pickFileMode) {
        return FolderPickerControllerFragment.newInstance(presenterType, pickFileMode, null);
    }

    public static FolderPickerControllerFragment newInstance(int presenterType) {
        return FolderPickerControllerFragment.newInstance(presenterType, false);
    }


    @Override
    protected FolderFragment createNavigationFragmentInstance() {
        String title=getArguments().getString(ARGUMENT_TOOLBAR_TITLE_KEY);
        return FolderPickerViewFragment.newInstance(getArguments().getBoolean("FolderPickerViewFragment.key_pick_file_mode"), title);
    }

    @Override
    protected int getNavigationPresenterType() {
        int navigationPresenterType=getArguments().getInt(KEY_PRESENTER_TYPE);
        return navigationPresenterType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is looked up from the parent activity through AttachHelper and is cleared
        // in onDetach before the superclass detaches.
        activityResultListener= AttachHelper.parentActivityAsListener(this, ActivityResultListener.class);
    }

    @Override
    public void onDetach() {
        activityResultListener=null;
        super.onDetach();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        ToolBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getContext(), R.color.colorSecondaryDark));
        // The double negation means: return early in pick-file mode. The status bar colour above
        // is set in both modes.
        if(!(!getArguments().getBoolean("FolderPickerViewFragment.key_pick_file_mode")))
            return;
        inflater.inflate(R.menu.folder_picker_actions, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result=true;
        int i=item.getItemId();
        if(i==R.id.action_done){
            PCFile loadedFolder=getNavigationPresenter().getCurrentlyLoadedFolder();
            // Nothing happens while no folder is loaded; otherwise the view is unregistered from
            // the presenter before the name and id are delivered.
            if(loadedFolder!=null){
                getNavigationPresenter().unregisterView();
                activityResultListener.onResult(loadedFolder.name, loadedFolder.folderId);
            }
        }
        else if(i==R.id.action_new_folder){
            // A new action is built on each tap and run at once with the tapped item's id.
            CreateFolderAction action=new CreateFolderAction(getNavigationPresenter(), R.id.action_new_folder);
            action.run(item.getItemId());
        }
        else if(i== android.R.id.home)
            activityResultListener.onCancel();
        else
            result=super.onOptionsItemSelected(item);
        return result;
    }

    @Override
    public void openFile(PCFile file) {
        // The result intent carries only the data URI that PCloudContentContract builds for the
        // file.
        Intent resultIntent=new Intent();
        resultIntent.setData(PCloudContentContract.buildExternalFileUri(file));
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }

    @Override
    public String getNavigationViewTag() {
        return TAG;
    }


}
