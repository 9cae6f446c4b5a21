/*
 * Sends telemetry for the ML Kit vision API through a TelemetryLoggingClient, wrapping each event
 * as one MethodInvocation in TelemetryData. A timestamp in lastLogTime gates calls: once it is
 * set, events within 30 minutes of it return without logging. The method is synchronized, so
 * concurrent callers on one instance check and log one at a time.
 */
package unnamed;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class VisionLogger {
  public final TelemetryLoggingClient logger;
  /**
   * -1 means no timestamp yet, so calls log until one is stored. Values are elapsedRealtime
   * milliseconds, unaffected by wall-clock changes.
   */
  public final AtomicLong lastLogTime = new AtomicLong(-1);

  public VisionLogger(Context context, String component) {
    this.logger =
        TelemetryLogging.getClient(
            context,
            TelemetryLoggingOptions.builder()
                .setApi("mlkit:vision")
                .build());
  }

  public static VisionLogger create(Context context) {
    return new VisionLogger(context, "mlkit:vision");
  }

  // Logs at most once every 30 minutes.
  public final synchronized void logEvent(int eventCode, int uid, long latencyMs, long us) {
    // Captured before logging so the stored timestamp is the attempt's time, not the time the
    // failure arrived.
    final long now = SystemClock.elapsedRealtime();
    // Example: timestamp 1,000,000 ms; a call at 2,500,000 is 1,500,000 ms later, within
    // 1,800,000, so it returns; a call at 2,900,000 logs.
    if (this.lastLogTime.get() != -1
        && (now - this.lastLogTime.get()) <= TimeUnit.MINUTES.toMillis(30)) {
      return;
    }

    // lastLogTime is set only inside the addOnFailureListener() callback. Until that callback runs, later calls are
    // not throttled.
    this.logger
        .log(
            new TelemetryData(
                0,
                Arrays.asList(
                    new MethodInvocation(
                        24335,
                        uid,
                        0,
                        latencyMs,
                        us,
                        null,
                        null,
                        0,
                        -1))))
        .addOnFailureListener(unused -> lastLogTime.set(now));
  }
}
