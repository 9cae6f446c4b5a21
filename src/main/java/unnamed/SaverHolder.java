package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.OwnerScope;

public final class SaverHolder implements OwnerScope {
   public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
   public static final int SIZE = 8;
   /**
    * Shared singleton action. It calls onObservedReadsChanged on the host only when isValidOwnerScope returns true.
    */
   public static final Function1<SaverHolder, Unit> SAVER = AutoStopAction.INSTANCE;
   public final ObserverModifierNode host;

   public SaverHolder(ObserverModifierNode host) {
      super();
      this.host = host;
   }

   public final ObserverModifierNode getHost() {
      return this.host;
   }

   @Override
   public boolean isValidOwnerScope() {
      // Result depends entirely on the host's current getNode() state and is checked again on each call.
      return this.host.getNode().isAttached();
   }

   public static final Function1 access$getSAVER$cp() {
      return SAVER;
   }

   public static final class Companion {
      public Companion() {
      }

      public final Function1<SaverHolder, Unit> getSaver() {
         return SaverHolder.access$getSAVER$cp();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
