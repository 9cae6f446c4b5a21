/*
 * Hosts a SharedLinksFragment in the container of a fragment-container layout, adding it on
 * creation only if one is not already there.
 */
package com.jallevo.ui.links;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jallevo.account.SyncedContentComponent;

import java.util.Iterator;

public final class SharedLinksActivity extends FragmentActivity implements SyncedContentComponent {
    public static final int $stable = 8;

    public SharedLinksActivity() {
        super(R.layout.layout_fragment_container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first so the fragment manager restores any saved fragments before the check below.
        super.onCreate(savedInstanceState);
        FragmentManager fm = this.getSupportFragmentManager();
        int fragmentId = R.id.container;
        Iterable fragments = (Iterable)fm.getFragments();
        Object existingFragment = null;
        Iterator iterator = fragments.iterator();

        // Only add the fragment if the container doesn't already hold an untagged one.
        while(iterator.hasNext()) {
            Object element = iterator.next();
            Fragment it = (Fragment)element;
            // A fragment in the container that has a tag is not a match, so a SharedLinksFragment
            // is still added beside it.
            if (it.getId() == fragmentId && it.getTag() == null) {
                existingFragment = element;
                break;
            }
        }

        if ((Fragment)existingFragment == null) {
            Fragment addedFragment = (Fragment)(new SharedLinksFragment());
            // Added untagged so that after a configuration change the restored fragment matches
            // the check above and is not added twice.
            fm.beginTransaction().add(fragmentId, addedFragment, (String)null).commit();
        }

    }
}
