/*
 * Contract for any view that can be handed a list of people to show.
 */
package com.jallevo.photos.ui.people;

import android.support.annotation.NonNull;

import com.jallevo.photos.model.Person;

import java.util.List;

public interface PeopleDisplayView {

    void displayPeople(@NonNull List<Person> people);

}
