package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class VisionLogger {
  public final snf logger;
  public final AtomicLong lastLogTime = new AtomicLong(-1);

  public VisionLogger(Context context, String component) {
    this.logger =
        rnf.b(
            context,
            tnf.a()
                .b("mlkit:vision")
                .a());
  }

  public static VisionLogger create(Context context) {
    return new VisionLogger(context, "mlkit:vision");
  }

  // Logs at most once every 30 minutes.
  public final synchronized void logEvent(int eventCode, int uid, long latencyMs, long us) {
    // elapsedRealtime is monotonic, so wall-clock changes do not move the 30-minute window.
    final long now = SystemClock.elapsedRealtime();
    // A value of -1 means nothing has been recorded yet, so the first call proceeds. A gap of
    // exactly 30 minutes is still suppressed.
    if (this.lastLogTime.get() != -1
        && (now - this.lastLogTime.get()) <= TimeUnit.MINUTES.toMillis(30)) {
      return;
    }

    // lastLogTime is set only inside the d() callback. Until that callback runs, later calls are
    // not throttled.
    this.logger
        .a(
            new qnf(
                0,
                Arrays.asList(
                    new w6a(
                        24335,
                        uid,
                        0,
                        latencyMs,
                        us,
                        null,
                        null,
                        0,
                        -1))))
        .d(unused -> lastLogTime.set(now));
  }
}
