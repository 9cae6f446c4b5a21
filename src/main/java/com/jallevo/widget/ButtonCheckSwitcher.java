package com.jallevo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jallevo.base.R;

/**
 * A view which displays either a button or a check.
 * When set in button mode the text of the button can be set via the XML.
 * When set in Check mode the view will display a check at the desired position (based on the padding)
 * The mode can be set via a call to {@link #setMode(ButtonCheckSwitcher.Mode)}
 */
public class ButtonCheckSwitcher extends FrameLayout {

    private Button button;
    private ImageView check;

    public enum Mode {
        Button,
        Check;
    }

    private Mode mode;

    private int checkPaddingEnd;

    private String buttonText;

    public ButtonCheckSwitcher(Context context) {
        this(context, null);
    }

    public ButtonCheckSwitcher(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonCheckSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ButtonCheckSwitcher);
        // A failed read is only logged, and construction continues. Fields not yet read keep 0 and
        // null.
        try{
            // Falls back to -1 when the attribute is absent, and that value becomes the check's
            // end padding below.
            checkPaddingEnd = a.getDimensionPixelSize(R.styleable.ButtonCheckSwitcher_checkPaddingEnd, -1);
            buttonText = a.getString(R.styleable.ButtonCheckSwitcher_buttonText);
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Recycled in finally so the array is released even when reading fails.
            a.recycle();
        }

        // Attached to this view, so both children found below must exist in this layout.
        LayoutInflater.from(context).inflate(R.layout.button_check_switcher, this, true);
        button = (Button) findViewById(R.id.verify_btn);
        button.setText(buttonText);
        check = (ImageView) findViewById(R.id.verified_email_check);


        // Only the end padding is replaced. Using relative padding lets it follow the layout
        // direction.
        ViewCompat.setPaddingRelative(check,
                ViewCompat.getPaddingStart(check),
                check.getPaddingTop(),
        checkPaddingEnd,
        check.getPaddingBottom());
    }

    /**
     * Until the first call, visibility comes from the layout. Any value other than Button,
     * including null, shows the check.
     */
    public void setMode(Mode mode){
        this.mode = mode;

        if(mode == Mode.Button) {
            button.setVisibility(VISIBLE);
            check.setVisibility(GONE);

        }else {
            button.setVisibility(GONE);
            check.setVisibility(VISIBLE);
        }
    }

    public void setButtonClickListener(View.OnClickListener listener){
        button.setOnClickListener(listener);
    }
}
