/*
 * Keeps a stack of child fragments for one page and shows its top entry in R.id.container using
 * child-fragment transactions. push adds to the stack and shows the new top. replace swaps the top
 * entry, and popFragment drops it to reveal the one below. clearStack returns to the bottom entry,
 * and refreshFragment redraws the top one. A push or replace that hits an IllegalStateException is
 * retried after two seconds through a Handler. Each push first samples heap use, and the
 * process-wide memory-out flag in App is set when little is left.
 */
package dk.garterex.garterex.utils.stack;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import dk.garterex.garterex.R;
import dk.garterex.garterex.app.App;

import java.util.Stack;

public class StackFragment extends Fragment
{
	private static final float LOW_MEMORY_THRESHOLD_PERCENT = 10f;
	
	/**
	 * Mirrors the order of fragments shown in this page; index 0 is the root and peek() is the one
	 * on screen.
	 */
	private Stack<Fragment> mFragments = new Stack<>();
	
	@Override
	public View onCreateView(final LayoutInflater inflater,
									 final ViewGroup container,
									 final Bundle savedInstanceState)
	{ return inflater.inflate( R.layout.fragment_stack, container, false ); }
	
	public void push(Fragment fragment)
	{
		checkAppMemory();
		int size = mFragments.size();
		
		try
		{
			FragmentTransaction ft =
					getChildFragmentManager().beginTransaction();

			// Sliding animations are used only when at least two entries already exist, so the
			// first push after the root appears without animation.
			if(mFragments.size() > 1)
					ft.setCustomAnimations( R.anim.enter_from_left,
						  R.anim.exit_to_right,
						  R.anim.enter_from_left,
						  R.anim.exit_to_right );
			
			if(!fragment.isAdded())
			{
				ft.add( R.id.container, fragment );
				mFragments.push( fragment );
				// The back-stack name is the tag plus the new stack size, so the third entry gets
				// a name ending in 3.
				ft.addToBackStack( fragment.getTag() + mFragments.size() );
			}
			else
			{ ft.replace( R.id.container, fragment ); }
			
			ft.commit();
			
			hideProgressPlaceHolder();
		}
		catch(IllegalStateException e)
		{
			e.printStackTrace();
			
			// The pop undoes the record made before the commit failed, only if this push made one,
			// and the push is retried after 2 s.
			if(mFragments.size() > size)
				mFragments.pop();
			
			new Handler().postDelayed(
					() -> push( fragment ), 2000 );
		}
	}
	
	private void hideProgressPlaceHolder()
	{
		View v = getView();
		if(v != null)
			v.findViewById(R.id.progress).setVisibility(View.GONE);
	}
	
	public void replace(Fragment fragment)
	{
		try
		{
			// The stack is changed before the transaction. An already-added fragment is only
			// recorded and not re-shown.
			mFragments.pop();
			mFragments.push( fragment );

			if(fragment.isAdded()) return;
			
			FragmentTransaction ft =
					getChildFragmentManager().beginTransaction();
			
			
			if(mFragments.size() > 1)
				ft.setCustomAnimations( R.anim.enter_from_left,
						  R.anim.exit_to_right,
						  R.anim.enter_from_left,
						  R.anim.exit_to_right );
			
			ft.replace( R.id.container, fragment );
			ft.commit();
		}
		catch(IllegalStateException e)
		{
			e.printStackTrace();
			new Handler().postDelayed(
					() -> replace( fragment ), 2000 );
		}
	}
	
	public int getStackSize()
	{ return mFragments.size(); }
	
	public Fragment popFragment()
	{ return popFragment( false ); }
	
	public Fragment popFragmentWithDetach()
	{ return popFragment( true ); }
	
	public Fragment popFragment(boolean isWithDetach)
	{
		// A stack of one or zero entries is left as it is and null is returned, so the root can
		// never be popped.
		if(mFragments.size() > 1)
		{
			// The fragment below the top is read before the pop, since it becomes the new top and
			// the return value.
			Fragment fragment = mFragments.elementAt( mFragments.size() - 2 );
			Fragment topFragment = mFragments.pop();
			
			FragmentTransaction ft =
					getChildFragmentManager().beginTransaction();
			
			if(mFragments.size() > 0)
				ft.setCustomAnimations( 0, R.anim.exit_to_right );
			
			ft.remove( topFragment ).commitNowAllowingStateLoss();
			ft.replace( R.id.container, fragment );
			
			ft.commitAllowingStateLoss();
			
			if( isWithDetach )
			{
				// hack to refresh last fragment
				reattach( fragment );
			}
			// Popping clears the app-wide memory-out flag set by handleLowMemory.
			App.setIsMemoryOut( false );
			
			return fragment;
		}
		return null;
	}
	
	public Fragment refreshFragment()
	{
		try
		{
			// The top entry stays on the stack; it is only shown again and then detached and
			// reattached.
			Fragment fragment = mFragments.peek();
			FragmentTransaction ft =
					getChildFragmentManager().beginTransaction();
			
			ft.replace( R.id.container, fragment );
			ft.commit();
			reattach( fragment );
			
			return fragment;
		}
		catch(IllegalStateException e)
		{ e.printStackTrace(); }

		return null;
	}
	
	// A detach and an attach in one transaction cancel out, so each goes in a transaction of its own.
	private void reattach(Fragment fragment)
	{
		// Pending transactions, such as the replace just committed, are executed first so the
		// detach acts on the fragment in its current state.
		getChildFragmentManager().executePendingTransactions();
		getChildFragmentManager().beginTransaction().detach( fragment ).commitNowAllowingStateLoss();
		getChildFragmentManager().beginTransaction().attach( fragment ).commitNowAllowingStateLoss();
	}
	
	public void clearStack()
	{
		if(mFragments.size() > 1)
		{
			// Only the bottom entry survives. For [A, B, C], A is shown and the stack becomes [A].
			Fragment fragment = mFragments.get( 0 );
			mFragments.pop();
			
			FragmentTransaction ft =
					getChildFragmentManager().beginTransaction();
			
			if(mFragments.size() > 0)
				ft.setCustomAnimations( 0, R.anim.exit_to_right );
			
			ft.replace( R.id.container, fragment );
			ft.commit();
			
			mFragments.clear();
			
			mFragments.push( fragment );
		}
	}
	
	public void handleLowMemory()
	{		
		App.setIsMemoryOut( true );
	}
	
	//Check whether we're out of memory
	public void checkAppMemory()
	{
		// Every time the heap not yet allocated shrinks below 10% of max memory
		// we will handle the low memory situation
		float memoryThresholdFraction = LOW_MEMORY_THRESHOLD_PERCENT / 100f;
		long maxMemory = Runtime.getRuntime().maxMemory();
		float freeMemoryFraction = 1.0f - (float) Runtime.getRuntime().totalMemory() / (float) maxMemory;
		float freeMemoryPercentage = freeMemoryFraction * 100f;
		Log.d("MEMORY", "checkAppMemory: " + freeMemoryPercentage + ", stack size: " + getStackSize());
		// With maxMemory 256 MB and totalMemory 240 MB, the free fraction is 1 - 0.9375 = 0.0625.
		// That is at or below 0.1, so the low-memory flag is set.
		if( freeMemoryFraction <= memoryThresholdFraction )
		{
			handleLowMemory();
		}
	}
	
	public Fragment getCurrentFragment()
	{
		// peek throws on an empty stack; catching that makes an empty page report null.
		try
		{ return mFragments.peek(); }
		catch(Exception ignored)
		{ return null; }
	}
}
