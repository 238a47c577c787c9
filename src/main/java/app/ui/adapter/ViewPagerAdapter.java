/*
 * Serves a list of pre-built page views to a ViewPager. The page object for each position is the
 * View itself, so isViewFromObject only needs to compare identity.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evvera.iot.callback.OnRightClickListener;

import java.util.List;

public final class ViewPagerAdapter extends PagerAdapter {

    public OnRightClickListener confirmListener;

    public List<View> pages;

    public ViewPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        // A null page list gives zero pages.
        return pages != null ? pages.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = pages.get(position);
        // Adds the stored view to the pager. A view that still has another parent makes addView
        // throw an IllegalStateException.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view at the same position instead of the object passed in, which is the same
        // view here.
        container.removeView(pages.get(position));
    }

    public void setOnConfirmListener(OnRightClickListener listener) {
        confirmListener = listener;
    }
}
