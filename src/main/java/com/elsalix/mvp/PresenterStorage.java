/*
 * Registry of presenters keyed by string ids, supporting lookup and removal by presenter or id.
 */
package com.elsalix.mvp;

public interface PresenterStorage {

    void add(Presenter<?> presenter);
    String getId(Presenter<?> presenter);
    <P extends Presenter<?>> P getPresenter(String presenterId);
    String remove(Presenter<?> presenter);
    Presenter<?> remove(String presenterId);
    void clear();
}
