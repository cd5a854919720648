package com.dalteren.naturephotoeditor.CustomText;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that fades each new text in.
 */
public class EvaporateTextView extends TextView {

    public EvaporateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateText(CharSequence text) {
        setText(text);
        setAlpha(0f);
        animate().alpha(1f).setDuration(400);
    }
}
