/*
 * Runs a download for the given targets through FileOperationsManager and reports the outcome to
 * the view. The targets become a Flow filtered to file ids, which the download consumes; its
 * emissions are bridged to Rx on Dispatchers.IO, counted, and delivered on the main thread.
 * submitSubscription allows only one submission at a time.
 */
package com.jallevo.ui.menuactions.download

import android.net.Uri
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.FileOperationsManager
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import com.jallevo.utils.Preconditions
import com.jallevo.utils.RxUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import rx.Emitter
import rx.android.schedulers.AndroidSchedulers
import rx.Subscription
import com.elsalix.mvp.RxPresenter

class DownloadActionPresenter(
        private val fileOperationsManager: FileOperationsManager
) : RxPresenter<DownloadActionView>() {

    private val errorAdapter: ErrorAdapter<DownloadActionView> = DefaultErrorAdapter()

    /**
     * Stays non-null while a submission is in flight and is cleared by doOnUnsubscribe once the
     * stream terminates or is unsubscribed.
     */
    private var submitSubscription: Subscription? = null

    fun submitDownloads(targets: Collection<String>, destinationFolder: Uri) {
        Preconditions.checkNotNull(targets)
        Preconditions.checkNotNull(destinationFolder)
        Preconditions.checkArgument(targets.isNotEmpty(), "Cannot download empty targets")

        // A duplicate call returns silently, without touching the loading state.
        if (submitSubscription != null) {
            return
        }

        doWhenViewBound { it.setLoadingState(true) }

        // The targets are copied before asFlow, and ids that are not file ids are silently
        // dropped. For example, three ids with one non-file id give the download two inputs.
        // count() then turns whatever the download emits into a single Int.
        submitSubscription = RxUtils.asObservable(fileOperationsManager.download(ArrayList(targets)
                .asFlow()
                .filter { CloudEntryUtils.isFileId(it) }, destinationFolder),
                Dispatchers.IO, Emitter.BackpressureMode.BUFFER)
                .count()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe { submitSubscription = null }
                .compose(deliver())
                .subscribe {
                    // The loading state is cleared on both branches before the count or the error
                    // reaches the view.
                    it.split({ view, result ->
                        view.setLoadingState(false)
                        view.displayDownloads(result)
                    }, { view, error ->
                        view.setLoadingState(false)
                        errorAdapter.onError(view, error)
                    })
                }.also(::add)
    }

}
