/*
 * Makes a RecyclerView holder whose item view is a ComposeView built from the parent's context, so
 * an adapter can give each item Compose content through setContent.
 */
package com.jallevo.ui

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.util.setupContent

class ComposeViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(ComposeView(parent.context)) {

    /**
     * The constructor passes a ComposeView, so this cast succeeds and the exception is not
     * reached.
     */
    private val composeView: ComposeView =
        itemView as? ComposeView ?: throw IllegalStateException("${ComposeViewHolder::class.simpleName}.itemView should be a ${ComposeView::class.simpleName}")

    /**
     * The result comes from setupContent.
     */
    fun setContent(content: @Composable () -> Unit): ComposeView {
        return composeView.setupContent(content = content)
    }

}
