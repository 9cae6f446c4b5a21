/*
 * Hosts PendingShareDialogFragment for one share request carried in the launching intent, which
 * createIntent builds. On creation the dialog is shown only if no fragment with its tag exists, so
 * recreating the activity does not add a second dialog. A missing request id, which reads as 0,
 * finishes the activity at once. The activity also finishes when the dialog reports that it was
 * cancelled.
 */
package com.jallevo.shares;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.BaseActivity;
import com.jallevo.account.AccountEntry;

public class PendingShareActivity extends BaseActivity implements PendingShareDialogFragment.Listener {

    /**
     * Intent extra keys written by createIntent and read in onCreate.
     */
    public static final String SHARE_REQUEST_ID = "SharedFoldersActivity.SHARE_REQUEST_ID";
    public static final String SHARE_REQUEST_NAME = "SharedFoldersActivity.SHARE_REQUEST_NAME";
    public static final String SHARE_REQUEST_SENDER = "SharedFoldersActivity.SHARE_REQUEST_SENDER";



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry accountEntry) {

        // Touching outside the window does not finish the activity; it closes only through the
        // dialog.
        setFinishOnTouchOutside(false);

        if(getSupportFragmentManager().findFragmentByTag(PendingShareDialogFragment.TAG) == null) {
            long shareId = getIntent().getLongExtra(SHARE_REQUEST_ID, 0);
            String folderName = getIntent().getStringExtra(SHARE_REQUEST_NAME);
            String senderName = getIntent().getStringExtra(SHARE_REQUEST_SENDER);
            if(shareId != 0) {
                PendingShareDialogFragment.newInstance(folderName, senderName, shareId)
                        .show(getSupportFragmentManager(), PendingShareDialogFragment.TAG);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onDialogDismissed() {
        finish();
    }

    public static Intent createIntent(Context context, String shareRequestFolderName, String shareRequestUser, long shareRequestId){
        return new Intent(context, PendingShareActivity.class)
                .putExtra(SHARE_REQUEST_ID, shareRequestId)
                .putExtra(SHARE_REQUEST_NAME, shareRequestFolderName)
                .putExtra(SHARE_REQUEST_SENDER, shareRequestUser);
    }
}
