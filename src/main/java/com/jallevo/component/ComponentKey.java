/*
 * Contract for a component identified by a string id and a flag saying whether users may customize
 * it.
 */
package com.jallevo.component;

public interface ComponentKey {

    String getId();

    boolean getCustomizable();
}
