/*
 * A NestedScrollView that adds only the inflation constructor and overrides nothing, so it scrolls
 * just as its parent does.
 */
package dk.garterex.garterex.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The team statistics scroll view.
 */
public class FixedNestedScrollView extends NestedScrollView
{
	public FixedNestedScrollView(Context context, AttributeSet attrs)
	{ super( context, attrs ); }
}
