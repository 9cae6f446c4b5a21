package com.jallevo.abstraction.networking.clients.download.events;

/**
 * The events that the download client posts about links: a file's download link (LinkEvent) and a
 * public link sent to someone (SendPublicLinkEvent).
 */
public interface DownloadEvent {
}
