/*
 * Backs a list view of directory entries, each row showing a capitalized name and address plus the
 * phone number in bundled fonts. The constructor keeps the caller's list as the displayed list and
 * fills a separate list with the same entries as the unfiltered source. filter empties the
 * displayed list, refills it from that source by a name search, and notifies the view. getCount
 * and getView read only the displayed list. Tapping a row opens the dialer with that row's number.
 */
package com.ralnerio.prakash.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.network.SingleDirectoryData;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SingleDirectoryAdapter extends BaseAdapter {
    
    ArrayList <SingleDirectoryData> singleDirectoryData = new ArrayList<>();
    ArrayList <SingleDirectoryData> singleDirectoryDataFilter = new ArrayList<>();
    
    Context context;
    private LayoutInflater inflater=null;
    
    
    public SingleDirectoryAdapter(Context context, ArrayList <SingleDirectoryData> singleDirectoryData) {
        // Starts the backup as a new empty list; it is filled below once the caller's list is in
        // place.
        this.singleDirectoryDataFilter = new ArrayList<>();
        this.context=context;
        // The caller's list becomes the displayed list, so filter's clear and add act on that same
        // object.
        this.singleDirectoryData = singleDirectoryData;
        // Must follow the assignment above; run earlier, it would copy the empty list set by the
        // field initializer.
        this.singleDirectoryDataFilter.addAll(this.singleDirectoryData);
        inflater = (LayoutInflater)context.
            getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    @Override
    public int getCount() {
        return singleDirectoryData.size();
    }
    
    @Override
    public Object getItem(int i) {
        return i;
    }
    
    @Override
    public long getItemId(int i) {
        return i;
    }
    
    public class Holder
    {
        TextView txtName,txtNumber,txtAddress;
        LinearLayout linColor;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // A fresh row and Holder are built on every call rather than rebinding an old row.
        Holder holder=new Holder();
        View rowView;
        rowView = inflater.inflate(R.layout.custom_single_directory_list, null);
        holder.txtName = rowView.findViewById(R.id.txtName);
        holder.txtNumber = rowView.findViewById(R.id.txtNumber);
        holder.txtAddress = rowView.findViewById(R.id.txtAddress);
        holder.linColor = rowView.findViewById(R.id.lincolor);
        
        // Fonts are reloaded from assets for each row; the files must be present or
        // createFromAsset throws.
        Typeface proximaregular = Typeface.createFromAsset(context.getAssets(),"proximareg.otf");
        Typeface proximabold = Typeface.createFromAsset(context.getAssets(),"proximabold.otf");
        holder.txtName.setTypeface(proximabold);
        holder.txtNumber.setTypeface(proximaregular);
        holder.txtAddress.setTypeface(proximaregular);
        // Address and name both pass through capitalize, while the number is shown exactly as
        // stored.
        holder.txtAddress.setText(capitalize(singleDirectoryData.get(position).getAddress()));
        holder.txtName.setText(capitalize(singleDirectoryData.get(position).getName()));
        holder.txtNumber.setText(singleDirectoryData.get(position).getNumber());
        
        rowView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {
                // Opens the dialer pre-filled with the number without placing the call.
                Intent i= new Intent(Intent.ACTION_DIAL);
                // Reads the entry at click time, from the displayed list as it stands after any
                // filtering.
                String p = "tel:" +  singleDirectoryData.get(position).getNumber();
                i.setData(Uri.parse(p));
                context.startActivity(i);
            }
        });
        
        return rowView;
    }
    
    public void filter(String item){
        // Cleared first so only this call's matches remain.
        singleDirectoryData.clear();
        // An empty query brings back every entry from the backup in its original order.
        if(item.length() == 0) {
            singleDirectoryData.addAll(singleDirectoryDataFilter);
        } else {
            // The backup is walked front to back, so matches keep their original order.
            for(SingleDirectoryData directoryData : singleDirectoryDataFilter) {
                // Name and query are both lower-cased, so the match ignores case.
                if(directoryData.getName().toLowerCase().contains(item.toLowerCase())) {
                    singleDirectoryData.add(directoryData);
                }
               
            }
        }
        // Asks the list view to redraw using the new count and rows.
        notifyDataSetChanged();
    }
    
    // Upper-cases the first letter of each word and lower-cases the rest
    private String capitalize(String str) {
        StringBuffer sb = new StringBuffer();
        // Group 1 takes a word's first ASCII letter and group 2 the letters after it; digits and
        // punctuation are copied as they are, so "12 main ROAD" becomes "12 Main Road".
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        while (m.find()) {
            // Groups contain only letters, so no $ or \ reaches appendReplacement.
            m.appendReplacement(sb,m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
    
        // Appends the text after the last word; input with no letters is returned unchanged.
        return m.appendTail(sb).toString();
    }
}
