/*
 * Combines the loading, error and people display contracts that PeopleGridPresenter drives and
 * PeopleGridFragment implements.
 */
package com.jallevo.media.ui.people;

import androidx.annotation.NonNull;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.media.model.Person;

import java.util.List;

interface PeopleGridView extends LoadingStateView, ErrorDisplayView, PeopleDisplayView{

    @Override
    void displayPeople(@NonNull List<Person> people);
}
