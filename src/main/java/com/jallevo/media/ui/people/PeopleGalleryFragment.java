/*
 * Hosts the people grid as a child fragment under a search bar container and relays person taps
 * from that grid up to the hosting activity. It resolves the activity as its Listener on attach
 * and drops it on detach. Each photo request from the grid is passed on unchanged.
 */
package com.jallevo.media.ui.people;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.R;
import com.jallevo.media.model.Person;
import com.jallevo.media.ui.base.SearchBarContainerFragment;
import com.jallevo.utils.AttachHelper;

/**
 * Main container for displaying people in the photos gallery.
 */
public class PeopleGalleryFragment extends SearchBarContainerFragment implements PeopleGridFragment.Listener {

    private Listener listener;


    public static PeopleGalleryFragment newInstance() {
        return new PeopleGalleryFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = AttachHelper.parentActivityAsListener(this, Listener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpEnabled(true);

        // After recreation the child fragment manager restores the grid itself, so a new grid is
        // created only when the container is empty; replacing it every time would throw away the
        // restored grid and its state.
        PeopleGridFragment listFragment = (PeopleGridFragment) getChildFragmentManager().findFragmentById(R.id.container);
        if (listFragment == null) {
            listFragment = PeopleGridFragment.newInstance();
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, listFragment)
                    .disallowAddToBackStack()
                    .commit();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setScreenTitle(getString(R.string.title_photos_people));
    }

    @Override
    public void onPersonPhotosRequest(@NonNull Person person) {
        listener.onPersonPhotosRequest(person);
    }

    /**
     * Declares nothing of its own; the activity is resolved against this type so grid requests can
     * be forwarded to it.
     */
    public interface Listener extends PeopleGridFragment.Listener {

    }
}
