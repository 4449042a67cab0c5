// Stands in for com.dueeeke.tablayout.SegmentTabLayout (the dueeeke fork of FlycoTabLayout, not
// served). It is the served io.github.h07000223:flycoTabLayout SegmentTabLayout, whose API is the
// same, under the name the app's layouts and bindings use.
package com.dueeeke.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SegmentTabLayout extends com.flyco.tablayout.SegmentTabLayout {
    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
