package unnamed;

public final class SaverHolder implements ieb {
   public static final Companion Companion = new Companion((fu3) null);
   public static final int SIZE = 8;
   /**
    * Shared singleton action. It calls D0 on the host only when o1 returns true.
    */
   public static final bg6<SaverHolder, eng> SAVER = AutoStopAction.INSTANCE;
   public final e1b host;

   public SaverHolder(e1b host) {
      super();
      this.host = host;
   }

   public final e1b getHost() {
      return this.host;
   }

   @Override
   public boolean o1() {
      // Result depends entirely on the host's current q() state and is checked again on each call.
      return this.host.q().A2();
   }

   public static final bg6 access$getSAVER$cp() {
      return SAVER;
   }

   public static final class Companion {
      public Companion() {
      }

      public final bg6<SaverHolder, eng> getSaver() {
         return SaverHolder.access$getSAVER$cp();
      }

      public Companion(fu3 marker) {
         this();
      }
   }
}
