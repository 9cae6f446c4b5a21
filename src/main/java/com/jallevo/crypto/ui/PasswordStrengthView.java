/*
 * Draws a horizontal password strength bar whose filled length is the strength as a percentage of
 * the view width, with the fill colour picked from three bands. A one-pixel gray line is drawn
 * along the top first, then the coloured fill over it. setPasswordStrength stores the value and
 * requests a redraw.
 */
package com.jallevo.crypto.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.jallevo.base.R;

public class PasswordStrengthView extends View {
    /**
     * Static, so every constructor call overwrites them and all instances share the last loaded
     * colours.
     */
    private static int weakPasswordColor;
    private static int mediumPasswordColor;
    private static int strongPasswordColor;
    private static int grayColor;

    private Paint paint;
    private int strength;

    public PasswordStrengthView(Context context) {
        this(context, null);
    }

    public PasswordStrengthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordStrengthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strength = 0;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        weakPasswordColor = ContextCompat.getColor(context, R.color.password_strength_weak);
        mediumPasswordColor = ContextCompat.getColor(context, R.color.password_strength_medium);
        strongPasswordColor = ContextCompat.getColor(context, R.color.password_strength_strong);
        grayColor = ContextCompat.getColor(context, R.color.password_gray);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(grayColor);
        canvas.save();
        // In right-to-left layouts the canvas is turned 180 degrees about the centre, so the fill
        // grows from the right edge; save and restore keep the rotation from leaking into later
        // drawing.
        if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            canvas.rotate(180, getWidth() / 2, getHeight() / 2);
        }
        canvas.drawRect(0, 0, getWidth(), 1, paint);
        paint.setColor(getProgressColor(strength));
        // Integer arithmetic: strength 50 on a 300 px wide view fills 50 * 300 / 100 = 150 px;
        // strength 0 draws nothing.
        canvas.drawRect(0, 0, strength * getWidth() / 100, getHeight(), paint);
        canvas.restore();
    }

    public void setPasswordStrength(int strength) {
        this.strength = strength;
        invalidate();
    }

    public int getStrength() {
        return strength;
    }

    /**
     * Bands: 0 to 33 weak, 34 to 66 medium, 67 and above strong; for example 33 is weak and 34 is
     * medium.
     */
    private static int getProgressColor(int strength) {
        if (strength < 34) {
            return weakPasswordColor;
        } else if (strength < 67) {
            return mediumPasswordColor;
        } else {
            return strongPasswordColor;
        }
    }
}
