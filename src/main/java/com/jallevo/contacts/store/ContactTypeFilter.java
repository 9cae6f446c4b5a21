package com.jallevo.contacts.store;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Shared parent of the singleton type filters; it adds no state.
 */
abstract class ContactTypeFilter extends ContactsFilter {
    // Lets the subclasses reach the private constructor
    public ContactTypeFilter(DefaultConstructorMarker marker) {
        this();
    }

    private ContactTypeFilter() {
        super(null);
    }
}
