package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

// Kotlin form of MainHomeSectionScopeImpl.java (and its two $inlined$onDispose$1 classes), since
// Java can't implement the mangled Action-ww6aTOc nor build an ActionItem (Color is a value class).

/**
 * Collects the actions and elements that section content declares while composing. Each
 * declaration is added when it enters composition and removed again when it leaves, so these
 * collections only hold what is currently composed.
 */
internal class MainHomeSectionScopeImpl(val displayMode: ScreenDisplayMode) : MainHomeSectionScope {

    private val _elementsByGroup = mutableStateMapOf<ElementGroup, MutableList<ElementItem>>()
    private val _actions = mutableStateListOf<ActionItem>()

    /** The same instance as the backing state map; no copy is taken. */
    val elementsByGroup: Map<ElementGroup, List<ElementItem>> = _elementsByGroup

    /** The same instance as the backing state list; no copy is taken. */
    val actions: List<ActionItem> = _actions

    @Composable
    override fun Action(key: String, title: String, icon: Painter, iconTint: Color, onClick: () -> Unit) {
        DisposableEffect(key, title, icon, iconTint, onClick) {
            val actionItem = ActionItem(key, title, icon, iconTint, onClick)
            // New actions are appended, so the list keeps the order in which actions entered
            // composition.
            _actions.add(actionItem)
            onDispose {
                _actions.remove(actionItem)
            }
        }
    }

    @Composable
    override fun Element(
        key: String,
        group: ElementGroup,
        width: Dimension,
        height: Dimension,
        content: @Composable () -> Unit
    ) {
        DisposableEffect(key, group, content) {
            val item = ElementItem(key, width, height, content)
            // A group's list is created when its first element arrives. It stays in the map,
            // possibly empty, after its elements leave.
            _elementsByGroup.getOrPut(group) { mutableStateListOf() }.add(item)
            onDispose {
                _elementsByGroup[group]?.remove(item)
            }
        }
    }
}
