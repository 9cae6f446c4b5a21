/*
 * Abstract type that joins the LiveData-backed Rx holder with the mutable contract and adds no
 * code.
 */
package com.jallevo.utils.state;

public abstract class MutableLiveDataRxStateHolder<T> extends LiveDataRxStateHolder<T> implements MutableRxStateHolder<T> {

}
