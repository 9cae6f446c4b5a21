/*
 * Interpolates linearly between two Long values for property animators, through one shared
 * stateless instance.
 */
package com.jallevo.widget;

import android.animation.TypeEvaluator;

public class LongTypeEvaluator implements TypeEvaluator<Long>{

    private static TypeEvaluator<Long> instance = new LongTypeEvaluator();

    public static synchronized TypeEvaluator<Long> getInstance(){
        return instance;
    }

    @Override
    public Long evaluate(float fraction, Long startValue, Long endValue) {
        // The value is computed in double and then truncated toward zero. For example, fraction
        // 0.5 from 0 to 5 gives 2.5, which becomes 2.
        return (long) ((startValue + (double)fraction * (endValue-startValue)));
    }
}
