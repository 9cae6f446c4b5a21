/*
 * Drives a position bar, an elapsed-time label and a duration label from a media controller, any
 * of which may be null. Setting mediaController detaches from the old controller and attaches to
 * the new one; attach registers an inner callback and replays the current state and metadata.
 * Playback state changes redraw the elapsed time and, while playing and enabled, post a runnable
 * on the main looper every 500 ms that redraws and reposts itself. Labels are rewritten only when
 * the whole second changes, and all text is formatted into one shared builder.
 */
package com.jallevo.ui.audio.playback;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallevo.ui.audio.UtilsKt;

import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PlaybackPositionUpdater extends MediaControllerCompat.Callback {

    /**
     * Property references for the two delegated properties: index 0 is mediaController, index 1 is
     * elapsedTimeUpdatesEnabled.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(PlaybackPositionUpdater.class, "mediaController", "getMediaController()Landroid/support/v4/media/session/MediaControllerCompat;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PlaybackPositionUpdater.class, "elapsedTimeUpdatesEnabled", "getElapsedTimeUpdatesEnabled()Z", 0))};
    public static final PlaybackPositionUpdater.Companion Companion = new PlaybackPositionUpdater.Companion((DefaultConstructorMarker)null);
    private static final String HOURS_TIME_FORMAT = "%d:%02d:%02d";
    private static final String MINUTES_TIME_FORMAT = "%02d:%02d";

    final ProgressBar positionBar;

    final TextView elapsedTimeView;

    private final TextView playbackDurationView;

    private final TimeUnit progressBarTimeUnit;

    private final Handler handler;
    /**
     * When false, attach and detach skip registering the callback, so nothing is ever drawn.
     */
    private final boolean hasViewsToUpdate;

    private final Runnable updateRunnable;
    private boolean isPlaying;
    private boolean progressUpdatesEnabled;
    private boolean durationUpdatesEnabled;
    private final ReadWriteProperty elapsedTimeUpdatesEnabled;
    private final MediaControllerCompat.Callback controllerCallback;
    /**
     * Controller actually attached, set only by attach and cleared by detach; kept apart from the
     * delegated property so attach can check that it is free.
     */
    private MediaControllerCompat _mediaController;
    /**
     * True while updateRunnable is pending on the handler; guards against posting it twice.
     */
    private boolean hasScheduledUpdate;
    /**
     * Starts at -1 so the first non-negative value always differs and the label gets drawn.
     */
    private long lastElapsedTimeSeconds;
    private long lastDurationSeconds;
    /**
     * Delay between ticks in milliseconds; -1 stops scheduleElapsedTimeUpdate from posting.
     */
    private long positionUpdateInterval;

    private final StringBuilder timeLabelsBuilder;
    /**
     * Writes into timeLabelsBuilder with a fixed locale so the digits do not follow the device
     * locale.
     */
    private final Formatter elapsedTimeFormatter;

    private final ReadWriteProperty mediaController;

    public PlaybackPositionUpdater() {
        // Mask 15 sets bits 1, 2, 4 and 8: every view is null and the time unit becomes
        // MILLISECONDS.
        this(null, null, null, null, 15, null);
    }

    public PlaybackPositionUpdater(ProgressBar positionBar,
            TextView elapsedTimeView,
            TextView playbackDurationView,
            TimeUnit progressBarTimeUnit) {
        super();
        this.positionBar = positionBar;
        this.elapsedTimeView = elapsedTimeView;
        this.playbackDurationView = playbackDurationView;
        this.progressBarTimeUnit = progressBarTimeUnit;
        this.positionUpdateInterval = 500L;
        // Ticks run on the main thread, where the views are updated.
        this.handler = new Handler(Looper.getMainLooper());
        this.hasViewsToUpdate = this.positionBar != null || this.elapsedTimeView != null || this.playbackDurationView != null;
        this.updateRunnable = () -> {
            if (this._mediaController != null) {
                // Cleared before rescheduling, since scheduleElapsedTimeUpdate does nothing while
                // the flag is set.
                this.hasScheduledUpdate = false;
                PlaybackStateCompat playbackState = this._mediaController.getPlaybackState();
                Intrinsics.checkNotNullExpressionValue(playbackState, "getPlaybackState(...)");
                this.updateElapsedTime(playbackState);
                if (this.isPlaying && this.getElapsedTimeUpdatesEnabled()) {
                    this.scheduleElapsedTimeUpdate();
                }
            }

        };
        this.lastElapsedTimeSeconds = -1L;
        this.lastDurationSeconds = -1L;
        this.timeLabelsBuilder = new StringBuilder();
        this.elapsedTimeFormatter = new Formatter(this.timeLabelsBuilder, Locale.US);
        this.mediaController = (ReadWriteProperty)(new PlaybackControllerObserver(null, this));
        this.progressUpdatesEnabled = positionBar != null;
        this.durationUpdatesEnabled = playbackDurationView != null;
        // Elapsed-time ticks start enabled only when there is an elapsed-time view; the initial
        // value does not trigger the observer.
        Boolean initialValue = elapsedTimeView != null;
        this.elapsedTimeUpdatesEnabled = (ReadWriteProperty)(new ElapsedTimeObserver(initialValue, this));
        this.controllerCallback = new MediaControllerCompat.Callback(){

            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
                if (metadata != null) {
                    PlaybackPositionUpdater.this.updateDuration(metadata);
                }

            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                Intrinsics.checkNotNullParameter(state, "state");
                // Only state code 3 counts as playing; any other state stops further ticks.
                PlaybackPositionUpdater.this.isPlaying = state.getState() == 3;
                // Cancels a pending tick before redrawing so at most one stays queued and the next
                // one is timed from this state.
                PlaybackPositionUpdater.this.cancelElapsedTimeUpdates();
                PlaybackPositionUpdater.this.updateElapsedTime(state);
                if (PlaybackPositionUpdater.this.getElapsedTimeUpdatesEnabled() && PlaybackPositionUpdater.this.isPlaying) {
                    PlaybackPositionUpdater.this.scheduleElapsedTimeUpdate();
                }

            }
        };
    }

    public PlaybackPositionUpdater(ProgressBar positionBar,
            TextView elapsedTimeView,
            TextView playbackDurationView,
            TimeUnit progressBarTimeUnit,
            int defaultsMask,
            DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : positionBar,
                (defaultsMask & 2) != 0 ? null : elapsedTimeView,
                (defaultsMask & 4) != 0 ? null : playbackDurationView,
                (defaultsMask & 8) != 0 ? TimeUnit.MILLISECONDS : progressBarTimeUnit);
    }

    final void attach(MediaControllerCompat mediaController) {
        // Precondition: no controller may be attached; PlaybackControllerObserver calls detach
        // first.
        if (this._mediaController != null) {
            throw new IllegalStateException("Check failed.");
        }
        this._mediaController = mediaController;
        if (this.hasViewsToUpdate) {
            mediaController.registerCallback(this.controllerCallback);
            PlaybackStateCompat playbackState = mediaController.getPlaybackState();
            Intrinsics.checkNotNullExpressionValue(playbackState, "getPlaybackState(...)");
            // Replays the current state and metadata so the views fill in at once instead of
            // waiting for the next change.
            this.controllerCallback.onPlaybackStateChanged(playbackState);
            this.controllerCallback.onMetadataChanged(mediaController.getMetadata());
        }
    }

    final void cancelElapsedTimeUpdates() {
        if (this.hasScheduledUpdate) {
            this.handler.removeCallbacks(this.updateRunnable);
            this.hasScheduledUpdate = false;
        }

    }

    final void detach() {
        MediaControllerCompat mediaController = this._mediaController;
        if (mediaController != null) {
            if (this.hasViewsToUpdate) {
                // The callback is registered only when there are views, which is also the only
                // case in which ticks can be pending.
                this.cancelElapsedTimeUpdates();
                mediaController.unregisterCallback(this.controllerCallback);
            }

            this._mediaController = null;
        }

    }

    final void scheduleElapsedTimeUpdate() {
        if (this.positionUpdateInterval != -1L && !this.hasScheduledUpdate) {
            // postDelayed returns false if the post fails, leaving the flag clear so a later call
            // can try again.
            this.hasScheduledUpdate = this.handler.postDelayed(this.updateRunnable, this.positionUpdateInterval);
        }

    }

    /**
     * Takes whole seconds. For 3725, hours is 1, the remaining 125 gives 2 minutes and 5 seconds,
     * producing 1:02:05; 125 alone gives 02:05. The result is the shared builder itself,
     * overwritten by the next call, so it must be used at once.
     */
    private final CharSequence toDurationString(long duration) {
        long hours = duration < 3600L ? 0L : duration / 3600L;
        duration -= hours * 3600L;
        long minutes = duration < 60L ? 0L : duration / 60L;
        duration -= minutes * 60L;
        this.timeLabelsBuilder.setLength(0);
        if (hours > 0L) {
            this.elapsedTimeFormatter.format("%d:%02d:%02d", hours, minutes, duration);
        } else {
            this.elapsedTimeFormatter.format("%02d:%02d", minutes, duration);
        }

        return (CharSequence)this.timeLabelsBuilder;
    }

    private final long updateDuration(MediaMetadataCompat metadata) {
        long duration = metadata.getLong("android.media.metadata.DURATION");
        // Negative durations are clamped to 0 before conversion.
        duration = Math.max(0L, duration);
        long durationSeconds = TimeUnit.MILLISECONDS.toSeconds(duration);
        // The label is rewritten only when the whole-second value changes, e.g. 245300 ms gives
        // 245 s and shows 04:05.
        if (durationSeconds != this.lastDurationSeconds) {
            if (this.durationUpdatesEnabled) {
                this.lastDurationSeconds = durationSeconds;
                TextView durationView = this.playbackDurationView;
                if (durationView != null) {
                    durationView.setText(this.toDurationString(durationSeconds));
                }
            }
        }

        if (this.progressUpdatesEnabled) {
            ProgressBar bar = this.positionBar;
            if (bar != null) {
                // Max is in progressBarTimeUnit and cast to int: 245300 ms gives 245300 with
                // MILLISECONDS or 245 with SECONDS.
                bar.setMax((int)this.progressBarTimeUnit.convert(duration, TimeUnit.MILLISECONDS));
            }
        }

        return duration;
    }

    private final long updateElapsedTime(PlaybackStateCompat state) {
        // Elapsed milliseconds come from a helper that takes the whole playback state.
        long elapsedTimeMillis = UtilsKt.getElapsedTime(state);
        long elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedTimeMillis);
        if (elapsedSeconds != this.lastElapsedTimeSeconds) {
            if (this.getElapsedTimeUpdatesEnabled()) {
                this.lastElapsedTimeSeconds = elapsedSeconds;
                TextView elapsedView = this.elapsedTimeView;
                if (elapsedView != null) {
                    elapsedView.setText(this.toDurationString(elapsedSeconds));
                }
            }
        }

        if (this.progressUpdatesEnabled) {
            ProgressBar bar = this.positionBar;
            if (bar != null) {
                // Progress and the buffered secondary progress use the same unit as the max set in
                // updateDuration, so the bar stays in scale.
                bar.setProgress((int)this.progressBarTimeUnit.convert(elapsedTimeMillis, TimeUnit.MILLISECONDS));
            }

            bar = this.positionBar;
            if (bar != null) {
                bar.setSecondaryProgress((int)this.progressBarTimeUnit.convert(state.getBufferedPosition(), TimeUnit.MILLISECONDS));
            }
        }

        return elapsedTimeMillis;
    }

    public final TimeUnit getProgressBarTimeUnit() {
        return this.progressBarTimeUnit;
    }

    public final boolean getProgressUpdatesEnabled() {
        return this.progressUpdatesEnabled;
    }

    /**
     * Plain flag, read by the next duration or elapsed update; it does not start or stop ticks.
     */
    public final void setProgressUpdatesEnabled(boolean progressUpdatesEnabled) {
        this.progressUpdatesEnabled = progressUpdatesEnabled;
    }

    public final boolean getDurationUpdatesEnabled() {
        return this.durationUpdatesEnabled;
    }

    public final void setDurationUpdatesEnabled(boolean durationUpdatesEnabled) {
        this.durationUpdatesEnabled = durationUpdatesEnabled;
    }

    public final boolean getElapsedTimeUpdatesEnabled() {
        return ((Boolean)this.elapsedTimeUpdatesEnabled.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    /**
     * Goes through ElapsedTimeObserver, which starts or cancels ticks only when the value actually
     * changes.
     */
    public final void setElapsedTimeUpdatesEnabled(boolean enabled) {
        this.elapsedTimeUpdatesEnabled.setValue(this, $$delegatedProperties[1], enabled);
    }

    public final MediaControllerCompat getMediaController() {
        return (MediaControllerCompat)this.mediaController.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Goes through PlaybackControllerObserver, which detaches the old controller and attaches this
     * one; null only detaches.
     */
    public final void setMediaController(MediaControllerCompat mediaController) {
        this.mediaController.setValue(this, $$delegatedProperties[0], mediaController);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
            super();
        }

    }
}
