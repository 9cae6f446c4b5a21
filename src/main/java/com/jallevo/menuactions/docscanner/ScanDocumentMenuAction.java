package com.jallevo.menuactions.docscanner;

import com.jallevo.pcloud.R;
import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.SingleMenuAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * This action overrides no onSelected, so selecting it logs no "file_action" event.
 */
public final class ScanDocumentMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public ScanDocumentMenuAction(Function1<? super MenuAction, Unit> onAction, Function1<? super SingleMenuAction, Unit> onSingleAction) {
        // Resources come from com.jallevo.pcloud.R, not com.jallevo.ui.menuactions.R.
        super(R.menu.action_scan_document, R.id.action_scan_document, onAction, onSingleAction);
    }
}
