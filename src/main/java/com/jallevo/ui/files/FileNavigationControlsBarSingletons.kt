// Kotlin form of ComposableSingletons$FileNavigationControlsBarKt.java (decompiled Compose that calls
// the mangled Text--4IGK_g): the shared "folders first" label of FileNavigationControlsBar.
package com.jallevo.ui.files

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Suppress("ClassName", "ObjectPropertyName")
object `ComposableSingletons$FileNavigationControlsBarKt` {
    @get:JvmName("getLambda\$_281278684\$files_release")
    val `lambda$_281278684`: @Composable () -> Unit = {
        Text(stringResource(R.string.label_folder_first), style = MaterialTheme.typography.bodyLarge)
    }
}
