package com.jallevo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.jallevo.ui.navigation.AppBarConfigurationProvider
import com.jallevo.ui.navigation.LocalAppBarConfigurationProvider
import com.jallevo.util.setupContent
import com.jallevo.utils.AttachHelper

/**
 * A fragment whose view is a [ComposeView] showing [content]. The content sees the nearest parent
 * [AppBarConfigurationProvider] through [LocalAppBarConfigurationProvider].
 */
abstract class ComposeViewFragment(
    private val viewCompositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
) : Fragment() {

    @Composable
    abstract fun content()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without a container there is nowhere to attach the view, so none is made.
        if (container == null) return null
        return ComposeView(container.context).apply {
            layoutParams = onProvideLayoutParameters(container, savedInstanceState)
        }
    }

    open fun onProvideLayoutParameters(container: ViewGroup, savedInstanceState: Bundle?): ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as ComposeView).setupContent(viewCompositionStrategy) {
            // The parent search runs on the first composition only; later passes reuse the result,
            // even when it was null.
            val appBarConfigurationProvider = remember {
                AttachHelper.tryAnyParentAs(this@ComposeViewFragment, AppBarConfigurationProvider::class.java)
            }
            CompositionLocalProvider(LocalAppBarConfigurationProvider provides appBarConfigurationProvider) {
                content()
            }
        }
    }
}
