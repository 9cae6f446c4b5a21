package com.elsalix.mvp;

/**
 * A view that owns a presenter.
 */
public interface ViewWithPresenter<P extends Presenter> {

    P getPresenter();
}
