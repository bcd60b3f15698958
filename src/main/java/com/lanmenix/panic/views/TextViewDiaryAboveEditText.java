/*
 * Large bold white text view with dp15 padding on the top and both sides and none at the bottom.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.SetDP;

public class TextViewDiaryAboveEditText extends AppCompatTextView {

    public TextViewDiaryAboveEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextAppearance(context, android.R.style.TextAppearance_Material_Large);
        setTextColor(getResources().getColor(R.color.white));
        SetDP setDP = new SetDP(getContext());
        // Zero bottom padding leaves the text flush against whatever is laid out below it.
        setPadding(setDP.dp15,setDP.dp15, setDP.dp15, 0);
        setTypeface(null, Typeface.BOLD);
    }
}
