/*
 * Text view that fixes its style in code: the Material medium appearance, the app's black color
 * and SetDP's dp5 padding on every side.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.SetDP;

public class TextViewBlack extends AppCompatTextView {

    public TextViewBlack(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applied before the color so the explicit setTextColor overrides the appearance's color.
        setTextAppearance(context, android.R.style.TextAppearance_Material_Medium);
        setTextColor(context.getResources().getColor(R.color.black));
        SetDP setDP = new SetDP(getContext());
        setPadding(setDP.dp5,setDP.dp5, setDP.dp5, setDP.dp5);
    }
}
