/*
 * Adds usage counters (downloads, traffic and views) to the common link contract.
 */
package com.jallevo.links.model;

public interface DownloadLink extends Link {

    long downloads();

    long traffic();

    long views();

}
