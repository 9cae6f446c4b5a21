/*
 * Map expression that multiplies a numeric expression by the context's sp or em scale, chosen by
 * the stored TextUnit type, when compiled. The companion splits a TextUnit into a float literal
 * and its type. equals, hashCode and toString treat that pair as a value.
 */
package unnamed;

import dev.sargunv.maplibrecompose.expressions.ast.FloatLiteral;
import dev.sargunv.maplibrecompose.expressions.dsl.MathKt;
import dev.sargunv.maplibrecompose.expressions.ast.CompiledExpression;
import dev.sargunv.maplibrecompose.expressions.ast.ExpressionContext;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import dev.sargunv.maplibrecompose.expressions.dsl.Expression;

public final class TextUnitCalculation implements Expression<Object> {
   /**
    * Unscaled numeric expression, multiplied by the unit scale at compile time.
    */
   public final Expression<Object> calculation;
   /**
    * Packed TextUnitType value, compared only through the TextUnitType helpers.
    */
   public final long unitType;
   public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
   public static final int SIZE = 8;

   /**
    * No type check here; an unsupported type fails only later, in compile.
    */
   public TextUnitCalculation(Expression<Object> calculation, long unitType) {
      this.calculation = calculation;
      this.unitType = unitType;
   }

   public TextUnitCalculation(Expression calculation, long unitType, DefaultConstructorMarker marker) {
      this(calculation, unitType);
   }

   @Override
   public <X> Expression<X> cast() {
      // Uses the interface's default cast.
      return Expression.super.cast();
   }

   @Override
   public CompiledExpression<Object> compile(ExpressionContext context) {
      long type = this.unitType;
      TextUnitType.Companion types = TextUnitType.Companion;
      Expression<Object> unitCalculation;
      // Only the types from getSp and getEm are accepted. Any other type throws
      // IllegalStateException here.
      if (TextUnitType.equals-impl0(type, types.getSp-UIouoOA())) {
         unitCalculation = context.getSpScale();
      } else if (TextUnitType.equals-impl0(type, types.getEm-UIouoOA())) {
         unitCalculation = context.getEmScale();
      } else {
         throw new IllegalStateException("Unrecognized TextUnitType: " + TextUnitType.toString-impl(type));
      }

      // Example: a literal 14 with type sp compiles to 14 times the context's sp scale, built with
      // the same context and cast to Object.
      return MathKt.times(this.calculation, unitCalculation).compile(context).cast();
   }

   @Override
   public void visit(Function1<? super Expression<?>, Unit> block) {
      // Pre-order: block sees this node first, then every node of the wrapped calculation.
      block.invoke(this);
      this.calculation.visit(block);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextUnitCalculation)) {
         return false;
      } else {
         TextUnitCalculation otherCalculation = (TextUnitCalculation)other;
         // Both parts must match, so 14 sp and 14 em are not equal.
         if (!Intrinsics.areEqual(this.calculation, otherCalculation.calculation)) {
            return false;
         } else {
            return TextUnitType.equals-impl0(this.unitType, otherCalculation.unitType);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the same two parts that equals compares, so equal instances share a hash.
      return this.calculation.hashCode() * 31 + TextUnitType.hashCode-impl(this.unitType);
   }

   @Override
   public String toString() {
      Expression<Object> value = this.calculation;
      String type = TextUnitType.toString-impl(this.unitType);
      // Example output: TextUnitCalculation(value=..., type=Sp).
      return "TextUnitCalculation(value=" + value + ", type=" + type + ")";
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Despite the name, the argument is any packed TextUnit, em included.
       */
      public final TextUnitCalculation create(long sp) {
         // The unit type is read with TextUnit.getType and the value with TextUnit.getValue. The unspecified type
         // TextUnitType.Unspecified is rejected.
         long type = TextUnit.getType-UIouoOA(sp);
         if (TextUnitType.equals-impl0(type, TextUnitType.Companion.getUnspecified-UIouoOA())) {
            throw new IllegalArgumentException("TextUnit type must be specified");
         } else {
            // The value becomes a FloatLiteral, so 14 sp yields literal 14 with type sp.
            return new TextUnitCalculation(FloatLiteral.Companion.of(TextUnit.getValue-impl(sp)), TextUnit.getType-UIouoOA(sp), (DefaultConstructorMarker)null);
         }
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
