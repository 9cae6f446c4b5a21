/*
 * Property delegate that asks the manager to toggle mobile data usage after each assignment that
 * changes the Boolean; reassigning the same value does nothing.
 */
package com.jallevo.networking.task

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MobileDataUsageObserver2(val initialValue: Boolean, value: Boolean, val manager: BackgroundTasksManager2) : ObservableProperty<Boolean>(value) {


    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
            manager.toggleMobileDataUsage()
        }
    }
}
