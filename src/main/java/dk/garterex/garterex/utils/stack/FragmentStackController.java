package dk.garterex.garterex.utils.stack;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dk.garterex.garterex.app.App;

import java.util.Stack;

/**
 * This class controls what Fragment to display on screen
 * by managing a stack for each section.
 * <p>
 * It must be supplied with the StackHolder that shows the pages
 * and the RootFragmentListener used to create and define the root fragment
 * for each section.
 */
public class FragmentStackController
{
	/**
	 * Supplies each tab's root fragment and is told about every change of the visible fragment.
	 */
	public interface RootFragmentListener
	{
		/*
		This is the listener in charge of supplying the root fragment
		for each section.
		 */
		
		Fragment getRootFragment(int index);
		void fragmentChanged(Fragment current, Fragment previous);
	}
	
	//Indexes used to add and switch to fragments in the stacks:
	public static final int TAB1 = 0;
	public static final int TAB2 = 1;
	public static final int TAB3 = 2;
	public static final int TAB4 = 3;
	public static final int TAB5 = 4;
	
	private static final int PAGES_COUNT = 5;
	
	public static final int NO_TAB = -1;
	
	private RootFragmentListener mRootFragmentListener;
	private int mCurrentTab;
	private SparseArray<Stack<Fragment>> mStacks;
	private FragmentStackPagerAdapter adapter;
	private final StackHolder mViewPager;
	
	/**
	 * Create the FragmentStackController.
	 *
	 * @param tabCount the number of sections.
	 * @param rootFragmentListener the RootFragmentListener that will create root fragment for every section.
	 * @param fragmentManager the FragmentManager used by the pager adapter.
	 * @param viewPager the StackHolder that shows the pages.
	 */
	public FragmentStackController(int tabCount, RootFragmentListener rootFragmentListener, FragmentManager fragmentManager, StackHolder viewPager)
	{
		mRootFragmentListener = rootFragmentListener;
		mViewPager = viewPager;
		
		mStacks = new SparseArray<>();
		
		for(int i = 0; i < tabCount; i++)
		{ mStacks.put(i, new Stack<>()); }
		
		// The adapter always holds PAGES_COUNT pages, whatever tabCount is, so every index from
		// TAB1 to TAB5 has a page even when fewer stacks are created.
		adapter = new FragmentStackPagerAdapter( fragmentManager, PAGES_COUNT );
		mViewPager.setAdapter( adapter );
		// With the limit set to tabCount, every page stays alive off screen, so each tab's child
		// stack survives a tab switch.
		mViewPager.setOffscreenPageLimit( tabCount );
	}
	
	public void pushFragment(Fragment fragment)
	{
		Fragment previousFragment = adapter.current(mCurrentTab);
		pushFragment(mCurrentTab, fragment, previousFragment);
	}
	
	/*
	Push a Fragement in the stack for supplied index.
	 */
	private void pushFragment( int position, Fragment fragment, Fragment previousFragment )
	{
		adapter.push( fragment, position );
		mRootFragmentListener.fragmentChanged(fragment, previousFragment);
	}
	
	public void switchTab(int position)
	{
		// The previous fragment is read before mCurrentTab changes, so the listener is given the
		// fragment that was on screen.
		Fragment previousFragment = adapter.current( mCurrentTab );
		
		mCurrentTab = position;
		mViewPager.setCurrentItem( position, false );

		Fragment rootFragment = mRootFragmentListener.getRootFragment(position);
		// The root fragment is requested on every switch, but it is pushed only when the tab's
		// stack is still empty.
		if( adapter.getStackSize( position ) == 0 )
		{ pushFragment( position, rootFragment, previousFragment ); }
		else
		{
			// A tab left at its root is reloaded in place: TAB5 always, TAB3 only in the garteRex
			// flavor. Any other tab just reports its current top fragment.
			if( (adapter.getStackSize( position ) == 1 && position == TAB5)
				|| (adapter.getStackSize( position ) == 1 && position == TAB3
					  && App.Flavor.isGarteRex()) )
			{ refresh(); }
			else
			{ mRootFragmentListener.fragmentChanged(adapter.current( position ), previousFragment); }
		}
	}
	
	public int getCurrentTab()
	{ return mCurrentTab; }
	
	public int getCurrentTabStackSize()
	{ return adapter.getStackSize( mCurrentTab ); }
	
	public void popFragment()
	{
		Fragment previous = adapter.current( mCurrentTab );
		Fragment current = adapter.popFragment( mCurrentTab );
		mRootFragmentListener.fragmentChanged( current, previous );
	}
	
	public void popFragmentWithDetach()
	{
		Fragment previous = adapter.current( mCurrentTab );
		Fragment current = adapter.popFragmentWithDetach( mCurrentTab );
		mRootFragmentListener.fragmentChanged( current, previous );
	}
	
	public void start(int position)
	{ mViewPager.postDelayed( () -> switchTab( position ), 100 ); }
	
	public void start(int position, Fragment fragment)
	{ mViewPager.postDelayed( () -> {
		switchTab( position );
		// This push goes onto the tab just selected, because switchTab has already updated
		// mCurrentTab.
		pushFragment(fragment);
	}, 100 ); }
	
	public void clearStack()
	{ adapter.clearStack( mCurrentTab ); }
	
	public void replace(Fragment fragment)
	{
		Fragment previous = adapter.current( mCurrentTab );
		adapter.replace( fragment, mCurrentTab );
		mRootFragmentListener.fragmentChanged( fragment, previous );
	}
	
	private void refresh()
	{
		Fragment previous = adapter.current( mCurrentTab );
		Fragment current = adapter.refresh( mCurrentTab );
		mRootFragmentListener.fragmentChanged( current, previous );
	}
}
