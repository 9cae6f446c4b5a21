/*
 * Hosts the notifications screen: on first creation it adds a NotificationsFragment to the
 * container, and it handles that fragment's request to open a folder by starting the file
 * navigation screen.
 */
package com.jallevo.ui.notifications;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.account.SyncedContentComponent;
import com.jallevo.ui.files.FileNavigationContract;

import java.util.Iterator;
import java.util.Objects;

public final class NotificationsActivity
        extends FragmentActivity
        implements SyncedContentComponent,
        NotificationsFragment.Listener {

    private static final String TAG_NOTIFICATIONS_FRAGMENT = "NotificationsActivity.TAG_NOTIFICATIONS_FRAGMENT";

    public static final Companion Companion = new Companion();

    public NotificationsActivity() {
        // FragmentActivity sets the layout passed here as content during super.onCreate, so the
        // container exists before the fragment lookup.
        super(R.layout.layout_fragment_container);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        int conatinerId = R.id.container;
        Iterable<Fragment> fragments = fragmentManager.getFragments();

        Iterator<Fragment> iterator = fragments.iterator();

        // Look for an already attached notifications fragment in the container.
        Fragment existingFragment;
        Fragment next;
        // Stops at the first fragment whose id is the container and whose tag matches, or with
        // null once every fragment has been checked; after recreation the fragment manager has
        // restored the fragment, so it is never added twice.
        do {
            if (!iterator.hasNext()) {
                existingFragment = null;
                break;
            }

            next = iterator.next();
            int fragmentId = next.getId();
            if (fragmentId == conatinerId && Objects.equals(next.getTag(), TAG_NOTIFICATIONS_FRAGMENT)) {
                existingFragment = next;
                break;
            }
        } while(true);
        
        if (existingFragment == null) {
            // replace removes anything else in the container, and commitNow runs the transaction
            // before onCreate returns; with no back stack entry, Back does not pop the fragment.
            FragmentTransaction transaction = fragmentManager.beginTransaction().replace(conatinerId, NotificationsFragment.newInstance(), TAG_NOTIFICATIONS_FRAGMENT);
            transaction.disallowAddToBackStack();
            transaction.commitNow();
        }
    }

    @Override
    public void onDisplayFolderRequest(long folderId, boolean readonly) {
        // Opens the given folder with its read-only flag, while the other request arguments are
        // fixed.
        Intent intent = FileNavigationContract.INSTANCE.createIntent(
                this,
                new FileNavigationContract.Request.OpenFolder(
                        folderId,
                        readonly,
                        null,
                        null,
                        12,
                        null));
        startActivity(intent);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
