/*
 * A vertical settings header that inflates its own layout into itself and shows a label taken from
 * the headerText XML attribute. Calling setHeaderText can replace that label later.
 */
package com.jallevo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevo.base.R;

public class SettingsSectionHeader extends LinearLayout {

    private TextView labelTextView;

    public SettingsSectionHeader(Context context) {
        this(context, null);
    }

    public SettingsSectionHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingsSectionHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);

        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.SettingsSectionHeader, defStyle, 0
        );

        // Null when the attribute is absent; setText(null) then leaves the label empty.
        final String headerText = a.getString(R.styleable.SettingsSectionHeader_headerText);
        a.getBoolean(R.styleable.SettingsSectionHeader_showBottomDivider, true);
        // Recycle only after all reads, since the TypedArray may not be used afterwards.
        a.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.settings_section_header, this, true);

        // The inflated layout must contain a headerText TextView, or this lookup returns null and
        // the following setText throws.
        labelTextView = (TextView)findViewById(R.id.headerText);
        labelTextView.setText(headerText);
    }

    public void setHeaderText(CharSequence text) {
        labelTextView.setText(text);
    }
}
