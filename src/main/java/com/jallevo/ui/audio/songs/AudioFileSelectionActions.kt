package com.jallevo.ui.audio.songs

import androidx.fragment.app.Fragment
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.AudioRemoteFile
import com.jallevo.file.CloudEntry
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.startChangeOfflineAccessAction
import com.jallevo.menuactions.startCreatePublinkAction
import com.jallevo.ui.selection.Selection

/**
 * The selected files only (see AudioFileSelectionMenuFragmentKt.toDataSetRule, which builds the
 * rule).
 */
internal fun <T : Selection<out AudioRemoteFile>> T.toDataSetRule(): FileDataSetRule =
    AudioFileSelectionMenuFragmentKt.toDataSetRule(this)

/**
 * Whether the entry is a file of the audio category (see AudioFileSelectionMenuFragmentKt).
 */
internal fun CloudEntry?.isAudioFile(): Boolean = AudioFileSelectionMenuFragmentKt.isAudioFile(this)

/**
 * Logs a selection menu action with the fragment as the event's host and, when given, the file's
 * attributes.
 */
internal fun logFileAction(name: String, file: CloudEntry? = null, fragment: Fragment) =
    logFileAction(name, entry = file, host = fragment)

/**
 * Changes offline access of the current action targets.
 */
internal fun Fragment.startChangeOfflineAccessAction(grantOfflineAccess: Boolean, showConfirmation: Boolean) =
    startChangeOfflineAccessAction(offline = grantOfflineAccess, showPrompt = showConfirmation)

/**
 * Creates a shared link for the files of the rule.
 */
internal fun Fragment.startCreatePublinkAction(dataSetRule: FileDataSetRule) =
    startCreatePublinkAction(rule = dataSetRule)
