/*
 * When called with an error layout, passes the held throwable to the held error view binder
 * through bindError.
 */
package com.jallevo.payments.ui

import com.jallevo.utils.ErrorViewBinder
import com.jallevo.widget.ErrorLayout

private class BindErrorLayout(
    private val errorAdapter: ErrorViewBinder,
    private val error: Throwable
) : (ErrorLayout) -> Unit {
    override fun invoke(it: ErrorLayout) {
        errorAdapter.bindError(error)
    }
}
