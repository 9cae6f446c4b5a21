package com.jallevo.ui.gallery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.jallevo.component.ComponentKey
import com.jallevo.component.UIComponent
import com.jallevo.ui.GalleryComponentScope
import com.jallevo.ui.UIComponentsViewModel
import com.jallevo.ui.asUIComponentStream
import com.jallevo.utils.State

@Composable
private fun collectComponentsState(
    model: UIComponentsViewModel,
    scope: GalleryComponentScope,
    componentsProvider: (GalleryComponentScope, ComponentKey) -> UIComponent
): androidx.compose.runtime.State<State<List<UIComponent>>> {
    // This map survives recomposition and is never cleared, so a component keeps its identity even
    // when the model changes.
    val instanceMap = remember { mutableMapOf<ComponentKey, UIComponent>() }

    // Creates each component only once per key and reuses the cached instance afterwards.
    fun getOrWrite(key: ComponentKey): UIComponent {
        val component = instanceMap[key]
        if (component == null) {
            val newComponent = componentsProvider(scope, key)
            instanceMap[key] = newComponent
            return newComponent
        }
        return component
    }

    // The stream is rebuilt only when the model changes, and its components still come from the
    // shared cache.
    val activeComponents = remember(model) {
        model.enabledComponents.asUIComponentStream { getOrWrite(it) }
    }
    // This is computed once from the current list, or null if there is none, so the first frame
    // shows components already known.
    val initialValue = remember {
        State.Loading(value = model.enabledComponents.value
            .value
            ?.map {
                getOrWrite(it)
            })
    }
    return activeComponents.collectAsState(initialValue)
}

@Composable
private fun rememberComponentScope(
    navController: NavController
): GalleryComponentScope {
    // A new scope is created only for a new NavController, so components keep a stable scope.
    return remember(navController) {
        object : GalleryComponentScope {
            override val navController: NavController = navController
        }
    }
}
