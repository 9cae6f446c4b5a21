package com.jallevo.navigation.trash;

import com.jallevo.graph.qualifier.AccessToken;
import com.jallevo.model.PCFile;
import com.jallevo.networking.task.trash.TrashFolderApi;
import com.jallevo.subscriptions.SubscriptionStreamsProvider;
import com.jallevo.subscriptions.model.FileOperationDiffEntry;
import com.jallevo.subscriptions.model.PCDiffEntry;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Default {@link TrashFolderClient} implementation based on {@link TrashFolderApi}.
 * Restore calls wait for both the API call to complete and the matching
 * {@link com.jallevo.subscriptions.model.FileOperationDiffEntry} to arrive.
 */
class TrashFolderClientImpl implements TrashFolderClient {

	/**
	 * Milliseconds. A restore errors with a TimeoutException if no matching diff arrives within 10
	 * s of subscribing to the diff stream.
	 */
	private static final int DIFF_TIMEOUT = 10_000;

	@AccessToken
	private Provider<String> accessTokenProvider;

	private TrashFolderApi trashApi;

	private SubscriptionStreamsProvider subscriptionStreamsProvider;

	@Inject
	TrashFolderClientImpl(@AccessToken Provider<String> accessTokenProvider, TrashFolderApi trashApi, SubscriptionStreamsProvider subscriptionStreamsProvider) {
		this.accessTokenProvider = accessTokenProvider;
		this.trashApi = trashApi;
		this.subscriptionStreamsProvider = subscriptionStreamsProvider;
	}

	@Override
	public Observable<PCFile> listTrashFolder(long folderId) {
		// Cold: the API call runs on each subscription, not when this method is called.
		return Observable.fromCallable(() -> trashApi.trashList(accessTokenProvider.get(), folderId));
	}

	@Override
	public Observable<PCFile> trashRestore(PCFile file) {
		// combineLatest emits only after both sides have emitted. The API side's value is dropped,
		// and the emitted file is the diff entry's metadata.
		return Observable.combineLatest(Observable.fromCallable(() -> {
					// The value is never used; only completion or an exception matters.
					trashApi.trashRestore(accessTokenProvider.get(), file);
					return null;
				}).single(),
				createTrashRestoredDiffObservable(file)
						.subscribeOn(Schedulers.io())
						.timeout(DIFF_TIMEOUT, TimeUnit.MILLISECONDS)
						.map(entry -> PCFile.createFileFromMetadata(entry.getMetadata())),
				(v, restoredFile) -> restoredFile);
	}

	@Override
	public Observable<Void> trashClear(PCFile file) {
		// Emits a single null and completes, or errors if the API call throws.
		return Observable.fromCallable(() -> {
			trashApi.trashClear(accessTokenProvider.get(), file);
			return null;
		});
	}

	/**
	 * Listens until it gets a diff event for the restored file. Events for the root folder are a different thing
	 * so handle that differently and return true immediately.
	 * @param file the file being restored
	 * @return an {@link Observable} emitting the first matching diff entry
	 */
	private Observable<FileOperationDiffEntry> createTrashRestoredDiffObservable(PCFile file) {
		return subscriptionStreamsProvider
				.fileOperations()
				.takeFirst(entry -> {
					// For a folder with folderId 0, the first file operation of any type counts as
					// the match.
					boolean rootFolder = file.isFolder && file.folderId == 0;
					// The id is compared with equals, not ==. This is evaluated for every entry,
					// including in the root-folder case.
					boolean sameFile = entry.getMetadata().getId().equals(file.id);

					return rootFolder || (PCDiffEntry.isFileCreationOperation(entry.getEventType().getEventId$diff()) && sameFile);
				});

	}
}
