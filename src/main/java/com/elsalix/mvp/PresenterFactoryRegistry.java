package com.elsalix.mvp;

/**
 * Gives the factory of each presenter type.
 */
public interface PresenterFactoryRegistry {

    <P extends Presenter> PresenterFactory<P> get(Class<P> type);
}
