/*
 * A CancellationException that carries the CancellationReason explaining why work stopped.
 */
package com.jallevo.task

import java.util.concurrent.CancellationException

data class WorkCancellationException(
    val reason: CancellationReason
) : CancellationException()
