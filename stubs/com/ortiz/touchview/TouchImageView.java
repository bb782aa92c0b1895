// Stand-in for com.ortiz.touchview.TouchImageView (the TouchImageView library, not served by any
// registry the build uses). It is a plain AppCompatImageView with the two constructors the layout
// inflater and callers use; pinch zoom, double-tap zoom and panning are not rebuilt.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
