package dk.garterex.garterex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that tells its listener when it has been scrolled to the bottom.
 */
public class EndDetectingScrollView extends NestedScrollView
{
	/**
	 * Called each time the scroll reaches the end of the content.
	 */
	public interface ScrollEndingListener
	{
		void onScrollEnded();
	}
	
	private ScrollEndingListener mScrollEndingListener;
	
	public EndDetectingScrollView(Context context, AttributeSet attrs)
	{ super( context, attrs ); }
	
	public void setScrollEndingListener(ScrollEndingListener listener)
	{ mScrollEndingListener = listener; }
	
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt)
	{
		super.onScrollChanged( l, t, oldl, oldt );
		if(mScrollEndingListener == null || getChildCount() == 0)
			return;
		// The bottom of the last child marks the end of the content.
		View child = getChildAt( getChildCount() - 1 );
		// Only fires when scrolling down with that bottom at or above the visible bottom, so each
		// further downward step at the end fires again.
		if(t > oldt && child.getBottom() - (getHeight() + t) <= 0)
		{ mScrollEndingListener.onScrollEnded(); }
	}
}
