/*
 * Everything the people grid presenter drives (loading indicator, error display and the people
 * list), combined into one view type.
 */
package com.jallevo.photos.ui.people;

import android.support.annotation.NonNull;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.photos.model.Person;

import java.util.List;

interface PeopleGridView extends LoadingStateView, ErrorDisplayView, PeopleDisplayView {

    @Override
    void displayPeople(@NonNull List<Person> people);
}
