/*
 * Links list fragment for download links: it is registered with the shared LinksClient only while
 * resumed, and each download-link delete event hands the event's file to onLinksDeleted.
 */
package com.jallevo.links;

import com.jallevo.abstraction.networking.clients.LinksClient;

public class DownloadLinksFragment extends MyLinksFragment implements LinksClient.DeleteDownloadLinkEvent.Listener {

    @Override
    public void onEvent(LinksClient.DeleteDownloadLinkEvent event) {
        this.onLinksDeleted(event.getFile());
    }

    @Override
    public void onResume() {
        super.onResume();
        LinksClient.getInstance().register(this, 0);
    }

    @Override
    public void onPause() {
        LinksClient.getInstance().unregister(this);
        super.onPause();
    }

}
