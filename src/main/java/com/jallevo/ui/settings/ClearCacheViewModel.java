/*
 * Clears the content cache and the files under the root cache directory in the background, and
 * exposes a loading flag for the UI. The flag starts true at construction and turns false once the
 * clear completes or fails. ClearCacheProgressDialogFragment uses that change as its signal to
 * dismiss.
 */
package com.jallevo.ui.settings;

import androidx.lifecycle.LiveData;

import com.jallevo.content.cache.ContentCache;
import com.jallevo.content.cache.RootCacheDirectory;
import com.jallevo.feedback.State;
import com.jallevo.ui.util.DefaultMutableLoadingStateProvider;
import com.jallevo.ui.util.RxViewStateModel;
import com.jallevo.utils.FileSystem;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import rx.Completable;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class ClearCacheViewModel extends RxViewStateModel<State> {
    public static final int $stable = 8;
    /**
     * Held as a Provider so the cache is obtained only when clearCache runs, on the io thread.
     */
    private final Provider<ContentCache> contentCache;
    private final FileSystem fileSystem;
    private final LiveData<Boolean> loadingState;
    private final DefaultMutableLoadingStateProvider mutableLoadingState;
    private final File rootCacheDirectory;

    public ClearCacheViewModel(Provider<ContentCache> contentCache, FileSystem fileSystem, @RootCacheDirectory File rootCacheDirectory) {
        Intrinsics.checkNotNullParameter(contentCache, "contentCache");
        Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
        Intrinsics.checkNotNullParameter(rootCacheDirectory, "rootCacheDirectory");
        this.contentCache = contentCache;
        this.fileSystem = fileSystem;
        this.rootCacheDirectory = rootCacheDirectory;
        DefaultMutableLoadingStateProvider defaultMutableLoadingStateProvider = new DefaultMutableLoadingStateProvider(true);
        this.mutableLoadingState = defaultMutableLoadingStateProvider;
        LiveData<Boolean> loadingState = defaultMutableLoadingStateProvider.loadingState();
        Intrinsics.checkNotNullExpressionValue(loadingState, "loadingState(...)");
        this.loadingState = loadingState;
    }

    public final LiveData<Boolean> getLoadingState() {
        return this.loadingState;
    }

    /**
     * The 500 ms delay postpones the completion signal, so the dialog stays up briefly even when
     * clearing is instant. observeOn moves the terminal callback to the main thread, and
     * doOnTerminate clears the flag on either success or error.
     */
    public final void clearCache() {
        // Empties the content cache before deleting the directory contents. If the first step
        // throws, the directory is left untouched and the error ends the stream.
        Completable.fromAction(() -> {
            try {
                contentCache.get().clear();
                fileSystem.deleteContents(rootCacheDirectory);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }).delay(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> mutableLoadingState.setLoadingState(false)).subscribe();
    }

    // Lets checked exceptions from the cleanup escape the non-throwing action unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast throws the original throwable as is; the RuntimeException return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
