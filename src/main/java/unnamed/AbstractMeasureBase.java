package unnamed;

public abstract class AbstractMeasureBase extends uaa.c implements c28 {
   public static final int FLAGS = uaa.c.L;

   @Override
   public int v(ho7 scope, fo7 measurable, int height) {
      return measurable.S(height);
   }

   @Override
   public int F(ho7 scope, fo7 measurable, int height) {
      return measurable.g0(height);
   }

   @Override
   public int h(ho7 scope, fo7 measurable, int width) {
      return measurable.c0(width);
   }

   @Override
   public int o(ho7 scope, fo7 measurable, int width) {
      return measurable.o(width);
   }
}
