package com.jallevo.selection;

import com.jallevo.utils.KeyedSet;

/**
 * A selection whose elements are told apart by a key; the selected keys can be read and changed
 * as a selection of their own.
 */
public interface KeyedSelection<Type, Key> extends Selection<Type> {

    @Override
    KeyedSet<Type, Key> getElements();

    /**
     * The keys of the selected elements; changes to it change this selection.
     */
    Selection<Key> getKeysSelection();
}
