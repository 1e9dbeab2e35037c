/*
 * Draws a filled circle centered behind the image and animates it when the view is pressed or
 * released. One of two modes is chosen from XML. In alpha mode, the animator fades a circle of
 * radius pressedRingWidth in and out. Otherwise, the animator grows and shrinks the circle's
 * radius between 0 and pressedRingWidth. setPressed starts the animator, the animator calls a
 * setter each frame, and that setter invalidates so onDraw repaints with the new value.
 */
package dk.garterex.garterex.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import dk.garterex.garterex.R;

/**
 * An ImageView that has a circular pressed state indicator.
 */
public class CircleButton  extends AppCompatImageView
{
	
	// Amount to lighten the pressed color..
	private static final int PRESSED_COLOR_LIGHTUP = 10;
	
	/**
	 * Alpha on the 0-255 scale, so the ring reaches about 20 percent opacity.
	 */
	private static final int PRESSED_RING_ALPHA = 50;
	
	// Default pressed ring width.
	private static final int DEFAULT_PRESSED_RING_WIDTH_DIP = 4;
	
	private static final int ANIMATION_TIME_ID = android.R.integer.config_mediumAnimTime;
	
	private Paint focusPaint;
	
	private float animationProgress;
	private boolean alpha;
	private int alphaValue;
	private int pressedRingWidth;
	/**
	 * The property names passed to ObjectAnimator, alphaValue and animationProgress, are resolved
	 * to the public setters by name. Renaming those setters breaks the animation.
	 */
	private ObjectAnimator pressedAnimator;
	private int centerX;
	private int centerY;
	
	public CircleButton(Context context)
	{
		super( context );
		
		init( context, null );
	}
	
	public CircleButton(Context context, AttributeSet attrs)
	{
		super( context, attrs );
		
		init( context, attrs );
	}
	
	public CircleButton(Context context, AttributeSet attrs, int defStyle)
	{
		super( context, attrs, defStyle );
		
		init( context, attrs );
	}
	
	@Override
	public void setPressed(boolean pressed)
	{
		super.setPressed( pressed );
		
		if(pressed)
			showPressedRing();
		else
			hidePressedRing();
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		if(alpha)
		{
			// In alpha mode the paint's alpha is replaced each frame by the animated value instead
			// of the fixed value from setColor.
			focusPaint.setAlpha( alphaValue );
			canvas.drawCircle( centerX, centerY, pressedRingWidth, focusPaint );
		}
		else
		{ canvas.drawCircle( centerX, centerY, animationProgress, focusPaint ); }
		
		// The circle is drawn before super.onDraw, so the image is painted on top of it.
		super.onDraw( canvas );
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged( w, h, oldw, oldh );
		// The center is kept from the latest size change and is used by every onDraw.
		centerX = w / 2;
		centerY = h / 2;
	}
	
	public float getAnimationProgress()
	{ return animationProgress; }
	
	public void setAnimationProgress(float animationProgress)
	{
		this.animationProgress = animationProgress;
		invalidate();
	}
	
	public int getAlphaValue()
	{ return alphaValue; }
	
	public void setAlphaValue(int alphaValue)
	{
		this.alphaValue = alphaValue;
		invalidate();
	}
	
	private void setColor(int color)
	{
		focusPaint.setColor( color );
		focusPaint.setAlpha( PRESSED_RING_ALPHA );
		invalidate();
	}
	
	private void hidePressedRing()
	{
		// Both mode branches animate from the current full value down to 0; show does the reverse.
		if(alpha)
			pressedAnimator.setIntValues( PRESSED_RING_ALPHA, 0 );
		else
			pressedAnimator.setFloatValues( pressedRingWidth, 0 );
		pressedAnimator.start();
	}
	
	private void showPressedRing()
	{
		if(alpha)
			pressedAnimator.setIntValues( 0, PRESSED_RING_ALPHA );
		else
			pressedAnimator.setFloatValues( 0, pressedRingWidth );
		pressedAnimator.start();
	}
	
	private void init(Context context, AttributeSet attrs)
	{
		setFocusable( true );
		setScaleType( ImageView.ScaleType.CENTER_INSIDE );
		setClickable( true );
		
		focusPaint = new Paint( Paint.ANTI_ALIAS_FLAG );
		focusPaint.setStyle( Paint.Style.FILL );
		// Converts 4 dp to pixels; on a display with density 2 this gives 8 px.
		pressedRingWidth = (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, DEFAULT_PRESSED_RING_WIDTH_DIP, getResources().getDisplayMetrics() );
		
		int defaultColor = Color.BLACK;
		
		alpha = false;
		if(attrs != null)
		{
			TypedArray a = context.obtainStyledAttributes( attrs, R.styleable.CircleButton );
			// Styleable index 1 gives the color, index 0 the alpha-mode flag, and index 3 the ring
			// width, which falls back to the dp default.
			defaultColor = a.getColor( 1, Color.BLACK );
			alpha = a.getBoolean( 0, alpha );
			pressedRingWidth = (int) a.getDimension( 3, pressedRingWidth );
			a.recycle();
		}
		
		setColor( defaultColor );
		focusPaint.setStrokeWidth( pressedRingWidth );
		
		int aniTime = getResources().getInteger( ANIMATION_TIME_ID );
		
		// The start values given here are replaced by setIntValues or setFloatValues before every
		// start.
		if(alpha)
			pressedAnimator = ObjectAnimator.ofInt( this, "alphaValue", 0 );
		else
			pressedAnimator = ObjectAnimator.ofFloat( this, "animationProgress", 0, 0 );
		pressedAnimator.setDuration( aniTime );
	}
}
