package com.jallevo.contacts.store;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Serializable so a filter can be stored and restored; subclasses use readResolve.
 */
abstract class ContactsFilter implements Serializable {
    // Lets the subclasses reach the private constructor
    public ContactsFilter(DefaultConstructorMarker marker) {
        this();
    }

    private ContactsFilter() {
        super();
    }
}
