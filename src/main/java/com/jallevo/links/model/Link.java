/*
 * Read-only contract shared by download and upload links; it is serializable through Java
 * serialization.
 */
package com.jallevo.links.model;

import com.jallevo.file.CloudEntry;

import java.io.Serializable;
import java.util.Date;

public interface Link extends Serializable {

    String code();

    Date created();

    Date modified();

    long id();

    String link();

    CloudEntry metadata();
    
}
