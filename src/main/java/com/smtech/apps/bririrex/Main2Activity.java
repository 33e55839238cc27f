/*
 * At creation, loads every Text row of the chosen Sangraha into a list and passes it to a
 * MultiPagerAdapter that pages through them. The single options item hands the activity to
 * ShareMenuListener.
 */
package com.smtech.apps.bririrex;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import app.bririrex.ui.DatabaseHelper;
import app.bririrex.ui.MultiPagerAdapter;
import app.bririrex.ui.ShareMenuListener;

/**
 * The texts of the Sangraha tapped in the list ("pos2"), one page each, with a Share menu item.
 */
public class Main2Activity extends FragmentActivity {
    /**
     * The rows in query order. The adapter receives this same list through its data field.
     */
    public ArrayList texts;
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);

        texts = new ArrayList<>();
        // The shared helper copies the shipped database out of the assets on first use, so the
        // query below always runs against that file.
        SQLiteDatabase db = DatabaseHelper.getInstance(this).getWritableDatabase();
        // The Sangraha at the list's position, in the row order of the list's own query.
        Cursor cursor = db.rawQuery("Select Text from Texts where Sangraha_name ="
                        + " (Select Sangraha_name from Sangraha limit 1 offset ?)",
                new String[]{String.valueOf(getIntent().getIntExtra("pos2", 0))});
        // For example, pos2 2 means offset 2, the third Sangraha, whose three texts SangrahaTest
        // pages through.
        while (cursor.moveToNext()) {
            texts.add(cursor.getString(0));
        }
        cursor.close();
        // Closes the helper's shared database. A later getWritableDatabase opens it again.
        db.close();

        // The constructor argument is 0 here and 1 in Wallpaper_Activity. activity and data are
        // filled in before setAdapter.
        MultiPagerAdapter adapter = new MultiPagerAdapter(0);
        adapter.activity = this;
        adapter.data = texts;
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The only menu item. SangrahaTest triggers it as item 0.
        menu.add(R.string.share)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                .setOnMenuItemClickListener(new ShareMenuListener(this));
        return super.onCreateOptionsMenu(menu);
    }
}
