/*
 * Hosts the photo screens in one content frame, switching between a gallery, a search screen, a
 * people gallery and a photo details screen as the hosted fragments fire listener callbacks. Every
 * switch goes through replaceContentFragment, which fades the fragments and commits at once; every
 * switch but the first gallery pushes a back-stack entry. Several callbacks pop the top entry
 * first so the screen that fired them is removed before the new one goes in. Back presses are
 * offered to the current fragment before the activity handles them.
 */
package com.jallevo.photos.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;

import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.appnavigation.NavigationDrawerActivity;
import com.jallevo.appnavigation.OnBackPressedListener;
import com.jallevo.photos.model.Person;
import com.jallevo.photos.model.PhotoFile;
import com.jallevo.photos.model.PhotosDataSetRule;
import com.jallevo.photos.ui.gallery.PhotoDetailsFragment;
import com.jallevo.photos.ui.gallery.PhotosGalleryFragment;
import com.jallevo.photos.ui.people.PeopleGalleryFragment;
import com.jallevo.photos.ui.search.PhotosSearchFragment;

public class PhotosActivity extends NavigationDrawerActivity implements
    PhotosGalleryFragment.Listener,
    PhotosSearchFragment.Listener,
    PeopleGalleryFragment.Listener {

    @Override
    public void onCreate(Bundle savedInstanceState, @NonNull AccountEntry account) {
        super.onCreate(savedInstanceState, account);

        // Only on first creation, since after recreation the fragment manager restores the content
        // itself; the initial day-grouped gallery gets no back-stack entry, so back from it falls
        // to the activity's default handling.
        if (savedInstanceState == null) {
            replaceContentFragment(
                    PhotosGalleryFragment.newInstance(PhotosDataSetRule.ALL_IMAGES.edit()
                            .setGroupBy(PhotosDataSetRule.GroupBy.DAY)
                            .create()),
                    false
            );
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Marks the images entry in the navigation drawer each time the activity starts.
        setDrawerSelection(R.id.nav_images);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        Fragment contentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The fragment handles back only when it implements OnBackPressedListener and returns
        // true; otherwise the default back handling runs.
        if (!(contentFragment instanceof OnBackPressedListener)
                || !((OnBackPressedListener) contentFragment).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onGroupDisplayRequest(PhotosDataSetRule rule) {
        replaceContentFragment(PhotosGalleryFragment.newInstance(rule, true));
    }

    @Override
    public void onSearchRequest(PhotosDataSetRule rule) {
        replaceContentFragment(PhotosSearchFragment.newInstance(rule));
    }

    @Override
    public void onSearchRequestCommit(@NonNull PhotosDataSetRule rule) {
        // Pops the top entry before pushing the results gallery, so back from the results skips
        // the screen that was popped.
        getSupportFragmentManager().popBackStack();
        replaceContentFragment(PhotosGalleryFragment.newInstance(rule, true));
    }

    @Override
    public void onMorePeopleRequest() {
        getSupportFragmentManager().popBackStack();
        replaceContentFragment(PeopleGalleryFragment.newInstance());
    }

    @Override
    public void onMoreLocationsRequest() {
        // Only pops the top entry; no new screen is shown.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onPersonPhotosRequest(@NonNull Person person) {
        getSupportFragmentManager().popBackStack();
        replaceContentFragment(PhotosGalleryFragment.newInstance(PhotosDataSetRule.ALL_IMAGES.edit()
                .setTargetPerson(person)
                .create()
        ));
    }

    private void replaceContentFragment(@NonNull Fragment fragment) {
        replaceContentFragment(fragment, true);
    }

    private void replaceContentFragment(@NonNull Fragment fragment, boolean backstackEntry) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.content_frame, fragment);

        if (backstackEntry) {
            transaction.addToBackStack(null);
        } else {
            // Marks the transaction as never joining the back stack; a later addToBackStack on it
            // would throw.
            transaction.disallowAddToBackStack();
        }

        transaction.commit();
        // Runs this commit and any earlier popBackStack now, so a pop and the replace that follows
        // it happen in the order requested.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void onPhotoDetailsRequest(@NonNull PhotoFile photo) {
        // Only the photo id is passed to the details screen.
        replaceContentFragment(PhotoDetailsFragment.newInstance(photo.id()));
    }
}
