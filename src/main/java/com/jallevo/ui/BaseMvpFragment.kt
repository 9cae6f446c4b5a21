package com.jallevo.ui

import com.elsalix.mvp.Presenter
import com.elsalix.mvp.support.ViewFragment

/**
 * Base of the fragments that are the view of a presenter: the presenter comes from
 * createPresenter and lives as long as the fragment's presenter lifecycle (see [ViewFragment]).
 */
abstract class BaseMvpFragment<P : Presenter<*>> : ViewFragment<P>()
