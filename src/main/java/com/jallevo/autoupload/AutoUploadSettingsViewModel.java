/*
 * Connects the auto-upload settings UI to AutoUploadClient. State is read in two ways: as a
 * LiveData stream, converted once in the constructor, and as an immediate snapshot. Three setting
 * changes are forwarded to the client. Each change runs on the IO scheduler with its outcome
 * delivered on the main thread; success is ignored, and any failure is stored in errorState for
 * LiveData observers.
 */
package com.jallevo.autoupload;

import androidx.lifecycle.LiveData;

import com.jallevo.settings.UploadFilter;
import com.jallevo.settings.UploadMode;
import com.jallevo.utils.LiveDataUtils;
import com.jallevo.ui.util.SingleLiveEvent;

import java.util.Set;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import androidx.lifecycle.ViewModel;

public final class AutoUploadSettingsViewModel extends ViewModel {
    private final AutoUploadClient autoUploadClient;
    /**
     * Built once from the client's state Observable, so every observer shares this single
     * LiveData.
     */
    private final LiveData<AutoUploadState> autoUploadState;
    /**
     * Typed as MutableLiveData but holding a SingleLiveEvent; it is written only by the error
     * handlers below, on the main thread, where LiveData.setValue must be called.
     */
    private final MutableLiveData<Throwable> errorState;

    public AutoUploadSettingsViewModel(AutoUploadClient autoUploadClient) {
        // A null client throws immediately, before any field is assigned.
        Intrinsics.checkNotNullParameter(autoUploadClient, "autoUploadClient");
        this.autoUploadClient = autoUploadClient;
        Observable<AutoUploadState> autoUploadState = autoUploadClient.autoUploadState();
        // Rejects a null Observable from the client here rather than letting it reach toLiveData.
        Intrinsics.checkNotNullExpressionValue(autoUploadState, "autoUploadClient.autoUploadState()");
        this.autoUploadState = LiveDataUtils.toLiveData(autoUploadState);
        this.errorState = new SingleLiveEvent<>();
    }

    /**
     * Returns the client's current state synchronously, unlike autoUploadState(), which delivers
     * changes over time; a null from the client throws instead of being returned.
     */
    public final AutoUploadState getAutoUploadState() {
        AutoUploadState autoUploadState = autoUploadClient.getAutoUploadState();
        Intrinsics.checkNotNullExpressionValue(autoUploadState, "autoUploadClient.autoUploadState");
        return autoUploadState;
    }

    public final LiveData<AutoUploadState> autoUploadState() {
        return autoUploadState;
    }

    public final void toggleAutomaticUpload(boolean enabled) {
        // subscribeOn moves the client's work onto the IO scheduler; observeOn brings completion
        // and errors back to the main thread, which the setValue call in the error handler
        // requires.
        this.autoUploadClient.toggleAutomaticUpload(enabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action0() {
                    // Nothing is done on success.
                    @Override
                    public final void call() {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public final void call(Throwable it) {
                        // Each failure replaces the previous errorState value, and observers
                        // receive it on the main thread.
                        AutoUploadSettingsViewModel.this.errorState.setValue(it);
                    }
                });
    }

    public final void toggleMobileDataForAutomaticUploads(boolean enabled) {
        // Same threading and error path as toggleAutomaticUpload, applied to the client's
        // metered-data setting.
        this.autoUploadClient.toggleUseMeteredData(enabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action0() {
                    @Override
                    public final void call() {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public final void call(Throwable it) {
                        AutoUploadSettingsViewModel.this.errorState.setValue(it);
                    }
                });
    }

    public final void changeAutoUploadTargets(Set<? extends UploadFilter> filters, UploadMode uploadMode) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(uploadMode, "uploadMode");
        // The raw Set cast passes the wildcard Set<? extends UploadFilter> to the client; filters
        // and uploadMode are null-checked first, so a null fails on the caller's thread, not on
        // IO.
        this.autoUploadClient.changeAutoUploadTargets((Set) filters, uploadMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action0() {
                    @Override
                    public final void call() {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public final void call(Throwable it) {
                        AutoUploadSettingsViewModel.this.errorState.setValue(it);
                    }
                });
    }

    /**
     * Returned as plain LiveData, so callers see only the read side of the error stream.
     */
    public final LiveData<Throwable> errorState() {
        return errorState;
    }
}
