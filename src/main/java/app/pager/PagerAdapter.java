package app.pager;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * Base for pager adapters. Subclasses supply the page count and create, match and destroy page
 * objects. A real ViewPager drives them through androidx's PagerAdapter, whose container-typed
 * calls are handed on to the ViewPager-typed methods below.
 */
public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object obj);

    public abstract View instantiateItem(ViewPager container, int position);

    public abstract void destroyItem(ViewPager container, Object obj);

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem((ViewPager) container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object obj) {
        destroyItem((ViewPager) container, obj);
    }

    public final void syncPagerState() {
        synchronized (this) {
        }
    }
}
