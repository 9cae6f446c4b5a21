/*
 * Marker type with no members that groups all folder events.
 */
package com.jallevo.abstraction.networking.clients.folder.client.events;

public interface FolderEvent {

}
