/*
 * Declares an empty private sealed class with no subclasses here.
 */
package com.jallevo.contacts.store

private sealed class Filter
