package com.jallevo.model;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

public interface ContentLink {
    List<String> getUrls();

    /**
     * Derived from getUrls() alone; implementations supply only the list.
     */
    default String getBestUrl() {
        return CollectionsKt.first(getUrls());
    }

    String getDownloadTag();

    Date getExpirationDate();
}
