// Stand-in for com.sdsmdg.harjot:longshadows (LongShadowsTextView), which cannot be had here:
// a plain TextView, without the long-shadow drawing, enough for layout_shadow_button.
package com.sdsmdg.harjot.longshadows;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LongShadowsTextView extends AppCompatTextView {

    public LongShadowsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
