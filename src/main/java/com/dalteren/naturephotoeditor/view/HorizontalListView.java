package com.dalteren.naturephotoeditor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * An adapter view that lays its items in one scrolling row.
 */
public class HorizontalListView extends Gallery {

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
