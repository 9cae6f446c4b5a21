/*
 * Keeps the app's launcher shortcuts in step with the account state. A subscription started at
 * construction passes each state change to updateShortcuts. That call publishes four fixed dynamic
 * shortcuts when the state is AUTHORIZED and disables them for any other state. Every shortcut
 * intent opens ShortcutActivity and carries an action string in an extra. Pinned shortcuts
 * requested for an account entry also carry that account's uid, which ShortcutActivity checks
 * against the signed-in account.
 */
package com.jallevo.appshortcuts

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.jallevo.AppShortcutManager
import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountState
import com.jallevo.account.AccountStateProvider
import com.jallevo.account.userUid
import com.jallevo.graph.qualifier.Global
import com.jallevo.pcloud.R
import com.jallevo.tracking.EventsLogger
import rx.schedulers.Schedulers

internal const val KEY_UPLOAD_FILE_ACTION = "DefaultAppShortcutManager.KEY_UPLOAD_FILE_ACTION"

internal const val KEY_UPLOAD_PHOTO_ACTION = "DefaultAppShortcutManager.KEY_UPLOAD_PHOTO_ACTION"

internal const val KEY_SCAN_DOCUMENT_ACTION = "DefaultAppShortcutManager.KEY_SCAN_DOCUMENT_ACTION"

/**
 * This is used only as the intent's action extra; disableShortcuts and the id comparison in
 * createAppShortcuts use ID_SEARCH_ACTION.
 */
internal const val KEY_SEARCH_ACTION = "DefaultAppShortcutManager.KEY_SEARCH_ACTION"

internal class DefaultAppShortcutManager(
    @Global private val context: Context,
    private val accountStateProvider: AccountStateProvider
) : AppShortcutManager {

    init {
        // Subscribing at construction makes shortcuts follow every later account state change
        // without any explicit call.
        observeAccountState()
    }

    override fun updateShortcuts() {
        // This re-applies the current state on the caller's thread, whereas state changes from the
        // subscription are handled on the computation scheduler.
        updateShortcuts(accountStateProvider.currentState)
    }

    private fun updateShortcuts(accountState: AccountState) {
        // Only AUTHORIZED publishes shortcuts; every other state leads to disabling.
        when (accountState) {
            AccountState.AUTHORIZED -> createAppShortcuts()
            else -> disableAppShortcuts()
        }
    }

    private fun createAppShortcuts() {
        // The list is rebuilt on each call, and its order is the order passed to
        // addDynamicShortcuts.
        val shortcutInfos = ArrayList<ShortcutInfoCompat>()
        shortcutInfos.add(
            ShortcutInfoCompat.Builder(context, KEY_UPLOAD_FILE_ACTION)
                .setShortLabel(context.getString(R.string.mi_upload_file))
                .setIcon(
                    IconCompat.createWithResource(
                        context,
                        R.mipmap.ic_cloud_upload
                    )
                )
                .setDisabledMessage(context.getString(R.string.shortcut_disabled_message))
                .setIntent(shortcutIntent(action = KEY_UPLOAD_FILE_ACTION))
                .build()
        )
        shortcutInfos.add(
            ShortcutInfoCompat.Builder(context, KEY_SCAN_DOCUMENT_ACTION)
                .setShortLabel(context.getString(R.string.action_scan_document))
                .setIcon(
                    IconCompat.createWithResource(
                        context,
                        R.mipmap.ic_scan_document
                    )
                )
                .setDisabledMessage(context.getString(R.string.shortcut_disabled_message))
                .setIntent(shortcutIntent(action = KEY_SCAN_DOCUMENT_ACTION))
                .build()
        )
        shortcutInfos.add(
            ShortcutInfoCompat.Builder(context, KEY_UPLOAD_PHOTO_ACTION)
                .setShortLabel(context.getString(R.string.mi_take_picture))
                .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_photo_camera))
                .setDisabledMessage(context.getString(R.string.shortcut_disabled_message))
                .setIntent(shortcutIntent(action = KEY_UPLOAD_PHOTO_ACTION))
                .build()
        )
        // The search shortcut's id differs from the action its intent carries.
        shortcutInfos.add(
            ShortcutInfoCompat.Builder(context, ID_SEARCH_ACTION)
                .setShortLabel(context.getString(R.string.action_search))
                .setIcon(
                    IconCompat.createWithResource(
                        context,
                        R.mipmap.ic_shortcut_search
                    )
                )
                .setDisabledMessage(context.getString(R.string.shortcut_disabled_message))
                .setIntent(shortcutIntent(action = KEY_SEARCH_ACTION))
                .build()
        )
        try {
            val dynamicShortcuts = ShortcutManagerCompat.getDynamicShortcuts(context)
            // The whole set is replaced when any of the four ids is missing from the current
            // dynamic shortcuts; otherwise updateShortcuts refreshes labels, icons and intents in
            // place. For example, with no dynamic shortcuts yet, containsAll is false and all four
            // are added, while a later call finds all four ids and takes the update branch. Extra
            // dynamic ids never force a replace, because containsAll checks only one direction.
            if (!dynamicShortcuts.map { it.id }.containsAll(shortcutInfos.map { it.id })) {
                ShortcutManagerCompat.removeAllDynamicShortcuts(context)
                ShortcutManagerCompat.addDynamicShortcuts(context, shortcutInfos)
            } else {
                ShortcutManagerCompat.updateShortcuts(context, shortcutInfos)
            }
        } catch (e: Exception) {
            // Any exception from the shortcut calls is logged and swallowed, which leaves the
            // previously published shortcuts as they were.
            EventsLogger.default.logException(e)
        }
    }

    private fun disableAppShortcuts() {
        // Disabling is skipped when there is neither a dynamic nor a pinned shortcut. It covers
        // only the four ids in ALL_SHORTCUTS, so pinned shortcuts made by requestPinShortcut under
        // other ids stay enabled.
        if (ShortcutManagerCompat.getDynamicShortcuts(context).size > 0 ||
            ShortcutManagerCompat.getShortcuts(
                context,
                ShortcutManagerCompat.FLAG_MATCH_PINNED
            ).size > 0
        ) {
            ShortcutManagerCompat.disableShortcuts(
                context, ALL_SHORTCUTS,
                context.getString(R.string.shortcut_disabled_message)
            )
        }
    }

    private fun observeAccountState() {
        // The second element of each emitted pair is the new state. A null there makes map throw,
        // which sends the stream to the error callback, and that ends observation.
        accountStateProvider.state()
            .subscribeOn(Schedulers.computation())
            .map { pair -> pair.second!! }
            .subscribe(this::updateShortcuts, { error -> EventsLogger.default.logException(Exception(error)) })
    }

    /**
     * NEW_TASK together with CLEAR_TASK starts ShortcutActivity in a fresh task. The account extra
     * is added only when an entry is passed, which among these callers only requestPinShortcut
     * does.
     */
    private fun shortcutIntent(accountEntry: AccountEntry? = null, action: String?): Intent {
        val intent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .setClass(context, ShortcutActivity::class.java)
            .putExtra(EXTRA_SHORTCUT_ACTION, action)
        if (accountEntry != null) {
            intent.putExtra(EXTRA_SHORTCUT_ACCOUNT_IDENTIFIER, accountEntry.userUid)
        }
        return intent
    }

    override fun reportShortcutUsage(shortcutId: String) {
        // ShortcutActivity calls this with the intent's action extra, which for pinned shortcuts
        // equals their id.
        ShortcutManagerCompat.reportShortcutUsed(context, shortcutId)
    }

    override fun requestPinShortcut(
        accountEntry: AccountEntry,
        shortcutId: String,
        label: String,
        icon: IconCompat?
    ) {
        // The shortcut id doubles as the action extra, so ShortcutActivity treats it as a folder
        // or file id. The entry's uid ties the shortcut to that account, and the icon is set only
        // when one is given.
        val builder = ShortcutInfoCompat.Builder(context, shortcutId)
            .setShortLabel(label)
            .setDisabledMessage(context.getString(R.string.shortcut_disabled_message))
            .setIntent(shortcutIntent(accountEntry, shortcutId))
        if (icon != null) {
            builder.setIcon(icon)
        }
        val pinnedShortcut = builder.build()
        // With a null callback, the code is never told whether the user accepted the pin.
        ShortcutManagerCompat.requestPinShortcut(context, pinnedShortcut, null)
    }

    companion object {
        private const val ID_SEARCH_ACTION = "DefaultAppShortcutManager.ID_SEARCH_ACTION"

        /**
         * These are the ids disableAppShortcuts acts on; search is listed by its shortcut id, not
         * its action.
         */
        private val ALL_SHORTCUTS = listOf(
            KEY_UPLOAD_FILE_ACTION,
            KEY_UPLOAD_PHOTO_ACTION,
            KEY_SCAN_DOCUMENT_ACTION,
            ID_SEARCH_ACTION
        )
    }
}
