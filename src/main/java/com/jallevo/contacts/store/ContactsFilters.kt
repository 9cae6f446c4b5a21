package com.jallevo.contacts.store

import java.io.Serializable

/*
 * Kotlin forms of ContactsFilter.java, ContactTypeFilter.java and the four contact type filter
 * objects (Kotlin callers use the objects as values): the filters a contacts loader collects.
 */

internal sealed class ContactsFilter : Serializable

/**
 * Each type filter becomes one SELECT of the contacts UNION.
 */
internal sealed class ContactTypeFilter : ContactsFilter()

internal data object BusinessUserContactFilter : ContactTypeFilter()

internal data object BusinessTeamContactFilter : ContactTypeFilter()

internal data object RegularContactsFilter : ContactTypeFilter()

internal data object ShareContactsFilter : ContactTypeFilter()
