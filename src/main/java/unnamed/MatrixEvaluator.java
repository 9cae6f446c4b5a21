/*
 * Animator TypeEvaluator that blends two Matrix values linearly, entry by entry, across all nine
 * values.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator<Matrix>
{

    /**
     * Scratch storage reused on every call, so evaluate allocates nothing.
     */
    public final float[] mTempStartValues = new float[9];
    public final float[] mTempEndValues = new float[9];
    public final Matrix mTempMatrix = new Matrix();

    @Override
    public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue)
    {
        startValue.getValues(mTempStartValues);
        endValue.getValues(mTempEndValues);
        for (int i = 0; i < 9; i++)
        {
            float diff = mTempEndValues[i] - mTempStartValues[i];
            // Example: start 1, end 3, fraction 0.25 gives 1.5. Each index is read before being
            // overwritten.
            mTempEndValues[i] = mTempStartValues[i] + (fraction * diff);
        }
        mTempMatrix.setValues(mTempEndValues);
        // The same matrix is returned each time; copy it to keep a value past the next evaluate.
        return mTempMatrix;
    }
}
