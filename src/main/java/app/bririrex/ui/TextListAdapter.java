/*
 * List adapter that shows each element of items as text in a sangraha_row view.
 * SangrahaListFragment fills items with Sangraha names and sets context before attaching it to its
 * ListView.
 */
package app.bririrex.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.smtech.apps.bririrex.R;

import java.util.ArrayList;

public final class TextListAdapter extends BaseAdapter implements ListAdapter
{
    public ArrayList items;
    public Context context;

    @Override
    public int getCount()
    {
        return items.size ();
    }

    @Override
    public Object getItem(int position)
    {
        return items.get ( position );
    }

    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view=convertView;

        // A recycled row is reused as it is and only its text is replaced, while a new row is
        // inflated without a parent.
        if (view == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService ( Context.LAYOUT_INFLATER_SERVICE );
            view = inflater.inflate ( R.layout.sangraha_row, null );
        }
        TextView t1=view.findViewById(R.id.textviews);
        t1.setText((CharSequence)items.get(position));
        return view;
    }
}
