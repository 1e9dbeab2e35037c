/*
 * A ViewPager that adds only the inflation constructor, so it behaves exactly like its parent.
 */
package dk.garterex.garterex.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The article pager.
 */
public class CustomViewPager extends ViewPager
{
	public CustomViewPager(Context context, AttributeSet attrs)
	{ super( context, attrs ); }
}
