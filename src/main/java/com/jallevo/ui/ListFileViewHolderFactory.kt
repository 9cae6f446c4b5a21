/*
 * Creates a list file view holder for a context, using that context's layout inflater and passing
 * null as the second constructor argument.
 */
package com.jallevo.ui

import android.content.Context
import android.view.LayoutInflater
import com.jallevo.navigation.files.FileViewHolder
import com.jallevo.navigation.files.ListFileViewHolder

internal object ListFileViewHolderFactory : (Context) -> FileViewHolder {
    override fun invoke(context: Context): FileViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return ListFileViewHolder(layoutInflater, null)
    }
}
