/*
 * Text view whose color follows the stored color_theme preference, read with "default" as
 * fallback, over the Material medium appearance with dp15 padding on every side.
 */
package com.lanmenix.panic.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.PrefUtil;
import com.lanmenix.panic.utilities.SetDP;

public class TextViewBlackWhite extends AppCompatTextView {

    public TextViewBlackWhite(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextAppearance(context, android.R.style.TextAppearance_Material_Medium);
        String theme = PrefUtil.getStringPrefsDefault("color_theme", "default", context);
        // Case-insensitive match: only black and black_accent give white text; any other value,
        // including the default, gives black.
        if (theme.equalsIgnoreCase("black") || theme.equalsIgnoreCase("black_accent")) {
            setTextColor(context.getResources().getColor(R.color.white));
        } else {
            setTextColor(context.getResources().getColor(R.color.black));
        }
        SetDP setDP = new SetDP(getContext());
        setPadding(setDP.dp15,setDP.dp15, setDP.dp15, setDP.dp15);
    }
}
