/*
 * Gathers logging for third-party backup actions. Each BackupAction maps to one of a few fixed
 * action names, which are sent to the default EventsLogger as an event carrying item_id and action
 * properties. Card actions use the same properties under their own event name, and API exceptions
 * are passed to the logger unchanged.
 */
package com.jallevo.ui

import com.jallevo.networking.api.ApiException
import com.jallevo.tracking.EventsLogger

object ThirdPartyBackupsLogging {

    private const val ActionEventNameGeneral: String = "third_party_backups_action"
    const val ActionNameConnect: String = "connect"

    const val ActionNameRun: String = "run"

    const val ActionNameStop: String = "stop"

    const val ActionNameReconnect: String = "reconnect"

    const val ActionNameDisconnect: String = "disconnect"
    const val ActionNameInfo: String = "info"

    /**
     * lazy resolves EventsLogger.default on the first logging call, not when the object is
     * created.
     */
    val eventsLogger: EventsLogger by lazy {
        EventsLogger.default
    }

    /**
     * Several actions share a name: Connect, Enable and Start all log "connect", and Disable and
     * Disconnect log "disconnect"; being a when expression without else, it must cover every
     * BackupAction case.
     */
    internal fun BackupAction.getLoggingName(): String {
        return when(this) {
            is BackupAction.Connect,
            BackupAction.Enable,
            BackupAction.Start -> ActionNameConnect
            BackupAction.Disable,
            BackupAction.Disconnect -> ActionNameDisconnect
            BackupAction.Reconnect -> ActionNameReconnect
            BackupAction.Info -> ActionNameInfo
            BackupAction.Run -> ActionNameRun
            BackupAction.Stop -> ActionNameStop
        }
    }

    internal fun logAction(eventName: String = ActionEventNameGeneral, providerId: String, actionName: String) {
        eventsLogger.logEvent(
            eventName,
            properties = buildMap {
                // These two keys are the only properties sent with each action event.
                this["item_id"] = providerId
                this["action"] = actionName
            }
        )
    }
    internal fun logApiException(exception: ApiException, message: String? = null, details: Any? = null) {
        eventsLogger.logException(exception, message, details)
    }

    private const val ActionEventNameCard = "third_party_backups_card_action"

    /**
     * Same properties as logAction, but under the card event name so card clicks can be told apart
     * from general actions.
     */
    internal fun logCardAction(providerId: String, actionName: String) {
        logAction(eventName = ActionEventNameCard, providerId, actionName)
    }

}
