/*
 * Binding declarations with no bodies: each abstract method takes one concrete handler and exposes
 * it as a SubscriptionChannelHandler<?>. Every one of the nine methods carries the
 * @SubscriptionChannelHandlers qualifier, so all the handlers are gathered under that single
 * qualifier.
 */
package com.jallevo.subscriptions;

public abstract class SubscribeHandlersModule {
    public static final int $stable = 0;

    /**
     * To register a new handler, add another abstract method of this shape with the same
     * qualifier.
     */
    @SubscriptionChannelHandlers
    public abstract SubscriptionChannelHandler<?> bindOfflineCollectionsHandler$pcloud_ui_release(OfflineFileCollectionsChannelHandler handler);


    /**
     * The parameter type decides what is bound here: OfflineFilesChannelHandler, whatever the
     * method name says.
     */
    @SubscriptionChannelHandlers
    public abstract SubscriptionChannelHandler<?> bindFavoriteHandler$pcloud_ui_release(OfflineFilesChannelHandler handler);


    @SubscriptionChannelHandlers
    public abstract SubscriptionChannelHandler<?> bindAccountInfoHandler$pcloud_ui_release(AccountInfoSubscriptionHandler handler);


    @SubscriptionChannelHandlers
    public abstract SubscriptionChannelHandler<?> bindCollectionsHandler$pcloud_ui_release(FileCollectionsSubscriptionHandler handler);

    @SubscriptionChannelHandlers
    public abstract SubscriptionChannelHandler<?> bindDiffHandler$pcloud_ui_release(DiffSubscriptionHandler handler);

    @SubscriptionChannelHandlers
    public abstract SubscriptionChannelHandler<?> bindContactsHandler$pcloud_ui_release(ContactsSubscriptionHandler handler);

    @SubscriptionChannelHandlers
    public abstract SubscriptionChannelHandler<?> bindNotificationsHandler$pcloud_ui_release(NotificationSubscriptionHandler handler);

    @SubscriptionChannelHandlers
    public abstract SubscriptionChannelHandler<?> bindTeamsHandler$pcloud_ui_release(TeamsSubscriptionHandler handler);

    @SubscriptionChannelHandlers
    public abstract SubscriptionChannelHandler<?> bindUsersHandler$pcloud_ui_release(BusinessUsersSubscriptionHandler handler);
}
