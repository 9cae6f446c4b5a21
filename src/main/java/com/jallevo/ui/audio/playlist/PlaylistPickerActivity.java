/*
 * Hosts a PlaylistPickerFragment in a container and turns its two callbacks into a picker result.
 * onCreate looks for an existing fragment with the picker tag in the container. It adds a new one
 * only when none is found, so a recreated activity keeps the restored fragment instead of stacking
 * a second copy. Choosing a playlist stores a PlaylistSelected result carrying the folder id, and
 * cancelling stores Cancelled. Either way the activity then finishes.
 */
package com.jallevo.ui.audio.playlist;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.account.SyncedContentComponent;
import com.jallevo.tracking.Screen;
import com.jallevo.ui.audio.R;
import com.jallevo.ui.files.PickerContract;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

@Screen("Playlist - Picker")
public final class PlaylistPickerActivity extends AppCompatActivity implements SyncedContentComponent, PlaylistPickerFragment.Listener {
    private static final String TAG_PICKER_FRAGMENT = "PlaylistPickerActivity.TAG_PICKER_FRAGMENT";
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;


    public PlaylistPickerActivity() {
        // This layout becomes the content view during onCreate, so R.id.container exists by the
        // time the fragment is added.
        super(R.layout.layout_fragment_container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Object found;
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        int id = R.id.container;
        Iterable fragments = fragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterator it = fragments.iterator();
        // Linear search: found is the first fragment matching both the container id and the tag,
        // or null once the list runs out.
        while (true) {
            if (it.hasNext()) {
                Object element = it.next();
                Fragment fragment = (Fragment) element;
                if (fragment.getId() == id && Intrinsics.areEqual(fragment.getTag(), TAG_PICKER_FRAGMENT)) {
                    found = element;
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        Fragment pickerFragment = (Fragment) found;
        if (pickerFragment == null) {
            // commitNow applies the add synchronously, so the fragment is in the manager before
            // onCreate returns. commitNow cannot be used with a back-stack entry, hence
            // disallowAddToBackStack.
            FragmentTransaction transaction = fragmentManager.beginTransaction().add(id, PlaylistPickerFragment.Companion.newInstance(), TAG_PICKER_FRAGMENT);
            transaction.disallowAddToBackStack();
            transaction.commitNow();
        }
    }

    @Override
    public void onPlaylistSelected(long folderId) {
        // The result is stored before finish so it is in place when the activity closes.
        PickerContract.INSTANCE.setPickerResult(this, new PickerContract.Result.PlaylistSelected(folderId));
        finish();
    }

    @Override
    public void onPlaylistSelectionCanceled() {
        PickerContract.INSTANCE.setPickerResult(this, PickerContract.Result.Cancelled.INSTANCE);
        finish();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
