/*
 * Removes the ActionItem it was built with from the scope's _actions list when Compose disposes
 * the effect, so an action added by Action_ww6aTOc leaves the list with it.
 */
package com.jallevo.ui;

import androidx.compose.runtime.DisposableEffectResult;

public final class MainHomeSectionScopeImpl$Action_ww6aTOc$lambda$0$0$$inlined$onDispose$1 implements DisposableEffectResult {
    final MainHomeSectionScopeImpl this$0;
    final ActionItem $actionItem$inlined;

    public MainHomeSectionScopeImpl$Action_ww6aTOc$lambda$0$0$$inlined$onDispose$1(MainHomeSectionScopeImpl scope,
            ActionItem actionItem) {
        this$0 = scope;
        $actionItem$inlined = actionItem;
    }

    @Override
    public void dispose() {
        this$0._actions.remove($actionItem$inlined);
    }
}
