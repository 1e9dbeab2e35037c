/*
 * Holds one StackFragment per page, keyed 0 to pageCount-1, and lets callers address each page's
 * fragment stack by index. The pages are created once in the constructor, and getItem hands back
 * that same instance every time. All other methods forward to the page's StackFragment. An index
 * outside the created range makes SparseArray.get return null, so the call fails with a
 * NullPointerException.
 */
package dk.garterex.garterex.utils.stack;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentStackPagerAdapter extends FragmentPagerAdapter
{
	private final SparseArray<StackFragment> mFragmentList = new SparseArray<>();
	
	public FragmentStackPagerAdapter(FragmentManager fm, int pageCount)
	{
		super( fm );
		
		// With pageCount 5 this creates keys 0..4, so getCount() returns 5.
		for(int i = 0; i < pageCount; i++)
		{ mFragmentList.put( i, new StackFragment() ); }
	}
	
	@Override
	public Fragment getItem(int position)
	{ return mFragmentList.get( position ); }
	
	@Override
	public int getCount()
	{ return mFragmentList.size(); }
	
	public void push(Fragment fragment, int pageIndex)
	{ mFragmentList.get( pageIndex ).push( fragment ); }
	
	public int getStackSize(int pageIndex)
	{ return mFragmentList.get( pageIndex ).getStackSize(); }
	
	public Fragment popFragment(int pageIndex)
	{ return mFragmentList.get( pageIndex ).popFragment(); }
	
	public Fragment popFragmentWithDetach(int pageIndex)
	{ return mFragmentList.get( pageIndex ).popFragmentWithDetach(); }
	
	public void clearStack(int pageIndex)
	{ mFragmentList.get( pageIndex ).clearStack(); }
	
	public void replace(Fragment fragment, int pageIndex)
	{ mFragmentList.get( pageIndex ).replace( fragment ); }
	
	public Fragment refresh(int pageIndex)
	{ return mFragmentList.get( pageIndex ).refreshFragment(); }
	
	/**
	 * Returns null for a page whose stack is empty, because StackFragment.getCurrentFragment
	 * catches the failed peek.
	 */
	public Fragment current(int pageIndex)
	{ return mFragmentList.get( pageIndex ).getCurrentFragment(); }
}
