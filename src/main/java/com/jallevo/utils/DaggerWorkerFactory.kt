/*
 * Builds WorkManager workers from factories supplied by injection. Each createWorker call injects
 * through the scoped injector while holding its lock, resolves the class name to a KClass, tries
 * the factory keyed by that exact class, then asks each general factory in turn. The first
 * non-null worker is returned; a missing class or no match gives null.
 */
package com.jallevo.utils

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.jallevo.tracking.EventsLogger
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

class DaggerWorkerFactory : WorkerFactory() {

    @WorkerFactories
    internal lateinit var workerFactories: Set<@JvmSuppressWildcards WorkerFactory>

    @WorkerFactories
    internal lateinit var typedWorkerFactories: Map<@JvmSuppressWildcards KClass<out ListenableWorker>, @JvmSuppressWildcards AssistedWorkerFactory<*>>

    private val injector = ScopedInjector(this) {
        this.workerFactories = emptySet()
    }

    /**
     * Class lookups are cached by name, so Class.forName runs once per worker class; a missing
     * class leaves no entry behind and is looked up again on the next call.
     */
    private val workerClassCache = ConcurrentHashMap<String, KClass<*>>()

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // The lock serializes injection and reads of the injected collections across concurrent
        // calls.
        synchronized(injector) {
            injector.inject(appContext)
            val frameworkWorkerFactories = injector.target.workerFactories
            val typedWorkerFactories = injector.target.typedWorkerFactories
            val workerClass = try {
                injector.target.workerClassCache.computeIfAbsent(workerClassName) {
                    Class.forName(workerClassName).kotlin
                }
            } catch (e: ClassNotFoundException) {
                EventsLogger.default.logException(e, "Missing Worker class `$workerClassName`.")
                return null
            }
            val typedWorkerFactory = typedWorkerFactories[workerClass]
            if (typedWorkerFactory != null) {
                val typedWorker = typedWorkerFactory.createWorker(appContext, workerParameters)
                if (typedWorker != null) {
                    return typedWorker
                }
            }
            for (factory in frameworkWorkerFactories) {
                val worker = factory.createWorker(appContext, workerClassName, workerParameters)
                if (worker != null) {
                    return worker
                }
            }
        }
        return null
    }
}
