/*
 * Declares one observable stream for each kind of event the subscription API delivers: account,
 * share, business share, notification, file operation, client data and exif entries.
 */
package com.jallevo.networking.subscribe;

import com.jallevo.model.AccountDiffEntry;
import com.jallevo.model.BusinessShareDiffEntry;
import com.jallevo.model.ClientData;
import com.jallevo.model.ExifData;
import com.jallevo.model.FileOperationDiffEntry;
import com.jallevo.model.PCNotification;
import com.jallevo.model.ShareDiffEntry;

import rx.Observable;

/**
 * Exposes streams of the events received through the subscription API.
 *
 * @see AccountDiffEntry
 */
public interface SubscriptionStreamsProvider {
    /**
     * SubscriptionsModule maps this stream to UserInfo to form the user-scoped user info stream.
     */
    Observable<AccountDiffEntry> accountOperations();

    Observable<ShareDiffEntry> shareOperations();

    Observable<BusinessShareDiffEntry> businessShareOperations();

    Observable<PCNotification> notifications();

    Observable<FileOperationDiffEntry> fileOperations();

    Observable<ClientData> clientData();

    Observable<ExifData> exif();
}
