/*
 * Auto-complete text field that switches between two shaped background drawables, with matching
 * text and hint colours, according to the color_theme preference, matching black_accent
 * case-insensitively.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.PrefUtil;

public class EditTextViewSummary extends AppCompatAutoCompleteTextView {
    public EditTextViewSummary(Context context, AttributeSet attrs) {
        super(context, attrs);
        String theme = PrefUtil.getStringPrefsDefault("color_theme", "default", context);
        if(theme.equalsIgnoreCase("black_accent")){
            // Unlike EditTextView, it uses drawable resources as backgrounds and sets no text
            // size, padding or input type of its own.
            setBackground(getResources().getDrawable(R.drawable.edit_text_shape_black));
            setTextColor(Color.WHITE);
            setHintTextColor(Color.LTGRAY);
        }else{
            setBackground(getResources().getDrawable(R.drawable.edit_text_shape));
            setTextColor(Color.BLACK);
            setHintTextColor(Color.GRAY);
        }
    }
}
