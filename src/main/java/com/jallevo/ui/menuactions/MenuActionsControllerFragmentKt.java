package com.jallevo.ui.menuactions;

import unnamed.bg6;
import unnamed.eng;
import unnamed.po7;

public final class MenuActionsControllerFragmentKt {

    /**
     * Runs the block on the definition and returns that same instance, so calls can be chained.
     */
    public static final MenuHeaderConfiguration.HeaderActionDefinition invoke(MenuHeaderConfiguration.HeaderActionDefinition $this$invoke, bg6<? super MenuHeaderConfiguration.HeaderActionDefinition, eng> action) {
        po7.h($this$invoke, "<this>");
        po7.h(action, "action");
        action.invoke($this$invoke);
        return $this$invoke;
    }

}
