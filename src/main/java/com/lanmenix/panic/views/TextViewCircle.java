/*
 * Large bold text view whose text color and circular background both come from ColorSetter for the
 * given context, padded with SetDP's dp20 on each side.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.SetDP;

public class TextViewCircle extends AppCompatTextView {

    public TextViewCircle(Context context, AttributeSet attrs) {
        super(context, attrs);

        setTextAppearance(context, android.R.style.TextAppearance_Material_Large);
        // getDarkColorId yields a color resource id, which is resolved to an actual color on the
        // next line.
        int color = ColorSetter.getDarkColorId(context);
        setTextColor(context.getResources().getColor(color));
        setTypeface(null, Typeface.BOLD);
        // setBackgroundCircle likewise returns a drawable resource id that is looked up here.
        setBackground(getResources().getDrawable(ColorSetter.setBackgroundCircle(context)));
        SetDP setDP = new SetDP(getContext());
        setPadding(setDP.dp20,setDP.dp20, setDP.dp20, setDP.dp20);
    }
}
