/*
 * Copies media metadata from a batch of diff entries into the cloud entry store within one editor
 * session. upgrade opens an editor from the lazily obtained store and updates each file create or
 * modify entry whose metadata has at least one media field set. It then applies the edits, or
 * aborts them if the upgrader was disposed meanwhile or an error was thrown. The Disposable
 * methods forward to one delegate, and disposing that delegate is what stops a running upgrade.
 */
package com.jallevo.subscriptions;

import com.jallevo.file.CloudEntryStore;
import com.jallevo.file.CloudEntryStoreEditor;
import com.jallevo.file.Metadata;
import com.jallevo.subscriptions.model.DiffEntry;
import com.jallevo.subscriptions.model.EventType;
import com.jallevo.subscriptions.model.FileOperationDiffEntry;
import com.jallevo.utils.Disposable;

import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.DisposableHandle;
import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import dagger.Lazy;
import kotlin.Unit;

/**
 * Stores the metadata of created or modified files whose diff entries carry media fields.
 */
public final class MissingMetadataFieldsDiffUpgrader extends DiffChannelUpgrader<DiffEntry> implements Disposable {
    private static final int TARGET_VERSION = 4;
    public static final Companion Companion = new Companion();
    /**
     * Holds the disposed flag and the registered handles and actions. Every Disposable method here
     * forwards to it, and upgrade polls it through isDisposed.
     */
    private final Disposable disposableDelegate = Disposable.Companion.create();
    /**
     * The store is fetched only when upgrade first calls get, not at construction.
     */
    private final Lazy<CloudEntryStore<Metadata>> cloudEntryEditorProvider;

    @Override
    public void minusAssign(DisposableHandle disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        disposableDelegate.minusAssign(disposable);
    }

    @Override
    public void plusAssign(DisposableHandle disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        disposableDelegate.plusAssign(disposable);
    }

    @Override
    public void minusAssign(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        disposableDelegate.minusAssign(action);
    }

    @Override
    public void plusAssign(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        disposableDelegate.plusAssign(action);
    }

    public MissingMetadataFieldsDiffUpgrader(Lazy<CloudEntryStore<Metadata>> cloudEntryEditorProvider) {
        super(TARGET_VERSION, SetsKt.emptySet());
        this.cloudEntryEditorProvider = cloudEntryEditorProvider;
    }

    @Override
    public void dispose() {
        disposableDelegate.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposableDelegate.isDisposed();
    }

    @Override
    public void upgrade(EventBatch<DiffEntry> eventBatch, ChannelUpgradeData channelData) {
        Intrinsics.checkNotNullParameter(eventBatch, "eventBatch");
        Intrinsics.checkNotNullParameter(channelData, "data");
        CloudEntryStoreEditor<Metadata> editor = cloudEntryEditorProvider.get().edit();
        Throwable failure = null;
        try {
            // begin must come before any update. Edits stay pending until apply or abort.
            editor.begin();
            try {
                for (DiffEntry entry : eventBatch.entries()) {
                    // Checked before each entry, so disposal stops the scan between entries rather
                    // than in the middle of an update.
                    if (isDisposed()) {
                        break;
                    }
                    if (entry instanceof FileOperationDiffEntry) {
                        EventType eventType = ((FileOperationDiffEntry) entry).getEventType();
                        if (eventType == EventType.FILE_CREATE || eventType == EventType.FILE_MODIFY) {
                            Metadata metadata = ((FileOperationDiffEntry) entry).getMetadata();
                            // A field counts as set when it is non-null, or, for width and height,
                            // not -1, or, for rotate, not 0. For example, modified-file metadata
                            // with width 1920 and every other field unset is written, while
                            // metadata with all fields unset is skipped.
                            if (metadata.getTrackNumber() != null
                                    || metadata.getMediaDuration() != null
                                    || metadata.getWidth() != -1
                                    || metadata.getHeight() != -1
                                    || metadata.getVideoCodec() != null
                                    || metadata.getVideoBitRate() != null
                                    || metadata.getAudioBitRate() != null
                                    || metadata.getAudioSampleRate() != null
                                    || metadata.getAudioCodec() != null
                                    || metadata.getFps() != null
                                    || metadata.getRotate() != 0) {
                                editor.update(metadata);
                            }
                        }
                    }
                }
                // Disposal at any point during the loop discards every edit made so far instead of
                // applying part of the batch.
                if (isDisposed()) {
                    editor.abort();
                } else {
                    editor.apply();
                }
            } catch (Throwable e) {
                // If abort itself fails, that exception is attached to the original one as
                // suppressed, so the first failure is the one rethrown.
                try {
                    editor.abort();
                } catch (Exception abortError) {
                    ExceptionsKt.addSuppressed(e, abortError);
                }
                throw e;
            }
        } catch (Throwable e) {
            // Recording the failure lets closeFinally attach any close error to it as suppressed
            // rather than replacing it. On success the editor is simply closed.
            failure = e;
            throw e;
        } finally {
            CloseableKt.closeFinally(editor, failure);
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
