/*
 * Builds a vertical overlay panel whose title, two info lines, image, button label and background
 * come from XML attributes. The constructor reads every attribute, recycles the array, inflates
 * the overlay layout into itself, and then copies the values onto the child views.
 */
package com.jallevo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevo.base.R;

public class OverlayCustomLayout extends LinearLayout {
    public OverlayCustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OverlayCustomLayout);

        String titleText = array.getString(R.styleable.OverlayCustomLayout_overlay_title);
        String infoText1 = array.getString(R.styleable.OverlayCustomLayout_info_text_1);
        String infoText2 = array.getString(R.styleable.OverlayCustomLayout_info_text_2);
        String buttonText = array.getString(R.styleable.OverlayCustomLayout_button_text);

        Drawable overlayImage = array.getDrawable(R.styleable.OverlayCustomLayout_overlay_image);
        // Falls back to transparent when background_color is absent; missing strings and the
        // drawable come back as null instead.
        int backgroundColor = array.getColor(R.styleable.OverlayCustomLayout_background_color, Color.TRANSPARENT);

        // Recycled only once every value has been read, because the array must not be used after
        // this call.
        array.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns the root, so view is this layout itself and the
        // background color covers the whole overlay.
        View view = inflater.inflate(R.layout.overlay_layout, this, true);
        view.setBackgroundColor(backgroundColor);

        TextView title = (TextView) view.findViewById(R.id.title);
        TextView infoText1View = (TextView) view.findViewById(R.id.warning_text1);
        TextView infoText2View = (TextView) view.findViewById(R.id.warning_text2);
        ImageView overlayImageView = (ImageView) view.findViewById(R.id.warning_image);
        Button button = (Button) view.findViewById(R.id.hide_overlay_button);

        title.setText(titleText);
        infoText1View.setText(infoText1);
        // TextUtils.isEmpty treats null and "" alike, so leaving out info_text_1, for example,
        // hides that line with GONE and it takes no space.
        infoText1View.setVisibility(TextUtils.isEmpty(infoText1) ? GONE : VISIBLE);
        infoText2View.setText(infoText2);
        infoText2View.setVisibility(TextUtils.isEmpty(infoText2) ? GONE : VISIBLE);
        overlayImageView.setImageDrawable(overlayImage);
        button.setText(buttonText);
    }
}
