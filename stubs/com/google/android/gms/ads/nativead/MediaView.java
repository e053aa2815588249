// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.nativead.MediaView): the media slot of a
// native ad layout; the stand-in ads carry no media, so it stays empty.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
