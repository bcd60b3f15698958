/*
 * Button with fixed colours instead of theme colours: off-white bold-italic sans-serif text on a
 * white rounded ripple background, sized and padded like the other button views.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.ResponsiveTextSize;
import com.lanmenix.panic.utilities.SetDP;

public class ButtonViewMain extends AppCompatButton {
    public ButtonViewMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        SetDP setDP = new SetDP(getContext());
        ResponsiveTextSize textSize = new ResponsiveTextSize();
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.setResponsiveButtonTextSize(context));
        setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        setTextColor(getResources().getColor(R.color.off_white_very_light));
        setPadding(setDP.dp5, setDP.dp10, setDP.dp5, setDP.dp10);
        setMinWidth(setDP.dp90);
        setGravity(Gravity.CENTER);
        // The cast assumes this resource inflates to a RippleDrawable, and another drawable type
        // would throw ClassCastException.
        RippleDrawable buttonDrawable = (RippleDrawable) AppCompatResources.getDrawable(context, R.drawable.btn_round_corners_ripple_white);
        setBackground(buttonDrawable);
        // getDrawable can return null, so the ripple colour is set only when a drawable was
        // loaded. A null background simply leaves the button without one.
        if(buttonDrawable!=null) {
            buttonDrawable.setColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        }
    }
}
