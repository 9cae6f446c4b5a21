package com.jallevo.ui.files.preview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.jallevo.component.ScopedUIComponent
import com.jallevo.jni.NativeLinker
import javax.inject.Inject

/**
 * Kotlin form of DocumentPreviewPageFactory.java (with the page lambda of
 * ComposableSingletons$DocumentPreviewPageKt.java, whose other lambda calls the mangled
 * Text--4IGK_g; DocumentPreviewPage.kt's own singletons take that class name when Kotlin compiles it).
 */
class DocumentPreviewPageFactory @Inject constructor() : PreviewPageFactory {

    /**
     * Each call builds a new component around the document page.
     */
    override fun create(): ScopedUIComponent<PreviewPageScope> =
        ScopedUIComponent(CloudEntryPageKey.Document) {
            val scope = this
            // asFile() runs again only when the entry id changes.
            val file = remember(scope.entry.id) { scope.entry.asFile() }
            DocumentPreviewPage(
                modifier = Modifier.fillMaxSize(),
                file = file,
                contentPadding = scope.contentPadding,
                isPageVisible = scope.isPageVisible,
                areControlsVisible = scope.controlsVisible,
                onToggleControls = remember(scope) { scope::onToggleControls },
                onSetAutoHide = remember(scope) { scope::onSetAutoHide },
                onOpenWith = remember(scope) { scope::onOpenWith },
            )
        }

    companion object {
        init {
            // These load once, when the class is initialized, before any create() call.
            // c++_shared goes first, so it is present before the two libraries after it are loaded.
            NativeLinker.loadLibrary("c++_shared")
            NativeLinker.loadLibrary("modpdfium")
            NativeLinker.loadLibrary("jniPdfium")
        }
    }
}
