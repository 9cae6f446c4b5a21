package com.jallevo.navigation.actions.menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.IdRes;
import androidx.annotation.MenuRes;

import com.jallevo.R;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.actions.Action;
import com.jallevo.navigation.actions.FileAction;
import com.jallevo.utils.TrackingUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Share entry with a sub menu for invite, download link and upload link. When only a download link
 * applies, it skips the sub menu and builds the link directly.
 */
public class ShareAction extends FileAction {

    @IdRes
    public static final int DOWNLOAD_LINK_ACTION = R.id.mi_share_download_link;
    @IdRes
    public static final int UPLOAD_LINK_ACTION = R.id.mi_share_upload_link;
    @IdRes
    public static final int SHARE_FOLDER_ACTION = R.id.mi_share_folder;

    private final String trackingLabel;
    private final boolean isFolderSharingEnabled;
    private List<Action> shareActionsList;

    public ShareAction(NavigationPresenter presenter, DataProvider dataProvider, int id, boolean isFolderSharingEnabled, String trackingLabel) {
        super(presenter, id, dataProvider);
        this.trackingLabel = trackingLabel;
        this.isFolderSharingEnabled = isFolderSharingEnabled;
    }

    /**
     * Also claims the three sub menu ids, so clicks inside the sub menu reach run with that item's
     * id.
     */
    @Override
    public boolean handlesItem(MenuItem selectedItem) {
        Integer[] shareActionIds = new Integer[]{
                DOWNLOAD_LINK_ACTION,
                UPLOAD_LINK_ACTION,
                SHARE_FOLDER_ACTION};
        boolean id = Arrays.asList(shareActionIds).contains(selectedItem.getItemId());
        return super.handlesItem(selectedItem) || id;
    }

    /**
     * Run method will get executed first and will decide how to handle the action.
     * Note that it will be called when multiple selection / non multiple selection.
     * <p>
     * If a download link should not be generated directly, call {@link ShareAction#runShareAction(int)} with
     * the selected menu id.
     *
     * @param menu - The selected menu.
     */
    @Override
    public void run(@MenuRes int menu) {
        //Directly generate a download link when the selection does not offer other share options.
        List<PCFile> selectedItems = getDataProvider().getSelectedItems();
        if (shouldDirectlyGenerateDownloadLink(selectedItems)) {
            runShareAction(DOWNLOAD_LINK_ACTION);
        } else {
            // menu is the clicked item id; if no sub action has that id nothing runs, e.g. a click
            // on this parent item itself.
            runShareAction(menu);
        }
    }

    /**
     * Execute the sub action with its given id.
     *
     * @param id - unique id predefined as a constant in {@link ShareAction}
     * @return - Returns true if an action was run.
     */
    private boolean runShareAction(@IdRes int id) {
        // Stops at the first sub action with the id and sends a tracking event before running it.
        boolean wasRun = false;
        List<Action> shareActionsList = getShareActionsList();
        for (Action action : shareActionsList) {
            if (action.getId() == id) {
                TrackingUtils.sendEventWithId(action.getId(), trackingLabel);
                action.run(id);
                wasRun = true;
                break;
            }
        }
        return wasRun;
    }

    @Override
    public void prepare(MenuInflater menuInflater, Menu menu) {
        super.prepare(menuInflater, menu);
        // Sub items go into this item's sub menu when the item exists; otherwise into the menu
        // passed in.
        MenuItem thisActionItem = menu.findItem(getId());
        if (thisActionItem != null) {
            menu = thisActionItem.getSubMenu();
        }

        List<PCFile> selectedItems = getDataProvider().getSelectedItems();
        if (shouldDirectlyGenerateDownloadLink(selectedItems)) {
            //Clear the sub menus if shouldDirectlyGenerateDownloadLink.
            menu.clear();
        } else if (menu.size() == 0) {
            // Inflated only while the sub menu is empty, so repeated prepare calls don't add
            // duplicates. Visibility is set only at that point.
            menuInflater.inflate(R.menu.share_menu, menu);
            List<Action> shareActionsList = getShareActionsList();
            for (Action action : shareActionsList) {
                MenuItem subActionItem = menu.findItem(action.getId());
                subActionItem.setVisible(action.isVisible(selectedItems));
            }
        }
    }

    /**
     * Built on first use and reused afterwards. The ids must match items in share_menu, because
     * prepare uses findItem results without a null check.
     */
    private List<Action> getShareActionsList() {
        if (this.shareActionsList == null) {
            this.shareActionsList = new ArrayList<>();
            this.shareActionsList.add(new InviteToFolderAction(getPresenter(), getDataProvider(), SHARE_FOLDER_ACTION, isFolderSharingEnabled));
            this.shareActionsList.add(new DownloadLinkAction(getPresenter(), getDataProvider(), DOWNLOAD_LINK_ACTION));
            this.shareActionsList.add(new UploadLinkAction(getPresenter(), getDataProvider(), UPLOAD_LINK_ACTION));
        }
        return this.shareActionsList;
    }

    /**
     * Examples: two items give true; one file gives true; one folder that allows an upload link or
     * an invite gives false; no items give false.
     */
    boolean shouldDirectlyGenerateDownloadLink(List<PCFile> selectedItems) {

        /*
         * Download link will be generated when:
         * multiple items are selected.
         * a file is selected.
         * a folder is selected and upload link / folder sharing are not available.
         * */

        if (selectedItems.size() > 1) {
            return true;
        }

        if (selectedItems.isEmpty()) {
            return false;
        }

        PCFile file = selectedItems.get(0);
        return !(file.isFolder && (file.canShareUploadLink() || file.canInviteToFolder()));
    }

    @Override
    public boolean isVisible(List<PCFile> selection) {
        return true;
    }

}
