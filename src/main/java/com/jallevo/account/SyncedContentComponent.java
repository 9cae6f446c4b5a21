/*
 * Marker interface that adds no members to UserSessionComponent.
 */
package com.jallevo.account;

public interface  SyncedContentComponent extends UserSessionComponent {

}
