/*
 * Base phantom reference whose constructor requires a queue, so the collection of a peer object
 * can be observed.
 */
package com.jallevo.utils.references;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

public abstract class NativeObjectReference<T> extends PhantomReference<T> {

    public NativeObjectReference(T javaPeerObject, ReferenceQueue<? super T> queue) {
        super(javaPeerObject, queue);
    }
}
