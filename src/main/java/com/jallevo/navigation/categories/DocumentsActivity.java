/*
 * Documents screen in the navigation drawer: first creation puts a documents controller fragment
 * in the content frame; each start highlights the documents drawer entry.
 */
package com.jallevo.navigation.categories;

import com.jallevo.ui.files.categories.DocumentsControllerFragment;
import android.os.Bundle;

import com.jallevo.R;
import com.jallevo.account.SyncedContentComponent;
import com.jallevo.appnavigation.NavigationDrawerActivity;
import com.jallevo.tracking.Screen;

@Screen("Files - Documents")
public final class DocumentsActivity extends NavigationDrawerActivity implements SyncedContentComponent {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so replacing again
        // would stack a second copy.
        if(savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, DocumentsControllerFragment.Companion.newInstance())
                    .disallowAddToBackStack().commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setDrawerSelection(R.id.nav_documents);
    }
}
