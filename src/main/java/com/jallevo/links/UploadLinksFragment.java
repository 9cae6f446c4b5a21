/*
 * Links list fragment for upload links: it is registered with the shared LinksClient only while
 * resumed, and each upload-link delete event hands the event's file to onLinksDeleted.
 */
package com.jallevo.links;

import com.jallevo.abstraction.networking.clients.LinksClient;

public class UploadLinksFragment extends MyLinksFragment implements LinksClient.DeleteUploadLinkEvent.Listener {

	@Override
    public void onEvent(LinksClient.DeleteUploadLinkEvent event) {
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
