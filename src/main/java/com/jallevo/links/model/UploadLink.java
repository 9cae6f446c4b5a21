/*
 * Adds the upload link's comment to the common link contract.
 */
package com.jallevo.links.model;

public interface UploadLink extends Link {

    String comment();

}
