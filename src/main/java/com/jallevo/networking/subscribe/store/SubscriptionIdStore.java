package com.jallevo.networking.subscribe.store;

/**
 * Allows getting and setting the ids of each of the monitored data.
 * It handles saving the latest event ids of the subscribed data types
 * that are later used to continue their monitoring.
 */
public interface SubscriptionIdStore {

    /**
     * Set the latest diff id known by the client.
     * @param id The id to set.
     */
    void setLatestKnownDiffEventId(long id);

    /**
     * Set the latest diff id, updating any existing one for this client.
     * @param id The id to set.
     */
    void setLastDiffEventId(long id);

    /**
     * Set the latest notification id, updating any existing one for this client.
     * @param id The id to set.
     */
    void setLastNotificationId(long id);

    /**
     * Set the latest client data id, updating any existing one for this client.
     * @param id The id to set.
     */
    void setLastClientDataId(long id);

    /**
     * Set the latest exif id, updating any existing one for this client.
     * @param id The id to set.
     */
    void setLastExifId(long id);

    /**
     * Get the latest known diff id.
     * @return The latest known diff id for this client.
     */
    long getLatestKnownDiffEventId();

    /**
     * Get the latest saved diff id.
     */
    long getLastDiffEventId();

    /**
     * Get the latest saved notification id for this client.
     * @return The requested id.
     */
    long getLastNotificationEventId();

    /**
     * Get the latest saved client data id.
     * @return The requested id.
     */
    long getLastClientDataEventId();

    /**
     * Get the latest saved exif id.
     * @return The requested id.
     */
    long getLastExifEventId();

    /**
     * Resets all the event ids.
     */
    void reset();


}
