/*
 * Runnable that, for a completed Task, reports cancellation, the continuation's failure, or its
 * result through the static accessors on the zzd source.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.zzd;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.Objects;

public final class TaskCompletionRunnable implements Runnable {
  public final zzd source;

  public final Task task;

  public TaskCompletionRunnable(zzd source, Task task) {
    this.task = task;
    this.source = (zzd) Objects.requireNonNull(source);
  }

  @Override
  public final void run() {
    // A cancelled task skips the continuation and only signals cancellation.
    if (this.task.isCanceled()) {
      zzd.zzb(source).zzc();
      return;
    }

    Object result;
    try {
      result = (Object) zzd.zza(source).then(task);
    } catch (RuntimeExecutionException e) {
      // Unwraps the task's original Exception; a cause that is not an Exception is reported as the
      // wrapper itself.
      if (e.getCause() instanceof Exception) {
        zzd.zzb(this.source).zza((Exception) e.getCause());
      } else {
        zzd.zzb(this.source).zza(e);
      }
      return;
    } catch (Exception e) {
      zzd.zzb(this.source).zza(e);
      return;
    }

    // Reached only when then returned without throwing.
    zzd.zzb(this.source).zzb(result);
  }
}
