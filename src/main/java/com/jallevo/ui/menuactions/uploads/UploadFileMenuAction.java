/*
 * Provides the upload-file menu item by handing the upload-file menu resource, its item id and
 * both required callbacks to SingleMenuAction. It adds no selection handling or analytics of its
 * own.
 */
package com.jallevo.ui.menuactions.uploads;

import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.R;
import com.jallevo.ui.menuactions.SingleMenuAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UploadFileMenuAction extends SingleMenuAction {
    public static final int $stable = 0;

    public UploadFileMenuAction(
            Function1<? super MenuAction, Unit> onMenuAction,
            Function1<? super SingleMenuAction, Unit> onSingleMenuAction
    ) {
        super(R.menu.action_upload_file, R.id.action_upload_file, onMenuAction, onSingleMenuAction);
    }
}
