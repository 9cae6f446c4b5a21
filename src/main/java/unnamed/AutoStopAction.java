package unnamed;

public final class AutoStopAction extends tz7 implements bg6 {
   public static final AutoStopAction INSTANCE = new AutoStopAction();

   public AutoStopAction() {
      super(1);
   }

   public final void invoke(SaverHolder holder) {
      if (holder.o1()) {
         holder.getHost().D0();
      }
   }

   @Override
   public Object invoke(Object holder) {
      invoke((SaverHolder) holder);
      return eng.a;
   }
}
