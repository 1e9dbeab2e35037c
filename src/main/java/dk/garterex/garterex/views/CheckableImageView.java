/*
 * Shows one of two drawable resources depending on a checked flag, so the image view acts like a
 * checkbox. The platform checkbox drawables are the defaults. XML attributes can replace both
 * drawables and set the initial state. A click toggles the image.
 */
package dk.garterex.garterex.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

import dk.garterex.garterex.R;

public class CheckableImageView extends ImageView
	implements Checkable {

	private boolean mChecked = false;
	private int resChecked = android.R.drawable.checkbox_on_background;
	private int resUnchecked = android.R.drawable.checkbox_off_background;
	
	public CheckableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		init(context, attrs);
	}
	
	public CheckableImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		init(context, attrs);
	}
	
	public CheckableImageView(Context context) {
		this(context, null);
		
		init(context, null);
	}
	
	private void init(Context context, AttributeSet attrs) {
		if (attrs != null) {
			// Index 0 of the styleable gives the checked drawable, index 2 the unchecked one, and
			// index 1 the initial checked flag.
			TypedArray args = context.obtainStyledAttributes(attrs, R.styleable.CheckableImageView);
			resChecked = args.getResourceId(0, android.R.drawable.checkbox_on_background);
			resUnchecked = args.getResourceId(2, android.R.drawable.checkbox_off_background);
			mChecked = args.getBoolean(1, false);
			args.recycle();
		}
		
		// Applies the drawable for the initial state, so the view never starts without an image.
		setChecked(mChecked);
	}
	
	@Override
	public boolean isChecked() {
		return mChecked;
	}
	
	@Override
	public void setChecked(boolean checked) {
		mChecked = checked;
		// A resource id of 0 leaves the current image in place while the flag still changes.
		if (checked && resChecked != 0) {
			setImageResource(resChecked);
		} else if (!checked && resUnchecked != 0) {
			setImageResource(resUnchecked);
		}
	}
	
	@Override
	public void toggle() {
		setChecked(!mChecked);
	}
	
	@Override
	public boolean performClick() {
		toggle();
		return super.performClick();
	}
}
