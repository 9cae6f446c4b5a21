/*
 * Contract for a view that receives a list of people to show.
 */
package com.jallevo.media.ui.people;

import androidx.annotation.NonNull;

import com.jallevo.media.model.Person;

import java.util.List;

public interface PeopleDisplayView {
    void displayPeople(@NonNull List<Person> people);
}
