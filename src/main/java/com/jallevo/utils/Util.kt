/*
 * Wraps WorkManager builders in lambda-configured helpers that create a builder, run the caller's
 * block on it and build the result. Reified worker types supply the class argument the builders
 * need. Extension versions of setConstraints and setInputData return the receiver so chains keep
 * the concrete builder type. A suspending check reports whether named unique work is still pending
 * or running.
 */
package com.jallevo.utils

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import kotlinx.coroutines.guava.await
import java.time.Duration
import java.util.EnumSet

inline fun <reified T : ListenableWorker> buildPeriodicWorkRequest(
    repeatInterval: Duration,
    action: PeriodicWorkRequest.Builder.()-> Unit): PeriodicWorkRequest {
    val builder = PeriodicWorkRequest.Builder(T::class.java, repeatInterval)
    action.invoke(builder)
    return builder.build()
}

/**
 * Same as above but also passes a flex interval to the builder.
 */
inline fun <reified T : ListenableWorker> buildPeriodicWorkRequest(
    repeatInterval: Duration,
    flexTimeInterval: Duration,
    action: PeriodicWorkRequest.Builder.()-> Unit): PeriodicWorkRequest{
    val builder = PeriodicWorkRequest.Builder(T::class.java, repeatInterval, flexTimeInterval)
    action.invoke(builder)
    return builder.build()
}

fun buildConstraints(action: Constraints.Builder.()-> Unit): Constraints{
    val builder = Constraints.Builder()
    action.invoke(builder)
    return builder.build()
}

fun buildInputData(action: Data.Builder.()-> Unit): Data{
    val builder = Data.Builder()
    action.invoke(builder)
    return builder.build()
}

inline fun <reified T : ListenableWorker> buildOneTimeWorkRequest(
    action: OneTimeWorkRequest.Builder.()-> Unit): OneTimeWorkRequest {
    val builder = OneTimeWorkRequest.Builder(T::class.java)
    action.invoke(builder)
    return builder.build()
}

/**
 * Suspends until the future resolves; no work under the name gives false, and only ENQUEUED or
 * RUNNING count, so BLOCKED, SUCCEEDED, FAILED or CANCELLED work returns false.
 */
suspend fun hasScheduledUniqueWork(workManager: WorkManager, name: String): Boolean {
    val scheduledWorkInfos = workManager.getWorkInfosForUniqueWork(name).await()
    val activeStates = EnumSet.of(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)
    return scheduledWorkInfos.any { it.state in activeStates }
}


/**
 * Returning this as B, not WorkRequest.Builder, lets calls chain on the concrete builder type.
 */
inline fun <B : WorkRequest.Builder<*, *>> B.setConstraints(action: Constraints.Builder.()-> Unit): B{
    val builder = Constraints.Builder()
    action.invoke(builder)
    setConstraints(builder.build())
    return this
}

inline fun <B : WorkRequest.Builder<*, *>> B.setInputData(action: Data.Builder.()-> Unit): B{
    val builder = Data.Builder()
    action.invoke(builder)
    setInputData(builder.build())
    return this
}

/**
 * Both functions compile to static methods taking a WorkManager and a String, so the JVM name
 * keeps them apart.
 */
@JvmName("hasScheduledUniqueWorkOf")
suspend fun WorkManager.hasScheduledUniqueWork(name: String): Boolean = hasScheduledUniqueWork(this, name)
