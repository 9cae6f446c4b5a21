package com.jallevo.utils

import kotlinx.coroutines.Job

/**
 * Kotlin form of CompletedJob.java (whose Job overrides no longer match kotlinx-coroutines' Job):
 * a shared Job that forwards every call to one delegate, created once and completed right away.
 */
object CompletedJob : Job by completedJob()

// Backed by a job that is completed right away.
private fun completedJob(): Job = Job().apply { complete() }
