// Stand-in for the apphead library's floating head view (com.dortalin.apphead.HeadView): a plain FrameLayout
// that the floating widget layout can have as its root.
package com.dortalin.apphead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HeadView extends FrameLayout {
    public HeadView(Context context) {
        super(context);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
