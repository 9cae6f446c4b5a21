package com.jallevo.graph

import com.elsalix.mvp.PresenterFactory
import unnamed.klc
import unnamed.tbc

internal data class ProviderPresenterFactory<P : tbc<*>>(
    private val provider: klc<P>
) : PresenterFactory<P> {
    /**
     * Each call delegates to provider.get(); no instance is kept here.
     */
    override fun createPresenter(): P = provider.get()

}
