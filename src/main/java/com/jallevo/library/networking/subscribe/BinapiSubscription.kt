/*
 * Fetches subscribe responses over a PCloudAPI connection and keeps the diff and notification ids
 * that the next query sends. Each getNextResponse call first reconnects if the endpoint provider
 * reports a host other than the current one, then queries with the stored ids and the last
 * client-data id, and advances those ids from the response. start must run before getNextResponse
 * or stop, because api is lateinit and only initializeApi assigns it. Client-data responses update
 * the shared id store, and notification responses go to the notification manager.
 */
package com.jallevo.library.networking.subscribe

import com.jallevo.clientdata.ClientDataIdStore
import com.jallevo.database.DBHelper
import com.jallevo.networking.api.ApiException
import com.jallevo.networking.api.PCloudAPI
import com.jallevo.library.networking.api.PCloudApiFactory
import com.jallevo.networking.parser.ErrorHandler
import com.jallevo.library.networking.proxy.EndpointProvider
import com.jallevo.utils.SLog

import java.io.IOException

import javax.inject.Provider

/**
 * The {@link Subscription} implementation for {@link com.jallevo.library.networking.api.PCloudAPI}
 */
internal open class BinapiSubscription(
        private var diffId: Long,
        private var notificationId: Long,
        private val thumbSize: Int,
        private val tokenProvider: Provider<String>,
        private val errorHandler: ErrorHandler,
        private val endpointProvider: EndpointProvider,
        private val notificationManager: PCNotificationManager,
        private val apiFactory: PCloudApiFactory,
        private val dbHelper: DBHelper,
        private val clientDataIdStore: ClientDataIdStore) : Subscription {

    /**
     * Assigned only by initializeApi, so reading it before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var api: PCloudAPI
    private val TAG = BinapiSubscription::class.java.simpleName

    @Throws(IOException::class, ApiException::class)
    override fun getNextResponse(): SubscribeResponse {

        ensureConnectedToBestEndpoint()

        val token = tokenProvider.get()
        val clientDataId = clientDataIdStore.lastClientDataId

        SLog.d(TAG, "Calling subscribe with diffId " + diffId
                + ", notificationId " + notificationId
                + ", clientDataId " + clientDataId)

        val subscribeSetup = SubscribeSetup(api, thumbSize, errorHandler)

        val response = subscribeSetup.doSubscribeQuery(token, diffId, notificationId, clientDataId)
        // Both ids take the larger of the server value and the locally cached value, so they never
        // move backwards; e.g. a response diff id of 40 with a database value of 42 keeps 42.
        diffId = getLatestDiffId(response)
        notificationId = getLatestNotificationId(response)

        val respType = response.type

        // Only ClientData changes the id store; Diff and Notifications need no update here.
        when (respType) {
            SubscribeResponse.Type.Diff,
            SubscribeResponse.Type.Notifications -> {
            }
            SubscribeResponse.Type.ClientData ->
                clientDataIdStore.lastClientDataId = response.clientDataId
        }

        if (respType == SubscribeResponse.Type.Notifications) {
            notificationManager.updateNotifications(response.notifications)
        }

        return response
    }

    @Throws(IOException::class)
    private fun ensureConnectedToBestEndpoint() {
        val currentHost = api.hostName
        // Compares the provider's best host with the open connection's host by equality; a
        // mismatch closes the connection and opens a new one from the factory.
        val connectedToBestEndpoint = endpointProvider.getCurrentBestEndpoint() == currentHost
        if (!connectedToBestEndpoint) {
            api.close()
            initializeApi()
        }
    }

    private fun getLatestNotificationId(response: SubscribeResponse): Long {
        return Math.max(response.notificationId, notificationManager.latestCachedNotificationId)
    }

    private fun getLatestDiffId(response: SubscribeResponse): Long {
        return Math.max(response.lastDiffId, dbHelper.lastDiffId)
    }

    @Throws(IOException::class)
    fun initializeApi() {
        api = apiFactory.createConnection()
    }

    @Throws(IOException::class)
    override fun start() {
        initializeApi()
    }

    override fun stop() {
        api.close()
    }
}
