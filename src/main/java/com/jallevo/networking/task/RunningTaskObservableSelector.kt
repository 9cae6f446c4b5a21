/*
 * Ignores its void trigger and always returns the running-task Observable given at construction,
 * so that trigger streams can be mapped onto it.
 */
package com.jallevo.networking.task

import rx.Observable
import rx.functions.Func1

internal class RunningTaskObservableSelector(private val currentTaskObservable: Observable<out PCBackgroundTask>) : Func1<Void, Observable<out PCBackgroundTask>> {
    override fun call(trigger: Void?): Observable<out PCBackgroundTask> = currentTaskObservable
}
