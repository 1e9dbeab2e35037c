/*
 * Builds a checkable list item holding a title and a date text view inflated from item_day_view.
 * The checked state is mirrored in two places: as the selected state of both text views, and as
 * android state_checked in this layout's own drawable state. Selectors on the children and on the
 * background can therefore both react to it. A click toggles the state.
 */
package dk.garterex.garterex.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dk.garterex.garterex.R;

public class CheckableDate extends RelativeLayout implements Checkable
{
	private static final int[] CheckedStateSet = { android.R.attr.state_checked };
	private boolean isChecked;
	
	private TextView mTitle;
	private TextView mDate;
	
	/**
	 * This constructor reads no XML attributes, so the text colors keep the layout's values.
	 */
	public CheckableDate(Context context)
	{
		super( context );
		
		init();
	}
	
	public CheckableDate(Context context,
								AttributeSet attrs)
	{
		super( context, attrs );
		
		init( context, attrs );
	}
	
	public CheckableDate(Context context,
								AttributeSet attrs,
								int defStyleAttr)
	{
		super( context, attrs, defStyleAttr );
		
		init( context, attrs );
	}
	
	public CheckableDate(Context context,
								AttributeSet attrs,
								int defStyleAttr,
								int defStyleRes)
	{
		super( context, attrs, defStyleAttr, defStyleRes );
		
		init( context, attrs );
	}
	
	private void init()
	{
		inflate( getContext(), R.layout.item_day_view, this );
		
		mTitle = findViewById( R.id.title );
		mDate = findViewById( R.id.date );
		
		setChildrenChecked( false );
	}
	
	/**
	 * The attribute at index 0 of the CheckableDate styleable is read as a color resource and
	 * applied to both the title and the date.
	 */
	private void init(Context context, AttributeSet attrs)
	{
		init();
		
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckableDate );
		int n = a.getIndexCount();
		for(int i = 0; i < n; i++)
		{
			int attr = a.getIndex( i );
			if(attr == 0)
			{
				mTitle.setTextColor( context.getResources().getColor( a.getResourceId(attr, 0) ) );
				mDate.setTextColor( context.getResources().getColor( a.getResourceId(attr, 0) ) );
			}
		}
		// The TypedArray is recycled after the loop, so it must not be read past this point.
		a.recycle();
	}
	
	private void setChildrenChecked(boolean isChecked)
	{
		mDate.setSelected( isChecked );
		mTitle.setSelected( isChecked );
	}
	
	@Override
	public boolean isChecked()
	{
		return isChecked;
	}
	
	@Override
	public void setChecked(boolean checked)
	{
		isChecked = checked;
		
		setChildrenChecked( checked );
		
		refreshDrawableState();
	}
	
	@Override
	public void toggle()
	{
		isChecked = !isChecked;
		
		setChildrenChecked( isChecked );
		
		refreshDrawableState();
	}
	
	@Override
	protected int[] onCreateDrawableState(int extraSpace)
	{
		// One extra slot is requested so that state_checked can be merged into the array without
		// resizing it.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if( isChecked() )
			mergeDrawableStates( drawableState, CheckedStateSet );
		return drawableState;
	}
	
	@Override
	public boolean performClick()
	{
		// Toggling before super.performClick means any click listener already sees the new checked
		// state.
		toggle();
		return super.performClick();
	}
	
	public TextView getTitle() { return mTitle; }
	
	public void setTitle(CharSequence title) { mTitle.setText( title ); }
	
	public TextView getDate() { return mDate; }
	
	public void setDate(CharSequence date) { mDate.setText( date ); }
}
