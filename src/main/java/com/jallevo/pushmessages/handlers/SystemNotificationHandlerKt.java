/*
 * Holds the message types the system notification handler accepts, here only
 * NOTIFY_RELOCATION_SUSPEND.
 */
package com.jallevo.pushmessages.handlers;

import com.jallevo.pushmessages.models.PushMessage;

import java.util.EnumSet;
import java.util.Set;

public final class SystemNotificationHandlerKt {
    static final Set<PushMessage.Type> ALLOWED_TYPES = EnumSet.of(PushMessage.Type.NOTIFY_RELOCATION_SUSPEND);
}
