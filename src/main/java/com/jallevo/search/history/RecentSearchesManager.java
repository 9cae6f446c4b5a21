/*
 * Search-history operations in continuation-passing form, so Kotlin callers see them as suspend
 * functions whose signatures match RecentSearchesStore.
 */
package com.jallevo.search.history;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface RecentSearchesManager {
    Object add(String phrase, Continuation<? super Unit> continuation);

    Object list(int i, Continuation<? super List<String>> continuation);

    /**
     * Completes with a Boolean telling whether a phrase was removed.
     */
    Object remove(String phrase, Continuation<? super Boolean> continuation);

    Object search(String prefix, int i, Continuation<? super List<String>> continuation);
}
