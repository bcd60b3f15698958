/*
 * Centered italic white text view using the Material medium appearance and dp5 padding on each
 * side.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.SetDP;

public class TextViewLightItalics extends AppCompatTextView {

    public TextViewLightItalics(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextAppearance(context, android.R.style.TextAppearance_Material_Medium);
        setTextColor(getResources().getColor(R.color.white));
        SetDP setDP = new SetDP(getContext());
        setPadding(setDP.dp5,setDP.dp5, setDP.dp5, setDP.dp5);
        // A null typeface with ITALIC makes Android use its default family in italic style.
        setTypeface(null, Typeface.ITALIC);
        // Centers the text both horizontally and vertically within the view's bounds.
        setGravity(Gravity.CENTER);
    }
}
