/*
 * Builds share intents for links and opens shared link content. A SharedLink is shared as plain
 * text through a system chooser, with an extra entry for SendSharedLinkActivity. Opening picks a
 * file viewer or link navigation based on the link type.
 */
@file:JvmName("LinkUtils")

package com.jallevo.ui.links.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat
import com.jallevo.links.model.SharedLink
import com.jallevo.menuactions.startOpenFileAction
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.links.R
import com.jallevo.ui.links.SendSharedLinkActivity

/**
 * Parses the stored link string and adds an in-app send intent as a chooser entry.
 */
fun Activity.startLinkShare(
    link: SharedLink
) {
    startLinkShare(
        link = Uri.parse(link.link),
        SendSharedLinkActivity.createIntent(
            this,
            link.link,
            link.metadata.name
        )
    )
}

fun Activity.startLinkShare(
    link: Uri,
    vararg initialIntents: Intent
) {
    startActivity(
        createLinkShareIntent(
            this,
            link,
            initialIntents
        )
    )
}

fun createLinkShareIntent(
    context: Activity,
    link: Uri,
    initialIntents: Array<out Intent>
): Intent = ShareCompat.IntentBuilder(context)
    .setText(link.toString())
    .setType("text/plain")
    .setChooserTitle(R.string.title_share_link_chooser)
    .createChooserIntent()
    .also {
        // The extra is set only when there are entries; the spread copies the vararg array into a
        // new array.
        if (initialIntents.isNotEmpty()) {
            it.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(*initialIntents))
        }
    }


fun Activity.displayLinkContent(
    link: SharedLink
) {
    // File links open the file itself; every other type opens the link's contents by its id.
    if(link.type == SharedLink.Type.FILE){
        startOpenFileAction(link.metadata.asFile())
    } else {
        startActivity(FileNavigationContract.createIntent(
                this,
                FileNavigationContract.Request.OpenLinkContent(link.id)
            )
        )
    }
}
