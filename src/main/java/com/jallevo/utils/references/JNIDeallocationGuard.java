/*
 * Frees native memory once Java peers are garbage collected. register wraps an object and its
 * pointer in a phantom reference on one shared queue. A single daemon thread takes each enqueued
 * reference and hands its pointer to the Deallocator the guard was built with. The daemon starts
 * once, either when the nested reference class initializes or through initialize.
 */
package com.jallevo.utils.references;

import com.jallevo.utils.Preconditions;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A helper class that is able to asynchronously invoke a deallocation method of a JNI framework pointing
 * to a native instance whenever the designated owner instance has been garbage collected.
 */
public class JNIDeallocationGuard<T> {

    private static final ReferenceQueue<Object> deallocationQueue = new ReferenceQueue<>();
    /**
     * Holds each registered reference strongly, since a phantom reference that is itself
     * unreachable is not enqueued and its native pointer would never be freed.
     */
    private static final Set<JNIBridgeObjectReference<?>> referenceSet =
            Collections.newSetFromMap(new ConcurrentHashMap<>());

    /**
     * Read and written only inside the synchronized method, so repeated calls start the daemon
     * once.
     */
    private static boolean threadStarted;

    private final Deallocator deallocator;


    public JNIDeallocationGuard(Deallocator deallocator) {
        this.deallocator = Preconditions.checkNotNull(deallocator);
    }

    public static ReferenceQueue deallocationQueue() {
        return deallocationQueue;
    }

    public static void initialize() {
        startDeallocationThread();
    }

    private static synchronized void startDeallocationThread() {
        if (!threadStarted) {
            Runnable deallocationJobRunnable = () -> {
                while (true) {
                    try {
                        // Blocks until the collector enqueues a reference, then frees its pointer
                        // before dropping the reference from the set.
                        JNIBridgeObjectReference reference = (JNIBridgeObjectReference) deallocationQueue.remove();
                        JNIBridgeObjectReference.deallocateReference(reference);
                        referenceSet.remove(reference);
                    } catch (InterruptedException exception) {
                        // Interruptions are ignored, the daemon keeps waiting for references.
                    }
                }
            };

            Thread deallocatorThread = new Thread(deallocationJobRunnable, JNIDeallocationGuard.class.getSimpleName() + "Daemon");
            // A daemon thread does not keep the JVM alive after the other threads end.
            deallocatorThread.setDaemon(true);
            deallocatorThread.start();
            threadStarted = true;
        }
    }

    /**
     * The object must be non-null; the pointer is stored unchecked. Pass the returned reference to
     * unregister to drop the set's hold on it.
     */
    public NativeObjectReference<T> register(T object, long nativePointer) {
        Preconditions.checkNotNull(object);

        JNIBridgeObjectReference<T> reference = new JNIBridgeObjectReference<>(object, nativePointer, deallocator);
        referenceSet.add(reference);
        return reference;
    }

    public void unregister(NativeObjectReference<T> reference) {
        if (!(Preconditions.checkNotNull(reference) instanceof JNIBridgeObjectReference)) {
            throw new IllegalArgumentException("Invalid or null reference.");
        }

        // This only releases the strong hold and does not free the native pointer. A second call
        // with the same reference throws.
        if (!referenceSet.remove(reference)) {
            throw new IllegalStateException("Cannot unregister an unregistered reference.");
        }
    }

    public interface Deallocator {

        void deallocate(long nativePointer);
    }

    public static class JNIBridgeObjectReference<T> extends NativeObjectReference<T> {
        private final long nativePointer;
        private final Deallocator deallocator;

        static {
            // Makes sure the daemon is running before any instance of this class can be created.
            initialize();
        }

        private JNIBridgeObjectReference(T javaPeerObject, long nativePointer, Deallocator deallocator) {
            super(javaPeerObject, deallocationQueue());
            this.nativePointer = nativePointer;
            this.deallocator = deallocator;
        }

        public static void deallocateReference(JNIBridgeObjectReference reference) {
            reference.deallocate();
        }

        private void deallocate() {
            deallocator.deallocate(nativePointer);
        }
    }

}
