/*
 * Shows the images category inside a navigation-drawer screen. On first creation it places an
 * ImagesControllerFragment in the content frame, and it marks the images drawer entry whenever the
 * screen starts. As the folder-request listener, it opens FileNavigationActivity for the folder id
 * it receives.
 */
package com.jallevo.views.files;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.appnavigation.ActionBarNavigationDrawerActivity;
import com.jallevo.ui.files.files.FileNavigationActivity;
import com.jallevo.navigation.OnDisplayFolderRequestListener;
import com.jallevo.navigation.categories.ImagesControllerFragment;

public class ImagesActivity extends ActionBarNavigationDrawerActivity implements OnDisplayFolderRequestListener {

    public ImagesActivity() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry account) {
        super.onCreate(savedInstanceState, account);

        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing fragment, so replacing it again would rebuild the content needlessly.
        if (savedInstanceState == null) {
            // 1 selects the images category
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, ImagesControllerFragment.newInstance(1))
                    .disallowAddToBackStack()
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, so the drawer highlight is reapplied whenever
        // the screen becomes visible again.
        setDrawerSelection(R.id.nav_images);
    }

    @Override
    public void onDisplayFolderRequest(long folderId) {
        startActivity(FileNavigationActivity.createIntent(this, folderId));
    }
}
