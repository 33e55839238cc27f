package app.pager;

import android.database.DataSetObservable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Base for pager adapters. Subclasses supply the page count and create, match and destroy page
 * objects.
 */
public abstract class PagerAdapter {

    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object obj);

    public abstract View instantiateItem(ViewPager container, int position);

    public abstract void destroyItem(ViewPager container, Object obj);

    public final void syncPagerState() {
        synchronized (this) {
        }
    }
}
