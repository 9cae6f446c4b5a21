/*
 * Ignores its void trigger and returns the count Observable given at construction, without
 * changing it.
 */
package com.jallevo.networking.task

import rx.Observable
import rx.functions.Func1

internal class TaskCountSelector(private val itemsObservable: Observable<out Int>): Func1<Void, Observable<out Int>> {
    override fun call(trigger: Void?): Observable<out Int> = itemsObservable
}
