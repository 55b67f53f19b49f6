/*
 * Adapter over image path strings that shows each path as an image, which Glide loads into a
 * custom_grid_sponsored view.
 */
package com.ralnerio.prakash.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.util.GlobalVariable;

import java.util.ArrayList;

/**
 * A list of images, each loaded from GlobalVariable.imageURL followed by its path.
 */
public class ImageListAdapter extends ArrayAdapter<String> {

    public ImageListAdapter(Context context, ArrayList<String> imagePaths) {
        super(context, R.layout.custom_grid_sponsored, imagePaths);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: the layout is inflated only when no old view is passed in, and its
        // root serves as the ImageView.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_grid_sponsored, parent, false);
        }
        // The URL is imageURL and the path joined with nothing between them, so any separator must
        // come from one of the two.
        Glide.with(getContext()).load(GlobalVariable.imageURL + getItem(position)).into((ImageView) convertView);
        return convertView;
    }
}
