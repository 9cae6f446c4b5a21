/*
 * Builds analytics events for third-party backup actions and sends them through one lazily
 * obtained EventsLogger. Every event puts a provider id under item_id plus an action or type
 * string, and targets the shared mutable origin. API exceptions skip this and go straight to the
 * logger's exception method.
 */
package com.jallevo.backups

import com.jallevo.networking.api.ApiException
import com.jallevo.tracking.EventsLogger

internal object ThirdPartyBackupsLogging {
    /**
     * Resolved on first access, so EventsLogger.default is read only when something is first
     * logged.
     */
    val eventsLogger: EventsLogger by lazy { EventsLogger.default }

    /**
     * Read at each log call, so setting it changes the target of all later events; null until set.
     */
    var origin: String? = null

    const val ActionEventNameGeneral = "third_party_backups_action"
    const val ActionEventNameCard = "third_party_backups_card_action"
    const val ActionNameInfo = "info"
    const val ActionNameConnect = "connect"
    const val ActionNameDisconnect = "disconnect"
    const val ActionNameRun = "run"
    const val ActionNameStop = "stop"
    const val ActionResolutionNameSuccess = "success"
    const val ActionResolutionSubtypeNameAuth = "auth"
    const val ActionResolutionNameFailure = "failure"
    const val ActionResolutionNameCanceled = "canceled"

    const val GooglePhotosPickerEvent = "third_party_backups_google_photos_picker"
    const val GooglePhotosPickerEventTypeSubmitted = "submitted"
    const val GooglePhotosPickerEventTypeTimeout = "timeout"


    fun logAction(
        eventName: String = ActionEventNameGeneral,
        providerId: String,
        actionName: String) {
        val details = mutableMapOf<String, String>()
        details["item_id"] = providerId
        details["action"] = actionName
        eventsLogger.logEvent(eventName, properties = details.toMap(), target = origin)
    }

    fun logCardAction(providerId: String, actionName: String) {
        // Same payload as logAction, only filed under the card event name.
        logAction(ActionEventNameCard, providerId, actionName)
    }

    fun logActionResolution(
        eventName: String,
        providerId: String,
        actionName: String,
        actionResolutionName: String,
        actionResolutionSubtype: String? = null) {
        val details = mutableMapOf<String, String>()
        details["item_id"] = providerId
        // Example: run, failure, auth yields run_failure_auth; with no subtype it yields
        // run_failure.
        val subtype = actionResolutionSubtype?.let { "_$it" }.orEmpty()
        details["action"] = "${actionName}_${actionResolutionName}$subtype"
        eventsLogger.logEvent(eventName, properties = details.toMap(), target = origin)
    }

    fun logApiException(exception: ApiException, methodName: String? = null, result: Any? = null) {
        eventsLogger.logException(exception, methodName, result)
    }

    fun logGooglePhotosPickerEvent(type: String) {
        val details = mutableMapOf<String, String>()
        // item_id is fixed to the Google Photos id; type is passed through unchanged.
        details["item_id"] = ServiceProviderId.GooglePhotos.INSTANCE.id
        details["type"] = type
        eventsLogger.logEvent(GooglePhotosPickerEvent, properties = details.toMap(), target = origin)
    }
}
