/*
 * View callbacks for a rename's outcome, plus inherited loading and error display.
 */
package com.jallevo.menuactions.rename;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;

public interface RenameActionView extends LoadingStateView, ErrorDisplayView {
    void renameSuccessful();
    void onNameAlreadyUsed(String name);
}
