@file:JvmName("AdapterDiffChangeCollectorKt")

package com.jallevo.view

import androidx.recyclerview.widget.RecyclerView
import com.jallevo.utils.AsyncDiffer
import com.jallevo.utils.AsyncDiffer.Companion.subscribe
import com.jallevo.utils.DiffChangeCollector
import kotlinx.coroutines.DisposableHandle

// Kotlin form of AdapterDiffChangeCollectorKt.java (same facade): Kotlin callers import
// `com.jallevo.view.subscribe` as an extension, which the Java statics can't offer.

/**
 * Lets any RecyclerView adapter receive diff changes as notify calls.
 */
fun DiffChangeCollector(adapter: RecyclerView.Adapter<*>): DiffChangeCollector =
    AdapterDiffChangeCollector(adapter)

/**
 * Each call wraps the adapter in a new collector; the handle is whatever AsyncDiffer's subscribe
 * gives back.
 */
fun AsyncDiffer<*>.subscribe(adapter: RecyclerView.Adapter<*>): DisposableHandle =
    subscribe(AdapterDiffChangeCollector(adapter))
