/*
 * Opens a screen that accepts or declines a pending share, with no view of its own. The two
 * Companion builders put the share id, folder name and sender email into an intent and set the
 * accept or decline action. onCreate reads these values back and adds a ShareRequestActionFragment
 * with no container, passing a flag that is true only for the accept action. The activity closes
 * as soon as any action result reaches onActionResult.
 */
package com.jallevo.ui.shares;

import static java.util.Objects.requireNonNull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.jallevo.account.SyncedContentComponent;
import com.jallevo.ui.menuactions.ActionResult;
import com.jallevo.ui.menuactions.FileActionListener;
import com.jallevo.ui.shares.menuactions.handleinvite.ShareRequestActionFragment;

import androidx.appcompat.app.AppCompatActivity;

public final class ShareRequestActivity extends AppCompatActivity implements FileActionListener, SyncedContentComponent {
    /**
     * These extra keys and actions are written only by Companion.createIntent and the Companion
     * builders, and read only in onCreate.
     */
    private static final String KEY_EXTRA_SHARE_ID = "AcceptPendingShareActivity.KEY_EXTRA_SHARE_ID";
    private static final String KEY_EXTRA_FOLDER_NAME = "AcceptPendingShareActivity.KEY_EXTRA_FOLDER_NAME";
    private static final String KEY_EXTRA_SENDER_EMAIL = "AcceptPendingShareActivity.KEY_EXTRA_SENDER_EMAIL";
    private static final String ACTION_ACCEPT = "AcceptPendingShareActivity.accept";
    private static final String ACTION_DECLINE = "AcceptPendingShareActivity.decline";
    private static final String TAG_ACCEPT_FRAGMENT = "AcceptPendingShareActivity.TAG_ACCEPT_FRAGMENT";
    public static final Companion Companion = new Companion();

    public static final Intent acceptIntent(Context context, long shareId, String shareFolderName, String senderEmail) {
        return Companion.acceptIntent(context, shareId, shareFolderName, senderEmail);
    }

    public static final Intent declineIntent(Context context, long shareId, String shareFolderName, String senderEmail) {
        return Companion.declineIntent(context, shareId, shareFolderName, senderEmail);
    }

    @Override
    public void onActionResult(String actionId, ActionResult result) {
        // Closes the activity for every action id and result, success or failure alike.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing share id becomes -1 and is passed on without being checked.
        long shareId = getIntent().getLongExtra(KEY_EXTRA_SHARE_ID, -1);
        String shareFolderName = getIntent().getStringExtra(KEY_EXTRA_FOLDER_NAME);
        String senderEmail = getIntent().getStringExtra(KEY_EXTRA_SENDER_EMAIL);

        // The folder name and sender email must be present, so the intent has to come from
        // acceptIntent or declineIntent; otherwise onCreate throws a NullPointerException.
        requireNonNull(shareFolderName);
        requireNonNull(senderEmail);

        String action = requireNonNull(getIntent().getAction());

        // Any action other than ACTION_ACCEPT, declining included, yields false.
        boolean confirmAccept = action.equals(ACTION_ACCEPT);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores the tagged fragment, so this check stops
        // a second action fragment from being added.
        if (fragmentManager.findFragmentByTag(TAG_ACCEPT_FRAGMENT) == null) {
            ShareRequestActionFragment menuActionFragment = ShareRequestActionFragment.Companion.newInstance(
                    confirmAccept, shareId, shareFolderName, senderEmail);

            // add(fragment, tag) without a container id attaches the fragment with no view, and
            // commitNow runs the transaction before onCreate returns.
            fragmentManager.beginTransaction()
                    .add(menuActionFragment, TAG_ACCEPT_FRAGMENT)
                    .commitNow();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds an explicit intent for this activity. It carries all three extras but no action,
         * and each public builder then sets the action.
         */
        private Intent createIntent(Context context, long shareId, String shareFolderName, String senderEmail) {
            return new Intent(context, ShareRequestActivity.class)
                    .putExtra(KEY_EXTRA_SHARE_ID, shareId)
                    .putExtra(KEY_EXTRA_FOLDER_NAME, shareFolderName)
                    .putExtra(KEY_EXTRA_SENDER_EMAIL, senderEmail);
        }

        public final Intent acceptIntent(Context context, long shareId, String shareFolderName, String senderEmail) {
            return createIntent(context, shareId, shareFolderName, senderEmail)
                    .setAction(ACTION_ACCEPT);
        }

        public final Intent declineIntent(Context context, long shareId, String shareFolderName, String senderEmail) {
            return createIntent(context, shareId, shareFolderName, senderEmail)
                    .setAction(ACTION_DECLINE);
        }
    }
}
