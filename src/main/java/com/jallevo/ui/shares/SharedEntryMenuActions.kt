package com.jallevo.ui.shares

import androidx.fragment.app.Fragment
import com.jallevo.shares.ShareEntry
import com.jallevo.shares.canEdit
import com.jallevo.tracking.event
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition
import com.jallevo.ui.shares.menuactions.changepermission.ChangeSharePermissionActionFragment
import com.jallevo.ui.shares.menuactions.changepermission.changePermissionMenuAction
import com.jallevo.ui.shares.menuactions.handleinvite.ShareRequestActionFragment
import com.jallevo.ui.shares.menuactions.openSharedFolderMenuAction
import com.jallevo.ui.shares.menuactions.stopshare.StopShareActionFragment
import com.jallevo.ui.shares.menuactions.stopshare.leaveShareMenuAction
import com.jallevo.ui.shares.menuactions.stopshare.stopAccessMenuAction
import com.jallevo.utils.FragmentUtils

/**
 * The actions offered on a [ShareEntry]:
 * - open folder: outgoing shares, and incoming shares once accepted;
 * - change permission: active outgoing shares, or active incoming shares the user can manage;
 * - accept and decline: pending incoming shares; cancel invite: pending outgoing shares;
 * - leave: active incoming shares; stop access: active outgoing shares.
 * Each action is hidden without an entry. A click logs a "share_action" event with the action's
 * type, then adds the action's headless fragment as a child of [host]; those fragments read the
 * entry from the ActionContextViewModel of their parent, which [host] (a menu actions controller)
 * keeps in step with its action context.
 */
internal fun sharedEntryMenuActions(scope: GroupableContextualMenuBuilderScope<ShareEntry>, host: Fragment) {
    scope.openSharedFolderMenuAction {
        isVisible { entry -> entry != null && (entry.type == ShareEntry.Type.OUTGOING || !entry.pending) }
        onClickOrDefault { entry ->
            logShareAction("open_folder", host)
            host.startActivity(
                FileNavigationContract.createIntent(
                    host.requireContext(),
                    FileNavigationContract.Request.OpenFolder(
                        entry.targetFolderId,
                        entry.business && entry.asBusiness().isEncrypted
                    )
                )
            )
            true
        }
    }
    scope.changePermissionMenuAction {
        isVisible { entry ->
            entry != null && !entry.pending && (entry.type == ShareEntry.Type.OUTGOING ||
                    (entry.type == ShareEntry.Type.INCOMING && entry.permissions.canManage && entry.permissions.canEdit()))
        }
        onClickOrDefault {
            logShareAction("change_permission", host)
            startShareAction(host, ChangeSharePermissionActionFragment.newInstance())
            true
        }
    }
    scope.contextualItem(
        R.id.action_accept_invite,
        StringDefinition.Resource(R.string.action_accept),
        null,
        IconDefinition.Resource(R.drawable.ic_check),
    ) {
        isVisible { entry -> entry != null && entry.pending && entry.type == ShareEntry.Type.INCOMING }
        onClickOrDefault {
            logShareAction("accept", host)
            startShareAction(host, ShareRequestActionFragment.forAction(true))
            true
        }
    }
    scope.contextualItem(
        R.id.action_cancel_invite,
        StringDefinition.Resource(R.string.label_cancel_invite_summary),
        null,
        IconDefinition.Resource(R.drawable.ic_cancel_share),
    ) {
        isVisible { entry -> entry != null && entry.pending && entry.type == ShareEntry.Type.OUTGOING }
        onClickOrDefault {
            logShareAction("cancel", host)
            // Declining with the entry's own type withdraws an outgoing invite.
            startShareAction(host, ShareRequestActionFragment.forAction(false))
            true
        }
    }
    scope.contextualItem(
        R.id.action_decline_invite,
        StringDefinition.Resource(R.string.action_decline),
        null,
        IconDefinition.Resource(R.drawable.ic_close_24dp),
    ) {
        isVisible { entry -> entry != null && entry.pending && entry.type == ShareEntry.Type.INCOMING }
        onClickOrDefault {
            logShareAction("decline", host)
            startShareAction(host, ShareRequestActionFragment.forAction(false))
            true
        }
    }
    scope.leaveShareMenuAction {
        isVisible { entry -> entry != null && !entry.pending && entry.type == ShareEntry.Type.INCOMING }
        onClickOrDefault {
            logShareAction("leave", host)
            startShareAction(host, StopShareActionFragment.newInstance())
            true
        }
    }
    scope.stopAccessMenuAction {
        isVisible { entry -> entry != null && !entry.pending && entry.type == ShareEntry.Type.OUTGOING }
        onClickOrDefault {
            logShareAction("stop", host)
            startShareAction(host, StopShareActionFragment.newInstance())
            true
        }
    }
}

private const val TAG_SHARE_ACTION_FRAGMENT = "ShareEntryActions.TAG_SHARE_ACTION_FRAGMENT"

/**
 * One share action runs at a time: a previous action fragment still attached is removed first.
 */
private fun startShareAction(host: Fragment, actionFragment: Fragment) {
    FragmentUtils.removeFragment(host.childFragmentManager, TAG_SHARE_ACTION_FRAGMENT, false)
    host.childFragmentManager
        .beginTransaction()
        .add(actionFragment, TAG_SHARE_ACTION_FRAGMENT)
        .commit()
}

private fun logShareAction(type: String, host: Fragment) {
    event(eventName = "share_action", attributes = mapOf("type" to type), target = host::class.simpleName)
}
