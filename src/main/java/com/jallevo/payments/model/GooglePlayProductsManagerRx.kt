@file:JvmName("GooglePlayProductsManagerRx")

package com.jallevo.payments.model

import com.jallevo.payments.GooglePlayProductsManager
import kotlinx.coroutines.runBlocking
import rx.Completable

/**
 * The rx form of [GooglePlayProductsManager.syncPurchasedProducts] that the older Java callers
 * (PaymentsSyncService, PaymentsSyncJobFactory) subscribe to: it runs the sync on the subscribing
 * thread when subscribed, completes when the sync completes and fails with the sync's error.
 */
fun GooglePlayProductsManager.syncPurchasedProductsCompletable(): Completable =
    Completable.fromCallable { runBlocking { syncPurchasedProducts() } }
