package com.ralnerio.prakash.activity.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralnerio.prakash.activity.network.CityCategoryData;

import java.util.ArrayList;

/**
 * Lists category names. cityCategoryData is the caller's list and is what gets shown;
 * cityCategoryDataFilter is the full copy that filter() restores from.
 */
public class DirectoryAdapter extends ArrayAdapter<CityCategoryData> {

    private final Typeface proximaregular;

    ArrayList<CityCategoryData> cityCategoryData;
    ArrayList<CityCategoryData> cityCategoryDataFilter = new ArrayList<>();

    public DirectoryAdapter(Context context, ArrayList<CityCategoryData> cityCategoryData) {
        super(context, android.R.layout.simple_list_item_1, cityCategoryData);
        proximaregular = Typeface.createFromAsset(context.getAssets(), "proximareg.otf");
        // The caller's list is kept by reference, so filter() changes it in place and the caller's
        // click positions follow the rows shown.
        this.cityCategoryData = cityCategoryData;
        this.cityCategoryDataFilter.addAll(cityCategoryData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setTypeface(proximaregular);
        row.setText(getItem(position).getCatName());
        return row;
    }

    public void filter(String item) {
        String query = item.toLowerCase();
        cityCategoryData.clear();
        // An empty query shows every category again.
        if (query.length() == 0) {
            cityCategoryData.addAll(cityCategoryDataFilter);
        } else {
            for (CityCategoryData categoryData : cityCategoryDataFilter) {
                if (categoryData.getCatName().toLowerCase().contains(query)) {
                    cityCategoryData.add(categoryData);
                }
            }
        }
        notifyDataSetChanged();
    }
}
