package com.jallevo.utils

import android.view.LayoutInflater
import android.view.View

/**
 * The inflater of the view's own context, so inflated children take its theme.
 */
val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)
