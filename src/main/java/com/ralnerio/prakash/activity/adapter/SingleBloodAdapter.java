/*
 * Backs a list view of blood-directory entries, each row showing a capitalized name and a phone
 * number in bundled fonts, with the address field hidden. The constructor keeps the caller's list
 * as the displayed list and copies its entries into a second list that serves as the unfiltered
 * source. filter rebuilds the displayed list from that copy and notifies the view. getCount and
 * getView read only the displayed list. Tapping a row opens the phone dialer with that row's
 * number.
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
import com.ralnerio.prakash.activity.network.SingleBloodData;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SingleBloodAdapter extends BaseAdapter {
    
    /**
     * Rows are drawn from this list; the constructor replaces it with the caller's list, so filter
     * clears and refills that same object.
     */
    ArrayList <SingleBloodData> singleBloodData = new ArrayList<>();
    /**
     * Filled once at construction and never changed afterwards, so entries dropped by one search
     * return on the next.
     */
    ArrayList <SingleBloodData> singleBloodDataFilter = new ArrayList<>();
    
    Context context;
    private LayoutInflater inflater=null;
    
    
    public SingleBloodAdapter(Context context, ArrayList <SingleBloodData> singleBloodData) {
        this.context=context;
        this.singleBloodData = singleBloodData;
        inflater = (LayoutInflater)context.
            getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    
        // Runs after the assignment above, so the copy holds every entry the caller passed.
        this.singleBloodDataFilter.addAll(this.singleBloodData);
    }
    
    @Override
    public int getCount() {
        return singleBloodData.size();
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
        // Each call inflates a new row and builds a new Holder, so nothing from an earlier row
        // carries over.
        Holder holder=new Holder();
        View rowView;
        rowView = inflater.inflate(R.layout.custom_single_directory_list, null);
        holder.txtName = rowView.findViewById(R.id.txtName);
        holder.txtNumber = rowView.findViewById(R.id.txtNumber);
        holder.txtAddress = rowView.findViewById(R.id.txtAddress);
        holder.linColor = rowView.findViewById(R.id.lincolor);
        
        // Both fonts are loaded from the app's assets on every call; createFromAsset throws if a
        // file is missing.
        Typeface proximaregular = Typeface.createFromAsset(context.getAssets(),"proximareg.otf");
        Typeface proximabold = Typeface.createFromAsset(context.getAssets(),"proximabold.otf");
        holder.txtName.setTypeface(proximabold);
        holder.txtNumber.setTypeface(proximaregular);
    
        holder.txtName.setText(capitalize(singleBloodData.get(position).getName()));
        holder.txtNumber.setText(singleBloodData.get(position).getNumber());
        
        // The shared row layout has an address field; GONE hides it and also frees its space.
        holder.txtAddress.setVisibility(View.GONE);
        
        rowView.setOnClickListener(new View.OnClickListener() {
        
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in; the user still places
                // the call.
                Intent i= new Intent(Intent.ACTION_DIAL);
                // position is fixed when the row is bound, but the number is read at click time
                // from the list as it stands then.
                String p = "tel:" +  singleBloodData.get(position).getNumber();
                i.setData(Uri.parse(p));
                context.startActivity(i);
            }
        });
        
        return rowView;
    }
    
    public void filter(String item){
        // Clearing first means the displayed list holds only this call's results.
        singleBloodData.clear();
        
        // An empty query restores every entry, in original order.
        if(item.length() == 0)
        {
            singleBloodData.addAll(singleBloodDataFilter);
        }
        else
        {
            for(SingleBloodData bloodData : singleBloodDataFilter)
            {
                // Name and query are both lower-cased: "Ram" and "ram" both match "Ram Singh".
                if(bloodData.getName().toLowerCase().contains(item.toLowerCase()))
                {
                    singleBloodData.add(bloodData);
                }
            }
        }
        // Makes the list view call getCount and getView again for the new contents.
        notifyDataSetChanged();
    }
    
    // Upper-cases the first letter of each word and lower-cases the rest
    private String capitalize(String str)
    {
        StringBuffer sb = new StringBuffer();
        // A word is a run of ASCII letters; group 1 is its first letter and group 2 the rest.
        // Other characters are copied unchanged, so "ram SINGH, 2nd" becomes "Ram Singh, 2Nd".
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        while (m.find())
        {
            // Both groups hold only letters, so the replacement has no $ or \ for
            // appendReplacement to treat specially.
            m.appendReplacement(sb,m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
    
        // appendTail adds the text after the last match; with no match, as for "123", the input
        // comes back unchanged.
        return m.appendTail(sb).toString();
    }
}
