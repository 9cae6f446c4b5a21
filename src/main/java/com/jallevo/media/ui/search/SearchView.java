package com.jallevo.media.ui.search;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.media.model.Location;
import com.jallevo.media.ui.people.PeopleDisplayView;

import java.util.List;

/**
 * An interface that should be implemented by types that want to display the UI for certain data
 * provided by the {@link PhotosSearchPresenter}.
 *
 */
public interface SearchView extends ErrorDisplayView, PeopleDisplayView {

    /**
     * Receives the past search strings; the fragment shows them in the searches card.
     */
    void displayLastSearches(List<String> lastSearches);

    /**
     * Receives the popular locations to show as shortcuts.
     */
    void displayPopularLocations(List<Location> popularLocations);

}
