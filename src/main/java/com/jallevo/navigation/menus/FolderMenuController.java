/*
 * Drives the folder actions in the main toolbar: sharing the folder, download and upload links,
 * and folder settings. On prepare, the items appear only when a folder with a non-zero id is
 * loaded and this controller is visible. Sharing also depends on a resource flag and on the
 * folder's own permission checks. On selection, a tracking event is sent and the currently loaded
 * folder is passed to the presenter's bound view.
 */
package com.jallevo.navigation.menus;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.jallevo.BaseApplication;
import com.jallevo.R;
import com.jallevo.appnavigation.menus.MenuController;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.NavigationView;
import com.jallevo.utils.TrackingUtils;

import java.util.ArrayList;

/**
 * Controller class to run menu actions in main toolbar
 * 
 */
public class FolderMenuController extends MenuController {

    private NavigationPresenter navigationPresenter;

    /**
     * Initialize register menu controller
     * 
     * @param activityView
     *            use to intefere with view
     */
    public FolderMenuController(NavigationPresenter activityView) {
        this.navigationPresenter = activityView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.home_folder_actions, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        PCFile folder = navigationPresenter.getCurrentlyLoadedFolder();
        boolean isFolderSharingEnabled = BaseApplication.getInstance().getResources().getBoolean(R.bool.is_folder_sharing_enabled);
        // A null folder, a folderId of 0 or a hidden controller makes this false, which hides all
        // four items. Because && short-circuits, the later calls on folder are never reached when
        // folder is null.
        final boolean showFolderMenuItems = folder != null && folder.folderId != 0 && isVisible();
        menu.findItem(R.id.mi_share_folder).setVisible(isFolderSharingEnabled && showFolderMenuItems && folder.canInviteToFolder());
        menu.findItem(R.id.mi_share_download_link).setVisible(showFolderMenuItems);
        // When showFolderMenuItems is false this yields false without touching folder, which may
        // be null. Otherwise the folder's canShareUploadLink() decides.
        menu.findItem(R.id.mi_share_upload_link).setVisible(!showFolderMenuItems ? showFolderMenuItems : folder.canShareUploadLink());
        menu.findItem(R.id.action_settings).setVisible(showFolderMenuItems);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        PCFile folder = navigationPresenter.getCurrentlyLoadedFolder();
        NavigationView activityUI = navigationPresenter.getBoundView();
        
        // With no bound view, no tracking event is sent and false is returned, even for this
        // controller's own items.
        if (activityUI != null) {
            int itemId = menuItem.getItemId();

            // The event is sent for every item id routed here, including ids this controller does
            // not handle.
            TrackingUtils.sendEventWithId(itemId, "Header");
            if (itemId == R.id.mi_share_folder) {
                activityUI.inviteToFolder(folder);
                return true;
            } else if (itemId == R.id.mi_share_download_link) {
                // prepareDownloadLink takes a list, so the single folder is wrapped in a list
                // sized for one element.
                ArrayList<PCFile> files = new ArrayList<PCFile>(1);
                files.add(folder);
                activityUI.prepareDownloadLink(files);
                return true;
            } else if (itemId == R.id.mi_share_upload_link) {
                activityUI.prepareUploadLink(folder);
                return true;
            } else if (itemId == R.id.action_settings) {
                activityUI.openFolderSettings(folder);
                return true;
            }
        }
        return false;
    }
}
