/*
 * Presenter contract: create/destroy lifecycle plus binding and dropping a nullable view.
 */
package com.jallevo.base.presenter;

import androidx.annotation.Nullable;

@Deprecated
public interface Presenter<V> {
    @Nullable
    V getView();

    void create();
    void destroy();

    void bindView(@Nullable V view);
    void dropView();
}
