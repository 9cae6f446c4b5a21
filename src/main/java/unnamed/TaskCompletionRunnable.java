package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.Objects;

public final class TaskCompletionRunnable implements Runnable {
  public final s7i source;

  public final wlf task;

  public TaskCompletionRunnable(s7i source, wlf task) {
    this.task = task;
    this.source = (s7i) Objects.requireNonNull(source);
  }

  @Override
  public final void run() {
    // When m() is true, the source is resolved through v() and the continuation is never called.
    if (this.task.m()) {
      source.c().v();
      return;
    }

    Object result;
    try {
      result = (Object) source.b().a(task);
    } catch (RuntimeExecutionException e) {
      // Unwraps the cause so the original exception is reported. A cause that is not an Exception
      // keeps the wrapper.
      if (e.getCause() instanceof Exception) {
        this.source.c().t((Exception) e.getCause());
      } else {
        this.source.c().t(e);
      }
      return;
    } catch (Exception e) {
      this.source.c().t(e);
      return;
    }

    this.source.c().r(result);
  }
}
