/*
 * Ignores its void trigger and returns the task-list Observable passed in, so every trigger
 * emission maps to that same source.
 */
package com.jallevo.networking.task

import rx.Observable
import rx.functions.Func1

internal class TasksSelector(private val itemsObservable: Observable<out List<PCBackgroundTask>>): Func1<Void, Observable<out List<PCBackgroundTask>>> {
    override fun call(trigger: Void?): Observable<out List<PCBackgroundTask>> = itemsObservable
}
