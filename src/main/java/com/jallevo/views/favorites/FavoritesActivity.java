/*
 * Hosts the favorites screen inside the navigation-drawer activity. On first creation it installs
 * the favorites controller fragment, and it marks the favourites drawer entry each time the screen
 * starts. It turns folder requests coming from that content into a launch of the file navigation
 * screen.
 */
package com.jallevo.views.favorites;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.appnavigation.ActionBarNavigationDrawerActivity;
import com.jallevo.ui.files.files.FileNavigationActivity;
import com.jallevo.navigation.OnDisplayFolderRequestListener;
import com.jallevo.navigation.favorites.PCFavoritesControllerFragment;

public class FavoritesActivity extends ActionBarNavigationDrawerActivity
        implements OnDisplayFolderRequestListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry accountEntry) {
        super.onCreate(savedInstanceState, accountEntry);

        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and replacing it here would throw away that restored instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new PCFavoritesControllerFragment(),
                            PCFavoritesControllerFragment.TAG)
                    .disallowAddToBackStack()
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Done in onStart rather than onCreate, so the highlighted drawer entry is set again
        // whenever the screen comes back to the foreground.
        setDrawerSelection(R.id.nav_favourites);
    }

    @Override
    public void onDisplayFolderRequest(long folderId) {
        // Each request starts a separate activity for the folder id rather than swapping fragments
        // inside this screen.
        startActivity(FileNavigationActivity.createIntent(this,
                folderId));
    }
}
