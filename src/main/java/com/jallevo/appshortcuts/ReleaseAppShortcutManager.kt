/*
 * Keeps three launcher shortcuts (upload file, take picture, search) in step with the account
 * state. They are added or refreshed while the account is authorized and disabled in any other
 * state. The class subscribes to the account state stream as soon as it is constructed, so every
 * later state emission goes through the same decision as a direct updateShortcuts call. All
 * shortcut intents open ShortcutActivity and carry an action string extra. Pinned shortcuts built
 * from an account entry also carry that user's uid.
 */
package com.jallevo.appshortcuts

import com.jallevo.account.getUserUid

import android.content.Context
import android.content.Intent

import androidx.core.graphics.drawable.IconCompat

import com.jallevo.AppShortcutManager
import com.jallevo.R
import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountManager
import com.jallevo.account.AccountState
import com.jallevo.account.AccountStateProvider
import com.jallevo.graph.qualifier.Global
import com.jallevo.tracking.EventsLogger

import java.util.ArrayList

import rx.schedulers.Schedulers

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

class ReleaseAppShortcutManager(@Global private val context: Context,
                                private val accountStateProvider: AccountStateProvider) : AppShortcutManager {

    init {
        // Subscribing in the initializer means constructing the manager is enough to start
        // tracking account changes.
        observeAccountState()
    }

    override fun updateShortcuts() {
        // Reads the current state on the caller's thread, whereas stream-driven updates run on the
        // computation scheduler.
        updateShortcuts(accountStateProvider.getCurrentState())
    }

    private fun updateShortcuts(state: AccountState) {
        // Only AUTHORIZED publishes shortcuts; every other state goes to the disable path.
        if (state == AccountState.AUTHORIZED) {
            createAppShortcuts()
        } else {
            disableAppShortcuts()
        }
    }

    private fun createAppShortcuts() {
        // Each shortcut pairs a fixed id from the companion object with a separate action extra,
        // and all three share one disabled message.
        val shortcuts = ArrayList<ShortcutInfoCompat>()
        val uploadFileShortcut = ShortcutInfoCompat.Builder(context, ID_UPLOAD_FILE_ACTION)
                .setShortLabel(context.getString(R.string.mi_upload_file))
                .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_cloud_upload))
                .setDisabledMessage(context.getString(R.string.shortcut_disabled_message))
                .setIntent(shortcutIntent(action = "DefaultAppShortcutManager.KEY_UPLOAD_FILE_ACTION"))
                .build()
        shortcuts.add(uploadFileShortcut)

        val takePictureShortcut = ShortcutInfoCompat.Builder(context, ID_UPLOAD_PHOTO_ACTION)
                .setShortLabel(context.getString(R.string.mi_take_picture))
                .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_photo_camera))
                .setDisabledMessage(context.getString(R.string.shortcut_disabled_message))
                .setIntent(shortcutIntent(action = "DefaultAppShortcutManager.KEY_UPLOAD_PHOTO_ACTION"))
                .build()
        shortcuts.add(takePictureShortcut)

        val searchShortcut = ShortcutInfoCompat.Builder(context, ID_SEARCH_ACTION)
                .setShortLabel(context.getString(R.string.action_search))
                .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_shortcut_search))
                .setDisabledMessage(context.getString(R.string.shortcut_disabled_message))
                .setIntent(shortcutIntent(action = "DefaultAppShortcutManager.KEY_SEARCH_ACTION"))
                .build()
        shortcuts.add(searchShortcut)

        try {
            // If any of the three built shortcuts is missing from the current dynamic list, the
            // whole list is added. Otherwise the existing entries are updated in place with the
            // freshly built labels, icons and intents.
            if (!ShortcutManagerCompat.getDynamicShortcuts(context).containsAll(shortcuts)) {
                ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts)
            } else {
                ShortcutManagerCompat.updateShortcuts(context, shortcuts)
            }
        } catch (e: Exception) {
            // Exceptions from the shortcut calls are logged and swallowed, so a failing publish
            // does not propagate out of the state subscriber.
            EventsLogger.default.logException(e)
        }
    }

    private fun disableAppShortcuts() {
        // Disables the shortcuts only when the dynamic list or the getShortcuts query with flags
        // value 4 returns something. Otherwise there is nothing to disable.
        if (ShortcutManagerCompat.getDynamicShortcuts(context).isNotEmpty() ||
                ShortcutManagerCompat.getShortcuts(context, 4).isNotEmpty()) {
            // Disables by the three fixed ids; a launcher shows the given message if a disabled
            // shortcut is tapped.
            ShortcutManagerCompat.disableShortcuts(context,
                    ALL_SHORTCUTS,
                    context.getString(R.string.shortcut_disabled_message))
        }
    }

    private fun observeAccountState() {
        // Only the pair's second component, the account state, is used, and the code requires it
        // to be non-null.
        accountStateProvider.state()
                .observeOn(Schedulers.computation())
                .map { it.second!! }
                .subscribe { state ->
                    updateShortcuts(state!!)
                }
    }

    /**
     * The account entry defaults to null, so the three fixed shortcuts carry no account
     * identifier.
     */
    private fun shortcutIntent(accountEntry: AccountEntry? = null, action: String): Intent {
        // NEW_TASK together with CLEAR_TASK starts ShortcutActivity in a fresh task, replacing any
        // existing one.
        val intent = Intent()
                .setAction(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .setClass(context, ShortcutActivity::class.java)
                .putExtra("DefaultAppShortcutManager.EXTRA_SHORTCUT_ACTION", action)
        if (accountEntry != null) {
            intent.putExtra("DefaultAppShortcutManager.EXTRA_SHORTCUT_ACCOUNT_IDENTIFIER",
                    accountEntry.getUserUid())
        }
        return intent
    }


    override fun reportShortcutUsage(shortcutId: String) {
        // Passes the id straight to the platform's usage reporting; nothing is checked locally.
        ShortcutManagerCompat.reportShortcutUsed(context, shortcutId)
    }

    override fun requestPinShortcut(accountEntry: AccountEntry, shortcutId: String, label: String, icon: IconCompat?) {
        val shortcutBuilder = ShortcutInfoCompat.Builder(context, shortcutId)
        shortcutBuilder.setShortLabel(label)
        shortcutBuilder.setDisabledMessage(context.getString(R.string.shortcut_disabled_message))
        // The shortcut id doubles as the intent's action extra, alongside the account uid.
        shortcutBuilder.setIntent(shortcutIntent(accountEntry, shortcutId))
        if (icon != null) {
            shortcutBuilder.setIcon(icon)
        }
        val shortcuts = shortcutBuilder.build()
        // With a null callback, the caller gets no notice of whether the user accepted the pin.
        ShortcutManagerCompat.requestPinShortcut(context, shortcuts, null)
    }

    companion object {
        private const val ID_UPLOAD_FILE_ACTION = "DefaultAppShortcutManager.ID_UPLOAD_FILE_ACTION"
        private const val ID_UPLOAD_PHOTO_ACTION = "DefaultAppShortcutManager.ID_UPLOAD_PHOTO_ACTION"
        private const val ID_SEARCH_ACTION = "DefaultAppShortcutManager.ID_SEARCH_ACTION"
        /**
         * These are exactly the ids built in createAppShortcuts, and disableAppShortcuts disables
         * them as a group.
         */
        private val ALL_SHORTCUTS = listOf(ID_UPLOAD_FILE_ACTION,
                ID_UPLOAD_PHOTO_ACTION,
                ID_SEARCH_ACTION)
    }
}
