/*
 * Resolves, on each call, the MenuOptionsViewModel for RemoteFile targets from the owner's
 * ViewModelStore, using the same key as MenuOptionsViewModelProvider.
 */
package com.jallevo.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jallevo.compose.MenuOptionsViewModel
import com.jallevo.file.RemoteFile

public class MenuOptionsViewModelProvider2(
    private val owner: ViewModelStoreOwner,
    private val tag: String?,
) : Function0<MenuOptionsViewModel<RemoteFile>> {
    override fun invoke(): MenuOptionsViewModel<RemoteFile> {
        val viewModelProvider = ViewModelProvider(owner)
        val key = RemoteFile::class.java.canonicalName
        // The key is identical to MenuOptionsViewModelProvider's, so for one owner and tag both
        // providers return the same instance.
        return viewModelProvider[
            "com.jallevo.MenuTargetHolder<$key>${tag.orEmpty()}",
            MenuOptionsViewModel::class.java,
        ] as MenuOptionsViewModel<RemoteFile>
    }
}
