/*
 * A BackgroundExecutionService whose tag is the fixed string "GooglePickerSession"; $stable copies
 * the parent's value.
 */
package com.jallevo.ui;

import com.jallevo.utils.service.BackgroundExecutionService;

public final class GooglePickerSessionService extends BackgroundExecutionService {
    public static final int $stable = BackgroundExecutionService.$stable;

    @Override // com.jallevo.utils.service.BackgroundExecutionService
    public String getTag() {
        return "GooglePickerSession";
    }
}
