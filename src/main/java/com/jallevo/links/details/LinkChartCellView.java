package com.jallevo.links.details;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.jallevo.R;
import com.jallevo.links.model.ChartType;
import com.jallevo.utils.SizeConversionUtils;
import com.jallevo.utils.ThemeUtils;
import com.jallevo.widget.LongTypeEvaluator;

import java.util.Arrays;

/**
 * {@link android.widget.TextView} implementation that displays statistic info for a {@link com.jallevo.links.model.LinkStats} entry and internally animates changes of it's value.
 */
public class LinkChartCellView extends AppCompatTextView {

    /**
     * The default value used to animate between value changes.
     */
    public static final long VALUE_ANIM_DURATION = 200;

    private static final Interpolator VALUE_ANIM_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    private ValueAnimator maxValueAnimator;
    private ValueAnimator valueAnimator;
    private final ValueAnimator.AnimatorUpdateListener valueAnimUpdateListener;
    private final ValueAnimator.AnimatorUpdateListener maxValueAnimUpdateListener;

    private int paddingStart;
    private int paddingEnd;
    private int maxTextWidthEms;
    private boolean isInLandscape;
    /**
     * The value currently drawn. It lags finalValue while an animation runs, and new value
     * animations start from it.
     */
    private long animatedValue;
    private long maxValue;
    /**
     * The rounded scale ceiling that bar length is measured against, derived from maxValue in
     * setMaxValueInternal.
     */
    private long maxChartValue;
    private long finalValue;
    private long finalMaxValue;
    private ChartType mode;
    private float margin;
    private float textSize;

    private Paint bluePaint;
    private Rect maxTextBounds;
    private Rect actualTextBounds;
    private String text = "";

    public LinkChartCellView(Context context) {
        this(context, null);
    }

    public LinkChartCellView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkChartCellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mode = ChartType.VIEWS;
        // Created once and attached to each new animator.
        valueAnimUpdateListener = animation -> setValueInternal((long) animation.getAnimatedValue());
        maxValueAnimUpdateListener = animation -> setMaxValueInternal((long) animation.getAnimatedValue());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LinkChartCellView, defStyle, 0);
        try {
            int s = R.styleable.LinkChartCellView_textPaddingStart;
            int e = R.styleable.LinkChartCellView_textPaddingEnd;
            int m = R.styleable.LinkChartCellView_android_maxEms;
            paddingStart = (int) (a.getDimension(s, 0));
            paddingEnd = (int) (a.getDimension(e, 0));
            maxTextWidthEms = a.getInt(m, 0);
        } finally {
            a.recycle();
        }
        // Orientation is read once at construction. Landscape draws vertical bars rising from the
        // bottom with the label above; portrait draws horizontal bars from the left with the label
        // after them.
        isInLandscape = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        bluePaint = new Paint();
        bluePaint.setColor(ThemeUtils.resolveColorAttribute(getContext(), android.R.attr.colorPrimary));
        maxTextBounds = new Rect();
        actualTextBounds = new Rect();
        margin = getResources().getDimension(R.dimen.link_chart_land_cell_margin);
        textSize = getPaint().getTextSize();
        setMode(mode);
        // The TextView's own text stays empty; the label is drawn in onDraw from the text field.
        setText("");
    }

    private String formattedStringValueForMode(long value) {
        // A zero value has no label. onDraw also skips zero, so a zero entry draws nothing.
        if (value == 0) {
            return "";
        }

        switch (mode) {
            case TRAFFIC:
                return SizeConversionUtils.processSpaceText(value);
            case VIEWS:
            case DOWNLOADS:
                return SizeConversionUtils.processNumericUnits(value);
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * TRAFFIC is scaled in steps of 1024, counts in steps of 1000.
     */
    private static int getBaseUnit(ChartType mode) {
        switch (mode) {
            case TRAFFIC:
                return 1024;
            case VIEWS:
            case DOWNLOADS:
                return 1000;
            default:
                throw new IllegalStateException();
        }
    }

    private void setValueInternal(long value) {
        animatedValue = value;
        text = formattedStringValueForMode(value);
        updateActualTextBounds();
        invalidate();
    }

    private void updateActualTextBounds() {
        getPaint().getTextBounds(text, 0, text.length(), actualTextBounds);
    }

    private void updateMaxTextBounds() {
        // Reserves room for maxEms 'm' glyphs as the widest possible label. With maxEms 0, the
        // reserved bounds are empty.
        char[] maxText = new char[maxTextWidthEms];
        Arrays.fill(maxText, 'm');
        String text = new String(maxText);
        getPaint().getTextBounds(text, 0, text.length(), maxTextBounds);
    }

    /**
     * Removes any animation that was started by calling {@link #setMaxValue(long, boolean)} method.
     *
     * Removes all ongoing animation callbacks.
     */
    public void cancelMaxValueAnimation() {
        if (maxValueAnimator != null) {
            maxValueAnimator.cancel();
            maxValueAnimator = null;
        }
    }

    /**
     * Removes any animation that was started by calling {@link #setValue(long, boolean)} method.
     *
     * Removes all ongoing animation callbacks.
     */
    public void cancelValueAnimation() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }

    /**
     * Returns the final maximum value used to draw the data bars.
     */
    public long getMaxValue() {
        return finalMaxValue;
    }

    /**
     * Returns the final value (text) to be displayed on this view.
     *
     * @see #setValue(long, boolean)
     */
    public long getValue() {
        return finalValue;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animatedValue > 0) {
            // Bar length is the view's extent minus the reserved label room and both paddings.
            int heightOrWidth = isInLandscape
                    ? getHeight() - maxTextBounds.height() - paddingEnd - paddingStart
                    : getWidth() - ((maxTextBounds.width() + paddingEnd) + paddingStart);
            // A 1% floor keeps small non-zero values visible. For example, 5 against a scale of
            // 10000 still gets 1% of the length.
            int widthOrHeight = (int) (heightOrWidth * Math.max(0.01f, (float) animatedValue / maxChartValue));
            int left = isInLandscape
                    ? (int) margin
                    : 0;
            int top = isInLandscape
                    ? getHeight() - widthOrHeight
                    : 0;

            int right = isInLandscape
                    ? (int) (getWidth() - margin)
                    : widthOrHeight;
            int bottom = getHeight();

            canvas.drawRect(left, top, right, bottom, bluePaint);

            if (isInLandscape) {
                // Centered horizontally, paddingStart above the bar top.
                canvas.drawText(text, getWidth() / 2 - actualTextBounds.width() / 2, top - paddingStart, getPaint());
            } else {
                // Placed paddingStart after the bar end, vertically centered.
                canvas.drawText(text, widthOrHeight + paddingStart, getHeight() / 2 + actualTextBounds.height() / 2, getPaint());
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Multiplies the text size read at construction by (w - 8·margin)/w; for example, w=200 and
        // margin=10 give 0.6×. Each size change applies the factor to that original size.
        getPaint().setTextSize(textSize * (getWidth() - margin * 8) / getWidth());
        // Both bounds depend on the text size, so they are remeasured after it changes.
        updateActualTextBounds();
        updateMaxTextBounds();
    }

    /**
     * Same as {@link #setMaxValue(long, boolean)} with animated set to false.
     */
    public void setMaxValue(long value) {
        setMaxValue(value, false);
    }

    public void setMaxValueInternal(long value) {
        this.maxValue = value;

        // Rounds the scale up to its leading digit: exponent = 10^floor(log10(x)) and result =
        // ceil(x/exponent)·exponent. For example, x=347 gives exponent 100 and a result of 400.
        // The result is then multiplied by baseUnit raised to the integer log of maxValue in that
        // base.
        int baseUnit = getBaseUnit(mode);
        double maxLandValue = SizeConversionUtils.roundDownToUnit(maxValue, baseUnit);
        double ten = 10d;
        // Clamping to at least 1 covers inputs below 1, including zero, where log10 is negative
        // infinity.
        double exponent = Math.max(1d, Math.pow(ten, Math.floor(Math.log10(maxLandValue))));
        double temp = Math.ceil(maxLandValue / exponent);
        temp = (int) (temp * exponent);
        double pow = Math.pow(baseUnit, (int) SizeConversionUtils.log(maxValue, baseUnit));
        temp *= pow;
        maxChartValue = (long) temp;
        invalidate();
    }

    /**
     * Sets the {@link ChartType} to be used to format the value text.
     */
    public void setMode(ChartType mode) {
        this.mode = mode;
    }

    /**
     * Same as {@link #setValue(long, boolean)} with animated set to false.
     */
    public void setValue(long value) {
        setValue(value, false);
    }

    /**
     * Sets the scaling maximum value. Any value displayed using this view is interpreted as a ratio with this value.
     * If animated is true an animation is started to set the max value, otherwise this operation is performed instantly.
     * This method may set maxValue to to value adjusted for the best representation on screen.
     *
     * @param animated {@code true} if the value change should be animated.
     */
    public void setMaxValue(long value, boolean animated) {
        // Cancelled first so a running animation cannot overwrite the new target.
        cancelMaxValueAnimation();
        this.finalMaxValue = value;
        if (animated && finalMaxValue != 0) {
            // Animates from the current internal max, so an interrupted animation continues from
            // the drawn scale. A zero target is applied instantly.
            maxValueAnimator = ValueAnimator.ofObject(LongTypeEvaluator.getInstance(), maxValue, finalMaxValue);
            maxValueAnimator.setInterpolator(VALUE_ANIM_INTERPOLATOR);
            maxValueAnimator.setDuration(VALUE_ANIM_DURATION);
            maxValueAnimator.addUpdateListener(maxValueAnimUpdateListener);
            maxValueAnimator.start();
        } else {
            setMaxValueInternal(value);
        }
    }

    /**
     * Sets the value to be displayed by this view with an optional animation.
     */
    public void setValue(long value, boolean animated) {
        cancelValueAnimation();
        this.finalValue = value;
        if (animated && finalValue != 0) {
            // Starts from the drawn value, so an interrupted animation continues smoothly. A zero
            // target is applied instantly.
            valueAnimator = ValueAnimator.ofObject(LongTypeEvaluator.getInstance(), animatedValue, finalValue);
            valueAnimator.setInterpolator(VALUE_ANIM_INTERPOLATOR);
            valueAnimator.setDuration(VALUE_ANIM_DURATION);
            valueAnimator.addUpdateListener(valueAnimUpdateListener);
            valueAnimator.start();
        } else {
            setValueInternal(value);
        }
    }

}
