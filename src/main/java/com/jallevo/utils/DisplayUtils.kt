package com.jallevo.utils

import android.content.Context
import android.util.TypedValue

/**
 * This many density-independent pixels, in pixels for the context's display.
 */
fun Number.dpToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)

/**
 * This many scaled pixels, in pixels for the context's display and font scale.
 */
fun Number.spToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), context.resources.displayMetrics)
