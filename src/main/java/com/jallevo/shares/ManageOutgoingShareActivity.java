/*
 * Fills in the ManageSharesActivity hooks for a folder the current user shares with others. The
 * owner is the current user, and shares come straight from
 * sharesClient.getOutgoingSharesForFolder. Every loaded share is offered for stopping, the
 * permissions section is hidden, and a "shared with" title is shown. The permission dialog can be
 * edited unless the share is pending.
 */
package com.jallevo.shares;

import android.view.View;
import android.widget.RadioGroup;

import com.jallevo.R;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.account.User;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.holders.ShareUsersHolder;
import com.jallevo.holders.PCBAUser;
import com.jallevo.user.UserManager;

import java.util.List;

import javax.inject.Inject;

public class ManageOutgoingShareActivity extends ManageSharesActivity {

    /**
     * Cached after the first successful lookup; it stays null and is recomputed on later calls
     * while userManager has no user.
     */
    private String owner;

    /**
     * This class's own field, which hides the inherited one; the injector fills both from the same
     * provider, and getOwner reads this one.
     */
    @Inject
    UserManager userManager;

    @Inject
    UserNameViewModel userNameViewModel;

    @Override
    protected String getOwner() {

        if (owner == null) {
            User user = userManager.getUser();
            if (user != null) {
                // Business users are named from their DB_link record as first and last name;
                // everyone else gets the name from userNameViewModel.
                if (user.businessUser()) {
                    PCBAUser baUser = DB_link.getBAUserById(user.id());
                    owner = baUser.getFirstName() + " " + baUser.getLastName();
                } else {
                    owner = userNameViewModel.getUserDisplayName(user);
                }

            }
        }
        return owner;
    }

    @Override
    protected List<ShareUsersHolder> getSharesForStop() throws SharesClient.MissingShareException {
        // No filtering here, unlike the incoming variant: every outgoing share can be stopped.
        return getAllShares();
    }

    @Override
    protected void initPermissionsContainer() {
        permissionsContainer.setVisibility(View.GONE);
    }

    @Override
    protected String getDeletionMessage(List<ShareUsersHolder> outgoingShares) {
        // One share names the user; null, empty or several shares use the generic stop-access
        // message.
        return (outgoingShares != null && outgoingShares.size() == 1)
                ? String.format(getString(R.string.stop_access_message_per_user), outgoingShares.get(0).getDisplayName())
                : getString(R.string.stop_access_message);
    }

    @Override
    protected List<ShareUsersHolder> getAllShares() throws SharesClient.MissingShareException {
        return sharesClient.getOutgoingSharesForFolder(currentfolder.folderId);
    }

    @Override
    public void initUI(){
        // The base setup runs first, so the "shared with" title set below is not overwritten by
        // it.
        super.initUI();
        tvSharedWith.setVisibility(View.VISIBLE);
        tvSharedWith.setText(R.string.title_shared_with);
    }

    @Override
    protected void setChangePermissionsDialog(final ShareUsersHolder shareItem) {
        // Pending shares are shown read-only, with the Change button hidden and no listeners
        // attached.
        if (shareItem.isPending() == true) {
            rbEdit.setEnabled(false);
            rbManage.setEnabled(false);
            rbView.setEnabled(false);
            btnChange.setVisibility(View.GONE);
            if (shareItem.hasManagePermissions()) {
                rbManage.setChecked(true);
            } else if (shareItem.hasEditPermissions()) {
                rbEdit.setChecked(true);
            } else {
                rbView.setChecked(true);
            }
        } else {
            rbEdit.setEnabled(true);
            rbManage.setEnabled(true);
            rbView.setEnabled(true);
            btnChange.setVisibility(View.VISIBLE);
            if (shareItem.hasManagePermissions()) {
                rbManage.setChecked(true);
            } else if (shareItem.hasEditPermissions()) {
                rbEdit.setChecked(true);
            } else {
                rbView.setChecked(true);
            }
            // Reselecting the share's original permission clears permissionsChanged. The edit,
            // view and manage buttons map to 7, 0 and 15, as in the incoming variant.
            final int checkedButton = rgPermissions.getCheckedRadioButtonId();
            rgPermissions.setOnCheckedChangeListener(((radioGroup, checkedId) -> {
                permissions = 0;
                if (checkedButton == checkedId) {
                    permissionsChanged = false;
                } else {
                    permissionsChanged = true;
                }
                // checkedId is the RadioButton selected
                if (checkedId == R.id.radioEdit) {
                    permissions = 7;
                } else if (checkedId == R.id.radioView) {
                    permissions = 0;
                } else if (checkedId == R.id.radioManage) {
                    permissions = 15;
                }
            }));
            btnChange.setOnClickListener(view -> {
                if (permissionsChanged) {
                    changePermissions(shareItem);
                }
                if (dialogChangeShare.isShowing()) {
                    dialogChangeShare.dismiss();
                }
            });
        }
    }

    @Override
    protected void initShareUi() {
        // The owner comes from getOwner rather than from the share list, because the current user
        // owns outgoing shares.
        tvOwner.setText("" + getOwner());
    }

    @Override
    protected boolean canShare() {
        // Always true: resharing here does not depend on a folder permission.
        return true;
    }
}
