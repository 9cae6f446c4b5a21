package com.elsalix.mvp;

/**
 * Creates a new presenter on each call.
 */
public interface PresenterFactory<P extends Presenter> {

    P createPresenter();
}
