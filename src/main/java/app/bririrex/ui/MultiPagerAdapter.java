/*
 * Pager adapter that serves two page kinds, chosen by kind. With 0 it shows text pages from an
 * ArrayList inside a Main2Activity, and with any other value it shows drawables from a TypedArray
 * inside a Wallpaper_Activity. The public fields activity and data must be set before the pager
 * asks for pages, and their runtime types must match kind, because every method casts them.
 * instantiateItem inflates a page, adds it to the pager and returns it as the key;
 * isViewFromObject matches that key by identity, and destroyItem removes the same view.
 */
package app.bririrex.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.smtech.apps.bririrex.Main2Activity;
import com.smtech.apps.bririrex.R;
import com.smtech.apps.bririrex.Wallpaper_Activity;

import java.util.ArrayList;

import app.pager.PagerAdapter;

public final class MultiPagerAdapter extends PagerAdapter

{
    /**
     * Fixed at construction: 0 selects the text branch in every switch, and any other value
     * selects the wallpaper branch.
     */
    public final int kind;
    public FragmentActivity activity;
    public Object data;

    public MultiPagerAdapter(int kind)
    {
        this.kind=kind;
    }

    @Override
    public void destroyItem(ViewPager viewPager, Object object)
    {
        switch(kind)
        {
            case 0:
            {
                CardView view = (CardView) object;
                viewPager.removeView(view);
                break;
            }
            default:
            {
                // The cast requires the wallpaper_page root to be a LinearLayout, just as kind 0
                // requires the text_page root to be a CardView; otherwise a ClassCastException is
                // thrown.
                LinearLayout layout = (LinearLayout) object;
                viewPager.removeView(layout);
            }
        }
    }

    @Override
    public int getCount()
    {
        int count;

        switch(kind)
        {
            case 0:
            {
                ((Main2Activity)activity).getResources();
                ArrayList names=(ArrayList)data;
                count = names.size();
                break;
            }
            default:
            {
                ((Wallpaper_Activity)activity).getResources();
                TypedArray names=(TypedArray)data;
                // TypedArray.length() counts the entries of the array resource, so 12 wallpapers
                // give 12 pages.
                count = names.length();
            }
        }
        return count;
    }

    @Override
    public View instantiateItem(ViewPager viewPager, int position)
    {
        View v;

        switch(kind)
        {
            case 0:
            {
                LayoutInflater li= (LayoutInflater) ((Main2Activity)activity).getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                v = li.inflate( R.layout.text_page,viewPager, false);
                TextView tv=v.findViewById(R.id.sssText);
                ArrayList names=(ArrayList)data;
                // The cast requires each list entry to be a CharSequence, such as a String.
                tv.setText((CharSequence) names.get(position));
                // The pager shows only pages added to it as children, and the returned view is the
                // key that isViewFromObject compares later.
                viewPager.addView(v);
                break;
            }
            default:
            {
                LayoutInflater li = (LayoutInflater) ((Wallpaper_Activity) activity).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = li.inflate(R.layout.wallpaper_page, viewPager, false);
                ImageView imgv = v.findViewById(R.id.mane);
                TypedArray array= (TypedArray) data;
                // position must stay below the count from getCount().
                imgv.setImageDrawable(array.getDrawable(position));
                viewPager.addView(v);
            }
        }
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        boolean result;

        switch(kind)
        {
            case 0:
            {
                // instantiateItem() returns the view itself as the key, so identity comparison suffices.
                result=view == object;
                break;
            }
            default:
            {
                // This is the same identity test as kind 0, except that the cast throws if the key
                // is not a LinearLayout.
                LinearLayout t= (LinearLayout)object;
                result= view == t;
            }
        }
        return result;
    }
}
