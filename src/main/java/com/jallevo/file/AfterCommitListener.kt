/*
 * Wraps a callback as an action-status listener that runs it only when the status is COMMITTED.
 */
package com.jallevo.file

import com.jallevo.utils.Action
import com.jallevo.utils.OperationStatus

private class AfterCommitListener(val callback: () -> Unit) :
    (Action, OperationStatus, Any?) -> Unit {
    override fun invoke(action: Action, status: OperationStatus, extra: Any?) {
        // Other statuses do nothing; action and extra are never read.
        if (status == OperationStatus.COMMITTED) {
            callback()
        }
    }
}
