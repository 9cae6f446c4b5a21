/*
 * Base for phantom references that are enqueued on the given queue once their referent becomes
 * phantom reachable.
 */
package com.jallevo.jni;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

public abstract class NativeObjectReference<T> extends PhantomReference<T> {
    public NativeObjectReference(T referent, ReferenceQueue<? super T> q) {
        super(referent, q);
    }
}
