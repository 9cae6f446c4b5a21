/*
 * Schedules and cancels two kinds of background work: a scan triggered by media content changes
 * and a periodic free space scan. It uses JobScheduler on Android N and later, and before N
 * MediaStoreObserverService or an inexact repeating alarm for FreeSpaceScanService. Each add has a
 * matching remove that uses the same job id, or the same request code and intent, which is what
 * lets the remove find the earlier registration.
 */
package com.jallevo.autoupload;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.jallevo.autoupload.media.FreeSpaceScanService;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.sync.PCloudJobService;
import com.jallevo.utils.Preconditions;

import java.util.Set;
import java.util.concurrent.TimeUnit;

@UserScope
public class AutoUploadFileScanDispatcher {

    /**
     * Request code for the free space PendingIntent. Add and remove must use the same value so the
     * FLAG_NO_CREATE lookup matches the registered alarm.
     */
    private static final int ALARM_ID = 210;
    /**
     * Scheduling again under one of these ids replaces the pending JobScheduler job with that id,
     * so each kind of work keeps at most one job.
     */
    public static final int JOB_ID_AUTOUPLOAD_SCAN = 1;
    public static final int JOB_ID_FREE_SPACE_SCAN = 2;

    private Context context;

    public AutoUploadFileScanDispatcher(@Global Context context) {
        this.context = context;
    }

    private void addNewMediaJobsAPI24(Set<Uri> uris, boolean allowMeteredNetwork) {
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID_AUTOUPLOAD_SCAN, new ComponentName(context, PCloudJobService.class))
                .setRequiredNetworkType(allowMeteredNetwork ? JobInfo.NETWORK_TYPE_ANY : JobInfo.NETWORK_TYPE_UNMETERED);
        // An empty set schedules nothing and leaves any job already registered under this id
        // untouched.
        if (!uris.isEmpty()) {
            for (Uri uri : uris) {
                builder.addTriggerContentUri(new JobInfo.TriggerContentUri(uri, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS));
            }
            // The job runs at most 30 000 ms after the first change, and only after 10 000 ms pass
            // without further changes, so a burst of new media leads to one run.
            builder.setTriggerContentMaxDelay(TimeUnit.SECONDS.toMillis(30))
                    .setTriggerContentUpdateDelay(TimeUnit.SECONDS.toMillis(10));
            context.getSystemService(JobScheduler.class)
                    .schedule(builder.build());
        }
    }

    public void addFreeSpaceJob(long periodPlaceholder, long flexPlaceholder, TimeUnit timeUnitPlaceholder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A periodic job whose period is converted to milliseconds, for example 1 hour becomes
            // 3 600 000. It runs only while the device is idle and on an unmetered network.
            JobInfo.Builder builder = new JobInfo.Builder(JOB_ID_FREE_SPACE_SCAN, new ComponentName(context, PCloudJobService.class))
                    .setPeriodic(timeUnitPlaceholder.toMillis(periodPlaceholder))
                    .setRequiresDeviceIdle(true)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED);
            context.getSystemService(JobScheduler.class)
                    .schedule(builder.build());
        } else {
            Intent intent = FreeSpaceScanService.createScanIntent(context);
            // FLAG_NO_CREATE only looks up a matching PendingIntent and yields null when none
            // exists, without creating one.
            PendingIntent pintent = PendingIntent.getService(context, ALARM_ID, intent,
                    PendingIntent.FLAG_NO_CREATE);
            // Only schedule the alarm if it is not already registered.
            if (pintent == null) {
                pintent = PendingIntent.getService(context, ALARM_ID, intent, 0);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // The first alarm fires one period from now and then repeats every period, with
                // RTC_WAKEUP waking the device. Inexact timing lets the system batch it with other
                // alarms.
                alarmManager.setInexactRepeating(
                        AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + timeUnitPlaceholder.toMillis(periodPlaceholder),
                        timeUnitPlaceholder.toMillis(periodPlaceholder),
                        pintent);
            }
        }
    }

    public void addOnNewMediaAutoUploadSyncJob(Set<Uri> uris, boolean allowMeteredNetwork) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            addNewMediaJobsAPI24(uris, allowMeteredNetwork);
        } else {
            MediaStoreObserverService.start(context, uris);
        }
    }

    public void removeAutoUploadJobDispatcherJobs() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            JobScheduler scheduler = Preconditions.checkNotNull((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE));
            scheduler.cancel(JOB_ID_AUTOUPLOAD_SCAN);
        } else {
            MediaStoreObserverService.stop(context);
        }
    }

    public void removeFreeSpaceJob() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            JobScheduler scheduler = Preconditions.checkNotNull(((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)));
            scheduler.cancel(JOB_ID_FREE_SPACE_SCAN);
        } else {
            Intent intent = FreeSpaceScanService.createScanIntent(context);
            // The PendingIntent is looked up without creating it, so a missing alarm is not
            // registered just to be cancelled.
            final PendingIntent pintent = PendingIntent.getService(context, ALARM_ID, intent,
                    PendingIntent.FLAG_NO_CREATE);
            if (pintent != null) {
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(pintent);
                // Cancelling the PendingIntent itself, not only the alarm, makes a later
                // FLAG_NO_CREATE lookup in addFreeSpaceJob return null, so the alarm can be
                // registered again.
                pintent.cancel();
            }
            // Called even when no alarm was found.
            FreeSpaceScanService.stopService(context);
        }
    }
}
