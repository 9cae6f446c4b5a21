package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment
import com.jallevo.menuactions.startDeleteAction as startDeleteEntryAction

/**
 * The delete form that MediaFileActions.kt calls: [plaintext] entries are offered the move to trash
 * (the delete action's prompt), and [isBackup] entries get the backup warning, as DeleteOnClick and
 * DeleteSelectionHandler pass them to the action. It lives here, not beside the menuactions form it
 * calls, since both take (String?, Boolean, Boolean).
 */
internal fun Fragment.startDeleteAction(cloudEntryId: String? = null, plaintext: Boolean, isBackup: Boolean) =
    startDeleteEntryAction(cloudEntryId, showPrompt = plaintext, notifyUser = isBackup)
