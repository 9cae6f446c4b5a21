package com.jallevo.links.model;

import java.util.Date;

/**
 * Someone a shared link was sent to: their email, whether they opened the link, and when.
 */
public interface LinkViewer {

    String getEmail();

    Date getOpenTime();

    boolean isLinkOpened();
}
