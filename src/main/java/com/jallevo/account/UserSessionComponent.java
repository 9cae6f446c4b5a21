/*
 * Empty marker interface; SyncedContentComponent extends it.
 */
package com.jallevo.account;

public interface UserSessionComponent {

}
