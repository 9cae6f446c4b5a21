package com.jallevo.utils

import androidx.lifecycle.LiveData
import kotlin.Pair
import rx.Observable

/*
 * Kotlin forms of the LiveDataUtils helpers.
 */

fun <I> Observable<I>.toLiveData(): LiveData<I> = LiveDataUtils.toLiveData(this)

fun <I> LiveData<I>.readOnly(): LiveData<I> = LiveDataUtils.readOnly<LiveData<I>, I>(this)

/**
 * Pairs the latest values of both sources.
 */
fun <T1, T2> zip(source1: LiveData<T1>, source2: LiveData<T2>): LiveData<Pair<T1?, T2?>> =
    LiveDataUtils.zip(source1, source2) { value1: T1?, value2: T2? -> value1 to value2 }

/**
 * Sets the starting value of a new MutableLiveData (on the calling, main, thread) and returns it.
 */
fun <T> androidx.lifecycle.MutableLiveData<T>.default(initialValue: T): androidx.lifecycle.MutableLiveData<T> =
    apply { value = initialValue }
