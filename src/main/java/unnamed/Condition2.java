/*
 * Holds one branch of a conditional expression as an immutable pair: a test expression and the
 * output expression it selects. Equality, hashing and the text form are based on the two values.
 */
package unnamed;

import dev.sargunv.maplibrecompose.expressions.dsl.Expression;
import kotlin.jvm.internal.Intrinsics;

public final class Condition2<T> {
    public final Expression<Object> test;
    public final Expression<T> output;

    public Condition2(Expression<Object> test, Expression<? extends T> output) {
        Intrinsics.checkNotNullParameter(test, "test");
        Intrinsics.checkNotNullParameter(output, "output");
        this.test = test;
        // Unchecked cast from Expression<? extends T> to Expression<T>. Only the static type
        // changes; the stored object is the one passed in.
        this.output = (Expression<T>) output;
    }

    public final Expression<T> getOutput() {
        return this.output;
    }

    public final Expression<Object> getTest() {
        return this.test;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Condition2)) {
            return false;
        }
        object = (Condition2)object;
        if (!Intrinsics.areEqual(this.test, ((Condition2)object).test)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.output, ((Condition2)object).output)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both hashes with the usual 31 multiplier. No null check is needed because the
        // constructor rejects null for both fields, and equal pairs give equal hashes.
        return this.test.hashCode() * 31 + this.output.hashCode();
    }

    @Override
    public String toString() {
        // Prints the label Condition, for example Condition(test=..., output=...).
        return "Condition(test=" + this.test + ", output=" + this.output + ')';
    }
}
