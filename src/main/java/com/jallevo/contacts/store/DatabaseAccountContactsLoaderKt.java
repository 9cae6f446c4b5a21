/*
 * Helpers for building loader queries: lambdas that add equality conditions to a QueryWrapper, and
 * a pass that drops repeated contacts from a list.
 */
package com.jallevo.contacts.store;

import com.jallevo.contacts.model.Contact;
import com.jallevo.database.QueryWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DatabaseAccountContactsLoaderKt {
    static final Function1<QueryWrapper, Unit> filterByStatus(String status, boolean pending) {
        return queryWrapper -> {
            queryWrapper.isEqualTo(status, pending);
            return Unit.INSTANCE;
        };
    }

    /**
     * Returns null instead of a lambda when contactId is null, so callers must skip the condition
     * in that case.
     */
    static final Function1<QueryWrapper, Unit> filterByContactId(String contactIdColumn,
                                                                 Long contactId) {
        if (contactId != null) {
            return wrapper -> {
                wrapper.isEqualTo(contactIdColumn, contactId);
                return Unit.INSTANCE;
            };
        }
        return null;
    }

    /**
     * Keeps the first contact for each key, in input order. The key is the email, or the id when
     * email is null. Example: emails x, x, null (id 7) keep the first and third contacts.
     */
    static final List<Contact> filterDuplicates(List<? extends Contact> contacts) {
        Set<Object> encountered = new HashSet<>();
        List<Contact> uniques = new ArrayList<>();
        for (Contact contact : contacts) {
            Object identifier = contact.email() == null ? contact.id() : contact.email();
            if (encountered.add(identifier)) {
                uniques.add(contact);
            }
        }

        return uniques;
    }
}
