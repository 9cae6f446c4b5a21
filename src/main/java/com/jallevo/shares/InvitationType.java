package com.jallevo.shares;

import unnamed.tw1;
import unnamed.uw1;

public enum InvitationType {
    INVITE_TO_FOLDER,
    SEND_DOWNLOAD_LINK;

    public static tw1<InvitationType> getEntries() {
        return entries;
    }

    /**
     * Built once from values(), so getEntries returns the same object on every call, in
     * declaration order.
     */
    private static final tw1 entries = uw1.a(values());
}
