/*
 * Blocking operations for adding, listing, removing and prefix-searching stored search phrases.
 */
package com.jallevo.search.history;

import java.util.List;

public interface RecentSearchesStore {
    void add(String phrase);

    List<String> list(int i);

    boolean remove(String phrase);

    List<String> search(String prefix, int i);
}
