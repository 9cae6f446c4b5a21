/*
 * Holds only private static constants: two string keys, request code 123 and a notification tag
 * string; it has no methods.
 */
package com.jallevo.links;

public final class SaveSharedLinkActivityKt {

  private static final String KEY_LINK_CODE = "code";

  private static final String KEY_SERVICE_LOCATION_ID = "locationid";

  private static final int REQUEST_CODE = 123;

  private static final String NOTIFICATION_TAG_WRONG_SERVICE_LOCATION =
    "SaveDownloadLinkActivity.NOTIFICATION_TAG_WRONG_SERVICE_LOCATION";
}
