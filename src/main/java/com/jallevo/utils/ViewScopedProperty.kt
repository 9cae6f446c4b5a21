/*
 * Holds one value per view lifecycle of a host, created from the current view lifecycle owner and
 * the host's view. A value is made on first read or as soon as the host's view-owner LiveData
 * emits a non-null owner. When that owner's lifecycle is destroyed, the value is disposed and the
 * slot goes back to Uninitialized, so the next view lifecycle builds a fresh one. Reading with no
 * cached value and no current owner throws.
 */
package com.jallevo.utils

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewScopedProperty<T : Any, V> @PublishedApi internal constructor(
        host: T,
        supervisingLifecycleOwner: LifecycleOwner,
        private val viewProvider: (T) -> View,
        viewLifecycleOwnerProvider: (T) -> LiveData<LifecycleOwner>,
        private val initializeValue: T.(LifecycleOwner, View) -> V,
        private val disposeValue: T.(V) -> Unit,

        ) : ReadOnlyProperty<T, V> {
    companion object {
        // Marks that no value exists for the current view lifecycle.
        object Uninitialized
    }

    /**
     * A sentinel is used instead of null because V may itself be nullable.
     */
    private var currentValue: Any? = Uninitialized;
    private val viewLifecycleOwnerLiveData: LiveData<LifecycleOwner> = viewLifecycleOwnerProvider(host)

    init {
        // Observing under the supervising owner creates the value eagerly for each new view owner;
        // null emissions are skipped.
        viewLifecycleOwnerLiveData.observe(supervisingLifecycleOwner, Observer {
            it?.let {
                this.getValue(host, it)
            }
        })
    }


    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V = getValue(thisRef, viewLifecycleOwnerLiveData.value)

    @Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
    private fun getValue(thisRef: T, lifecycleOwner: LifecycleOwner?): V {
        // A cached value is returned without checking the owner again.
        if (currentValue !== Uninitialized)
            return currentValue as V
        // The inner return exits getValue directly; the error branch runs only when lifecycleOwner
        // is null.
        return (lifecycleOwner?.let { viewLifecycleOwner ->
            return createValue(thisRef, viewLifecycleOwner)
        } ?: error("Invalid ${thisRef::class.java.simpleName} lifecycle state." +
                "View property delegates must be accessed from Fragment.onViewCreated() " +
                "and until Fragment.onDestroyView() returns."))
    }

    private fun createValue(host: T, viewLifecycleOwner: LifecycleOwner): V {
        val value = initializeValue(host, viewLifecycleOwner, viewProvider(host))
        // A destroyed view lifecycle sends no onDestroy, so a value made from it is not kept.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return value
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                disposeValue(host, value)
                viewLifecycleOwner.lifecycle.removeObserver(this)
                // Resets only if no newer value has replaced this one, so a later lifecycle's
                // value is never cleared by an older observer.
                if (currentValue === value)
                    currentValue = Uninitialized
            }
        })
        return value.also {
            currentValue = it
        }
    }
}
