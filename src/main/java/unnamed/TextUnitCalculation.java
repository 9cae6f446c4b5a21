package unnamed;

/**
 * Pairs a calculation with a text unit type. Evaluation combines it with the unit calculation the
 * context supplies for that type.
 */
public final class TextUnitCalculation implements of5<Object> {
   public final of5<Object> calculation;
   public final long unitType;
   public static final Companion Companion = new Companion((fu3) null);
   public static final int SIZE = 8;

   public TextUnitCalculation(of5<Object> calculation, long unitType) {
      this.calculation = calculation;
      this.unitType = unitType;
   }

   public TextUnitCalculation(of5 calculation, long unitType, fu3 marker) {
      this(calculation, unitType);
   }

   @Override
   public <X> of5<X> a() {
      return of5.super.a();
   }

   @Override
   public xt1<Object> b(pf5 context) {
      long type = this.unitType;
      j1g.a types = j1g.b;
      of5<Object> unitCalculation;
      // Only the types from types.b() and types.a() are accepted. Any other type throws
      // IllegalStateException here.
      if (j1g.g(type, types.b())) {
         unitCalculation = context.c();
      } else if (j1g.g(type, types.a())) {
         unitCalculation = context.b();
      } else {
         throw new IllegalStateException("Unrecognized TextUnitType: " + j1g.i(type));
      }

      return w09.b(this.calculation, unitCalculation).b(context).a();
   }

   @Override
   public void c(bg6<? super of5<?>, eng> block) {
      // Visits this node before its inner calculation, so traversal is pre-order.
      block.invoke(this);
      this.calculation.c(block);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextUnitCalculation)) {
         return false;
      } else {
         TextUnitCalculation otherCalculation = (TextUnitCalculation)other;
         if (!po7.c(this.calculation, otherCalculation.calculation)) {
            return false;
         } else {
            return j1g.g(this.unitType, otherCalculation.unitType);
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses the same two fields as equals, so equal instances hash alike.
      return this.calculation.hashCode() * 31 + j1g.h(this.unitType);
   }

   @Override
   public String toString() {
      of5<Object> value = this.calculation;
      String type = j1g.i(this.unitType);
      return "TextUnitCalculation(value=" + value + ", type=" + type + ")";
   }

   public static final class Companion {
      public Companion() {
      }

      public final TextUnitCalculation create(long sp) {
         // The unit type is read with f1g.g and the value with f1g.h. The unspecified type
         // j1g.b.c() is rejected.
         long type = f1g.g(sp);
         if (j1g.g(type, j1g.b.c())) {
            throw new IllegalArgumentException("TextUnit type must be specified");
         } else {
            return new TextUnitCalculation(p36.b.a(f1g.h(sp)), f1g.g(sp), (fu3)null);
         }
      }

      public Companion(fu3 marker) {
         this();
      }
   }
}
