@file:JvmName("PreviewSlidesJobKt")

package com.jallevo.ui.files.preview

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * A new Job with no parent, for Java callers: kotlinx-coroutines' JobKt holds two Job$default
 * forms that differ only in return type (one of them hidden), which javac can't tell apart.
 */
fun newParentlessJob(): CompletableJob = Job()
