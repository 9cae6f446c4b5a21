package com.jallevo.search.history;

import java.util.List;

/**
 * Blocking counterpart of RecentSearchesManager: results are returned directly, without
 * suspending.
 */
public interface RecentSearchesStore {
    void add(String str);

    List<String> list(int i);

    boolean remove(String str);

    List<String> search(String str, int i);
}
