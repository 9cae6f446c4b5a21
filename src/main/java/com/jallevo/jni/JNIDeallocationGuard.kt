/*
 * Frees native memory once the JVM objects that own it become unreachable. register wraps a
 * referent and its native pointer in a reference tied to one shared ReferenceQueue, and keeps that
 * reference in a shared set. A single daemon thread, started when the reference class is first
 * initialized, takes each enqueued reference, calls the deallocator with its pointer and drops it
 * from the set. unregister only removes a reference from the set.
 */
package com.jallevo.jni

import java.lang.ref.ReferenceQueue
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal class JNIDeallocationGuard<T : Any>(private val deallocator: Deallocator) {

    fun register(referent: T, nativePointer: Long): NativeObjectReference<T> {
        val deallocationGuard =
            JNIBridgeObjectReference(referent, nativePointer, deallocator)
        // The set keeps the reference itself strongly reachable; without it the reference could be
        // collected before the queue hands it to the daemon.
        referenceSet.add(deallocationGuard)
        return deallocationGuard
    }

    fun unregister(reference: NativeObjectReference<T>) {
        if (reference !is JNIBridgeObjectReference<*>) {
            throw IllegalArgumentException("Invalid or null reference.")
        }
        // Throws if the reference was already removed, either by an earlier unregister or by the
        // daemon after deallocation.
        if (!referenceSet.remove(reference)) {
            throw IllegalStateException("Cannot unregister an unregistered reference.")
        }
    }

    internal class JNIBridgeObjectReference<T : Any>(
        referent: T,
        private val nativePointer: Long,
        private val deallocator: Deallocator
    ) :
        NativeObjectReference<T>(referent, deallocationQueue) {
        companion object {
            /**
             * Runs once, on first use of JNIBridgeObjectReference, so the daemon is running before
             * any reference can be enqueued.
             */
            init {
                startDeallocationThread()
            }
        }

        fun deallocate() {
            deallocator.deallocate(nativePointer)
        }
    }

    fun interface Deallocator {
        fun deallocate(nativePointer: Long)
    }

    companion object {
        private val deallocationQueue = ReferenceQueue<Any>()

        @Volatile
        private var threadStarted = false
        private val referenceSet = Collections.newSetFromMap(ConcurrentHashMap<JNIBridgeObjectReference<*>, Boolean>())

        @Synchronized
        private fun startDeallocationThread() {
            if (!threadStarted) {
                val daemon = Thread(
                    {
                        while (true) {
                            try {
                                val reference: JNIBridgeObjectReference<*> =
                                    deallocationQueue.remove() as JNIBridgeObjectReference<*>
                                reference.deallocate()
                                referenceSet.remove(reference)
                            } catch (interruptedException: InterruptedException) {
                                // Interruptions are ignored; the daemon keeps draining the queue.
                            }
                        }
                    },
                    JNIDeallocationGuard::class.java.simpleName + "Daemon"
                )
                // Daemon status lets the JVM exit while this thread is blocked in remove().
                daemon.setDaemon(true)
                daemon.start()
                threadStarted = true
            }
        }
    }
}
