package com.jallevo.ui

import android.content.Context
import com.elsalix.mvp.Presenter

/**
 * Kotlin forms of PresenterFactoryUtilsKt.injectPresenter(context, type): each call creates a new
 * presenter from the factory registered for type.
 */
fun <P : Presenter<*>> injectPresenter(context: Context, type: Class<P>): P =
    PresenterFactoryUtilsKt.injectPresenter(context, type)

@JvmName("injectPresenterFrom")
fun <P : Presenter<*>> Context.injectPresenter(type: Class<P>): P =
    PresenterFactoryUtilsKt.injectPresenter(this, type)
