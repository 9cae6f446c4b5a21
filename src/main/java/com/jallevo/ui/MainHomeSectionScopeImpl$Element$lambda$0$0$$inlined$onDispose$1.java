/*
 * Removes the captured ElementItem from its group's list in the scope's _elementsByGroup when the
 * effect is disposed. A group with no list is skipped, and the list is left in the map even when
 * it becomes empty, so readers can see a group with no elements.
 */
package com.jallevo.ui;

import java.util.List;

import androidx.compose.runtime.DisposableEffectResult;

public final class MainHomeSectionScopeImpl$Element$lambda$0$0$$inlined$onDispose$1 implements DisposableEffectResult {
    final MainHomeSectionScopeImpl this$0;
    final ElementGroup $group$inlined;
    final ElementItem $element$inlined;

    public MainHomeSectionScopeImpl$Element$lambda$0$0$$inlined$onDispose$1(MainHomeSectionScopeImpl scope,
            ElementGroup group, ElementItem element) {
        this$0 = scope;
        $group$inlined = group;
        $element$inlined = element;
    }

    @Override
    public void dispose() {
        List elements = (List) this$0._elementsByGroup.get($group$inlined);
        if (elements != null) {
            elements.remove($element$inlined);
        }
    }
}
