/*
 * Hosts the people grid as a child fragment inside a search-bar screen and passes person
 * selections up to the activity. On creation it puts a PeopleGridFragment into R.id.container
 * unless one is already there. The grid reports taps through PeopleGridFragment.Listener, and this
 * class forwards them to the listener taken from the parent activity at attach time.
 */
package com.jallevo.photos.ui.people;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.jallevo.R;
import com.jallevo.photos.model.Person;
import com.jallevo.photos.ui.base.SearchBarContainerFragment;
import com.jallevo.utils.AttachHelper;

public class PeopleGalleryFragment extends SearchBarContainerFragment implements PeopleGridFragment.Listener{

    private Listener listener;

    public static PeopleGalleryFragment newInstance(){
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

        // After recreation the child fragment manager restores the earlier grid, so adding one
        // only when the container is empty avoids a second grid.
        if(getChildFragmentManager().findFragmentById(R.id.container) == null){
            PeopleGridFragment fragment = PeopleGridFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .disallowAddToBackStack()
                    .commit();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSearchScreenTitle(getString(R.string.title_photos_people));
    }

    @Override
    protected void onSearchBarTitleClick(Toolbar toolbar) {

    }

    @Override
    public void onPersonPhotosRequest(@NonNull Person person) {
        // listener is set in onAttach and cleared in onDetach, so forwarding relies on the
        // fragment being attached.
        listener.onPersonPhotosRequest(person);
    }

    /**
     * Extends the grid's listener so the activity implements the same onPersonPhotosRequest
     * callback that this class forwards.
     */
    public interface Listener extends PeopleGridFragment.Listener{

    }
}
