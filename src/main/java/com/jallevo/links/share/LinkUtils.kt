/*
 * Builds and starts a plain-text share chooser for a link, and opens a shared link's content. The
 * SharedLink overload passes an intent for SendSharedLinkActivity as an extra chooser target. That
 * extra target is attached only when a boolean resource flag allows it. displayLinkContent opens
 * FILE links with the file-open action and sends every other type to the navigation screen by id.
 */
package com.jallevo.links.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.jallevo.R
import com.jallevo.links.SendSharedLinkActivity
import com.jallevo.links.model.SharedLink
import com.jallevo.navigation.files.startOpenFileAction
import com.jallevo.ui.files.links.SharedLinkNavigationActivity
import androidx.core.app.ShareCompat.IntentBuilder

object LinkUtils {
    @JvmStatic
    fun startLinkShare(activity: Activity, link: SharedLink) {
        // The link string is parsed into a Uri for the chooser text, while the raw string and
        // metadata name go into the single initial intent.
        startLinkShare(activity, Uri.parse(link.link),
            SendSharedLinkActivity.createIntent(activity, link.link, link.metadata.name)
        )
    }

    @JvmStatic
    fun startLinkShare(activity: Activity, link: Uri, vararg initialIntents: Intent) {
        activity.startActivity(createLinkShareIntent(activity, link, initialIntents))
    }

    @JvmStatic
    fun createLinkShareIntent(context: Activity, link: Uri, initialIntents: Array<out Intent>): Intent {
        val intent = IntentBuilder(context).setText(link.toString()).setType("text/plain")
            .setChooserTitle(R.string.title_share_link_chooser).createChooserIntent()
        // With the flag off, or with no initial intents, the chooser lists only the system's
        // text/plain targets.
        if (context.resources.getBoolean(R.bool.send_link_via_pcloud_email_enabled) && initialIntents.isNotEmpty()) {
            // copyOf places a new array in the extra, so later writes to the caller's vararg array
            // do not change it.
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents.copyOf())
        }
        return intent
    }

    @JvmStatic
    fun displayLinkContent(activity: Activity, link: SharedLink) {
        // Enum constants are singletons, so the identity check matches exactly the FILE type.
        if (link.type === SharedLink.Type.FILE) {
            activity.startOpenFileAction(link.metadata.asFile())
        } else {
            activity.startActivity(SharedLinkNavigationActivity.createIntent(activity, link.id))
        }
    }
}
