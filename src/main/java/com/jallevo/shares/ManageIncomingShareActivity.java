/*
 * Fills in the ManageSharesActivity hooks for a folder that another account has shared with this
 * one. The shares list is read from the local database (incoming plus outgoing shares, plus
 * business shares for business users) and merged by SharesClient.transformShares. getSharesForStop
 * narrows that list for business users to the shares sharesClient allows stopping. initShareUi
 * picks the owner label from the loaded shares and then removes the current account's own entry,
 * so shares must already hold at least one item. Permissions can be edited only when
 * currentfolder.canManage is set.
 */
package com.jallevo.shares;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.account.AccountEntry;
import com.jallevo.constants.Plans;
import com.jallevo.holders.ShareUsersHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ManageIncomingShareActivity extends ManageSharesActivity {


    @Inject
    AccountEntry accountEntry;
    /**
     * Lazily filled from DB_link for folder_id on the first getOwner call; a null result leaves it
     * null, so the query repeats on the next call.
     */
    private String owner;


    @Override
    protected String getOwner() {
        if (owner == null) {
            owner = DB_link.getOwnerForFolder(folder_id);
        }
        return owner;
    }

    @Override
    protected boolean canShare() {
        // Sharing further is allowed only with manage rights on the folder.
        return currentfolder.canManage;
    }

    @Override
    protected List<ShareUsersHolder> getSharesForStop() throws SharesClient.MissingShareException {
        // Only business users get a filtered list; each getAllShares call queries the database
        // again.
        if (Plans.isBusinessUser(userManager.getUser())) {
            List<ShareUsersHolder> shares = new ArrayList<>();
            for (ShareUsersHolder share : getAllShares()) {
                if (sharesClient.canStopShare(share)) {
                    shares.add(share);
                }
            }
            return shares;
        } else {
            return getAllShares();
        }
    }

    @Override
    protected void initPermissionsContainer() {
        TextView tvPermission = (TextView) findViewById(R.id.tvPermission);
        permissionsContainer.setVisibility(View.VISIBLE);
        // The label shows the strongest right the folder grants: manage, then edit, then view.
        if (currentfolder.canManage) {
            tvPermission.setText(getString(R.string.permission_manage));
        } else if (currentfolder.hasEditPermissions()) {
            tvPermission.setText(getString(R.string.permission_edit));
        } else {
            tvPermission.setText(getString(R.string.permission_view));
        }
    }

    @Override
    protected String getDeletionMessage(List<ShareUsersHolder> incomingShares) {
        // Exactly one share puts that user's display name into the message; null, empty or several
        // shares fall back to the manage-permissions message.
        return (incomingShares != null && incomingShares.size() == 1)
                ? String.format(getString(R.string.stop_access_message_per_user), incomingShares.get(0).getDisplayName())
                : getString(R.string.stop_access_with_manage_permissions);
    }

    @Override
    protected List<ShareUsersHolder> getAllShares() throws SharesClient.MissingShareException {
        // Bushares stays an empty list for non-business users. Otherwise the list returned for
        // false is extended in place with the one for true, so DBHelper must return a modifiable
        // list here and at the allShareUsers addAll below.
        List Bushares = new ArrayList<>();
        if (Plans.isBusinessUser(userManager.getUser())) {
            Bushares = DB_link.getBusinessSharesForFolder(false, currentfolder.folderId);
            Bushares.addAll(DB_link.getBusinessSharesForFolder(true, currentfolder.folderId));
        }

        List allShareUsers = DB_link.getAllIncomingSharesForFolder(currentfolder.folderId);
        allShareUsers.addAll(DB_link.getAllOutgoingSharesForFolder(currentfolder.folderId));

        return SharesClient.transformShares(DB_link, userManager.getAccount(), Bushares, allShareUsers);
    }

    @Override
    protected void setChangePermissionsDialog(final ShareUsersHolder shareItem) {
        if (currentfolder.canManage) {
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
            // Captured after the share's current permission is pre-selected, so picking that same
            // button again sets permissionsChanged back to false.
            final int checkedButton = rgPermissions.getCheckedRadioButtonId();
            rgPermissions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Each selection maps to a fixed value: edit gives 7, manage 15, view 0, and
                    // any other id leaves 0.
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
                }
            });
            btnChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // changePermissions runs only when the selection differs from the share's
                    // initial permission; the dialog is dismissed either way.
                    if (permissionsChanged) {
                        changePermissions(shareItem);
                    }
                    if (dialogChangeShare.isShowing()) {
                        dialogChangeShare.dismiss();
                    }
                }
            });
        } else {
            // Without manage rights the dialog only displays the share's permission: all buttons
            // are disabled and Change is hidden, so no listeners are attached.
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
        }
    }

    @Override
    protected void initShareUi() {
        // Defaults to the first share's owner, then switches to the first business share's owner
        // if one exists, so business shares take precedence.
        tvOwner.setText("" + shares.get(0).getOwner());
        for (int i = 0; i < shares.size(); i++) {
            if (shares.get(i).isBusiness()) {
                tvOwner.setText("" + shares.get(i).getOwner());
                break;
            }
        }

        // Runs after the owner is chosen, so the current account's own entry can still supply the
        // owner name before it is removed.
        filterCurrentUser();
    }


    private void filterCurrentUser() {
        // Stepping i back after a removal re-checks the element that shifted into slot i; for
        // example, with matches at 2 and 3, removing 2 moves 3 to 2, and i goes 2→1→2, so it is
        // checked too.
        for (int i = 0; i < shares.size(); i++) {
            if (shares.get(i).getToUserId() == accountEntry.id()) {
                shares.remove(shares.get(i));
                i--;
            }
        }
    }
}
