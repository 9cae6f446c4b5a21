/*
 * Declares three abstract methods marked with @SubscriptionChannelUpgraders. Each takes one
 * concrete diff upgrader and returns it typed as SubscriptionChannelUpgrader<?>.
 */
package com.jallevo.subscriptions;

public abstract class ChannelUpgradersModule {

    @SubscriptionChannelUpgraders
    public abstract SubscriptionChannelUpgrader<?> bindAudioMetadataDiffUpgrader$diff(AudioMetadataDiffUpgrader upgrader);

    @SubscriptionChannelUpgraders
    public abstract SubscriptionChannelUpgrader<?> bindMissingMetadataFieldsDiffUpgrader$diff(MissingMetadataFieldsDiffUpgrader upgrader);

    @SubscriptionChannelUpgraders
    public abstract SubscriptionChannelUpgrader<?> bindPublicFolderMetadataDiffUpgrader$diff(PublicFolderMetadataDiffUpgrader upgrader);

}
