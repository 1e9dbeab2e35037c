package dk.garterex.garterex.utils.stack;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager that holds one StackFragment per tab; tabs are switched from the tab bar only, so
 * swiping is off.
 */
public class StackHolder extends ViewPager
{
	public StackHolder(Context context, AttributeSet attrs)
	{ super( context, attrs ); }
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{ return false; }
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{ return false; }
}
