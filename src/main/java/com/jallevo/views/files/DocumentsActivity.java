/*
 * Shows the documents category screen in the navigation-drawer activity. It adds the documents
 * controller fragment on first creation and highlights the documents drawer entry whenever it
 * starts. Folder requests are forwarded to the file navigation screen using standard navigation.
 */
package com.jallevo.views.files;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.appnavigation.ActionBarNavigationDrawerActivity;
import com.jallevo.appnavigation.FileNavigationActivity;
import com.jallevo.appnavigation.OnDisplayFolderRequestListener;
import com.jallevo.ui.files.categories.DocumentsControllerFragment;

public class DocumentsActivity extends ActionBarNavigationDrawerActivity
        implements OnDisplayFolderRequestListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry accountEntry) {
        super.onCreate(savedInstanceState, accountEntry);
        // Skipped when there is saved state, because the fragment manager recreates the existing
        // fragment on its own.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, DocumentsControllerFragment.newInstance())
                    .disallowAddToBackStack()
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set on every start, so the drawer shows the right entry after returning from another
        // screen.
        setDrawerSelection(R.id.nav_documents);
    }

    @Override
    public void onDisplayFolderRequest(long folderId) {
        // Folder requests leave this screen: the given id is opened with the Standard navigation
        // type.
        FileNavigationActivity.launch(this, folderId, FileNavigationActivity.NavigationType.Standard);
    }
}
