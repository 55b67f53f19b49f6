/*
 * Follows the same pattern for CityData: one simple row per city, set to the city name in the
 * proximareg font.
 */
package com.ralnerio.prakash.activity.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralnerio.prakash.activity.network.CityData;

import java.util.ArrayList;

/**
 * Lists city names, one row a city, in the order of the caller's list.
 */
public class CityListAdapter extends ArrayAdapter<CityData> {

    private final Typeface proximaregular;

    public CityListAdapter(Context context, ArrayList<CityData> cityData) {
        super(context, android.R.layout.simple_list_item_1, cityData);
        // The font is loaded here rather than in getView, so scrolling does not reread the font
        // file.
        proximaregular = Typeface.createFromAsset(context.getAssets(), "proximareg.otf");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setTypeface(proximaregular);
        // Overwrites the text that the base adapter set from toString() with the city name.
        row.setText(getItem(position).getCityName());
        return row;
    }
}
