package com.jallevo.graph;

import com.jallevo.utils.DisposableRegistry;

/**
 * Gives the registry that is disposed when the current user's session ends.
 */
public interface UserScopeProvider {
    DisposableRegistry getUserScopeDisposable();
}
