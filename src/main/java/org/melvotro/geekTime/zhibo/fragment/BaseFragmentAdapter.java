package org.melvotro.geekTime.zhibo.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {

	List<Fragment> fragmentList = new ArrayList<>();
	private List<String> mTitles;

	public BaseFragmentAdapter(FragmentManager fm, List<Fragment> list) {
		super(fm);
		fragmentList = list;
	}

	public BaseFragmentAdapter(FragmentManager fm, List<Fragment> list, List<String>mTitles) {
		super(fm);
		this.mTitles = mTitles;
		setFragments(fm, list, mTitles);
	}

	public void setFragments(FragmentManager fm,List<Fragment> list, List<String>mTitles){
		this.mTitles = mTitles;
		if(fragmentList != null)
		{
			FragmentTransaction ft = fm.beginTransaction();
			for(Fragment f : fragmentList)
			{
				ft.remove(f);
			}
			ft.commitAllowingStateLoss();
			fm.executePendingTransactions();
		}

		fragmentList = list;
		notifyDataSetChanged();
	}


	@Override
	public CharSequence getPageTitle(int position) {
		return (mTitles != null && mTitles.size() > 0) ? mTitles.get(position) : "";
	}

	@Override
	public Fragment getItem(int position) {
		return fragmentList.get(position);
	}

	@Override
	public int getCount() {
		return fragmentList.size();
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
