/*
 * Singleton one-argument function that tells a SaverHolder's host its observed reads changed, but
 * only while the holder reports a valid owner scope. The Object overload casts its argument and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AutoStopAction extends Lambda implements Function1 {
   public static final AutoStopAction INSTANCE = new AutoStopAction();

   public AutoStopAction() {
      super(1);
   }

   public final void invoke(SaverHolder holder) {
      // The check reads the host node's attached state, so a detached host is never notified.
      if (holder.isValidOwnerScope()) {
         holder.getHost().onObservedReadsChanged();
      }
   }

   @Override
   public Object invoke(Object holder) {
      invoke((SaverHolder) holder);
      return Unit.INSTANCE;
   }
}
