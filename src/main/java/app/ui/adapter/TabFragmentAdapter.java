/*
 * Feeds a pager with a list of fragments and tab titles, and lets recreateItems swap both lists
 * and refresh every page.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TabFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * 缓存Fragment
     */
    public List<Fragment> fragments;
    public List<String> titles;

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        // The array is copied into a new ArrayList; the list constructor below keeps the caller's
        // list instead.
        this.titles = new ArrayList<>(Arrays.asList(titles));
    }

    /**
     * Both lists must match in length, since getCount reads titles while getItem reads fragments
     * by the same index.
     */
    public void recreateItems(List<Fragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every object makes the pager drop and rebuild all pages
        // after notifyDataSetChanged.
        return POSITION_NONE;//  注意这里一定要返回POSITION_NONE，不然切换刷新无效
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
