package com.jallevo.graph

import com.elsalix.mvp.PresenterFactory
import javax.inject.Provider
import com.elsalix.mvp.Presenter

/**
 * Adapts a Provider to PresenterFactory, so each createPresenter call returns provider.get().
 */
internal data class ProviderPresenterFactory<P : Presenter<*>>(
    private val provider: Provider<P>
) : PresenterFactory<P> {
    override fun createPresenter(): P = provider.get()

}
