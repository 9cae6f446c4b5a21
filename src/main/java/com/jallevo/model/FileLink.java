/*
 * A set of file URLs with an expiration date and one preferred URL.
 */
package com.jallevo.model;

import java.util.Date;
import java.util.List;

public interface FileLink {

    Date expirationDate();

    List<String> urls();

    String bestUrl();
}
