/*
 * Common view of a newly created link, whether it is a download link or an upload link.
 */
package com.jallevo.links.model;

public interface LinkData {

    int linkId();

    String link();

    String shortLink();

    String code();

    String shortCode();

}
