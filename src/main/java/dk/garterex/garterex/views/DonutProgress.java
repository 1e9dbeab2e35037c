/*
 * Draws a full grey track circle, then a green arc that starts at twelve o'clock and sweeps
 * clockwise in proportion to progress over max. Both setters invalidate, so each change redraws.
 */
package dk.garterex.garterex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing progress out of max: the done part drawn over a grey track, clockwise from the
 * top.
 */
public class DonutProgress extends View
{
	private final Paint mTrackPaint = new Paint( Paint.ANTI_ALIAS_FLAG );
	private final Paint mProgressPaint = new Paint( Paint.ANTI_ALIAS_FLAG );
	private final RectF mBounds = new RectF();
	private int mMax = 100;
	private int mProgress;
	
	public DonutProgress(Context context, AttributeSet attrs)
	{
		super( context, attrs );
		// An 8 dp stroke becomes 16 px at density 2.
		float stroke = 8 * getResources().getDisplayMetrics().density;
		mTrackPaint.setStyle( Paint.Style.STROKE );
		mTrackPaint.setStrokeWidth( stroke );
		mTrackPaint.setColor( Color.parseColor( "#E0E0E0" ) );
		mProgressPaint.setStyle( Paint.Style.STROKE );
		mProgressPaint.setStrokeWidth( stroke );
		mProgressPaint.setColor( Color.parseColor( "#2E7D32" ) );
	}
	
	public void setMax(int max)
	{
		// Ignoring values of zero or below keeps mMax positive, so onDraw never divides by zero.
		// Progress that is already set is not clamped again.
		if(max > 0)
			mMax = max;
		invalidate();
	}
	
	public void setProgress(int progress)
	{
		mProgress = Math.max( 0, Math.min( progress, mMax ) );
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw( canvas );
		// Insetting by half the stroke keeps the ring inside the view. At progress 25 of 100 the
		// sweep is 90 degrees, a quarter ring.
		float inset = mTrackPaint.getStrokeWidth() / 2;
		mBounds.set( inset, inset, getWidth() - inset, getHeight() - inset );
		canvas.drawArc( mBounds, 0, 360, false, mTrackPaint );
		canvas.drawArc( mBounds, -90, 360f * mProgress / mMax, false, mProgressPaint );
	}
}
