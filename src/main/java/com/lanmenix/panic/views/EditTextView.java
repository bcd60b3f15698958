/*
 * Multi-line auto-complete text field whose colours follow the color_theme preference.
 * black_accent gives a dark gray background with white text and light gray hints, and any other
 * value, including the default, gives an off-white background with black text and gray hints.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.PrefUtil;
import com.lanmenix.panic.utilities.SetDP;

public class EditTextView extends AppCompatAutoCompleteTextView {
    public EditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        SetDP setDP = new SetDP(getContext());
        String theme = PrefUtil.getStringPrefsDefault("color_theme", "default", context);
        // equalsIgnoreCase lets a stored value that differs only in letter case still select the
        // dark colours.
        if(theme.equalsIgnoreCase("black_accent")){
            setBackgroundColor(Color.DKGRAY);
            setTextColor(Color.WHITE);
            setHintTextColor(Color.LTGRAY);
        }else{
            setBackgroundColor(getResources().getColor(R.color.off_white_very_light));
            setTextColor(Color.BLACK);
            setHintTextColor(Color.GRAY);
        }
        // This single-argument setTextSize is in sp, so it scales with the user's font setting,
        // unlike the pixel sizes used by the button views.
        setTextSize(18);
        setPadding(setDP.dp10, setDP.dp10, setDP.dp10, setDP.dp10);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

    }
}
