/*
 * Contract the presenter drives: recent searches and popular places here, people and errors
 * through the two extended interfaces.
 */
package com.jallevo.photos.ui.search;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.photos.model.Location;
import com.jallevo.photos.ui.people.PeopleDisplayView;

import java.util.List;

public interface SearchView extends ErrorDisplayView, PeopleDisplayView {
    void displayLastSearches(List<String> search);
    void displayPopularLocations(List<Location> types);
}
