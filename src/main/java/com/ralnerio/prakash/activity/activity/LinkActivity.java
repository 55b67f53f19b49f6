/*
 * Fetches links through LinkPresenterImpl and receives them back through the LinkView callbacks.
 * The success path keeps the full LinkData list in linkData and shows only the names, so a tapped
 * position finds its record. The failure path swaps the list for the no-data panel. Tapping a row
 * builds a view intent from GlobalVariable.imageURL followed by that record's file value, and
 * Android picks the app that opens it.
 */
package com.ralnerio.prakash.activity.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.model.LinkPresenterImpl;
import com.ralnerio.prakash.activity.network.LinkData;
import com.ralnerio.prakash.activity.presenter.LinkPresenter;
import com.ralnerio.prakash.activity.util.GlobalVariable;
import com.ralnerio.prakash.activity.view.LinkView;

import java.util.ArrayList;

/**
 * Lists the links by name; picking one opens its file from GlobalVariable.imageURL.
 */
public class LinkActivity extends AppCompatActivity implements LinkView {

    private ListView lstCatList;
    private LinearLayout linNoDataFound;
    LinkPresenter linkPresenter;
    ArrayList<LinkData> linkData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory);
        setTitle("Links");
        lstCatList = findViewById(R.id.lstCatList);
        linNoDataFound = findViewById(R.id.linNoDataFound);
        lstCatList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // This is plain string concatenation with no separator added, so the prefix must
                // end exactly where the file value should begin.
                i.setData(Uri.parse(GlobalVariable.imageURL + linkData.get(position).getFile()));
                startActivity(i);
            }
        });
        linkPresenter = new LinkPresenterImpl(this);
        linkPresenter.listOfLinks();
    }

    @Override
    public void onSuccessLinkList(ArrayList<LinkData> arrLinkData) {
        // Stored before the adapter is set, so any row the user can tap already has its record
        // here at the same index.
        linkData = arrLinkData;
        ArrayList<String> names = new ArrayList<>();
        for (LinkData data : arrLinkData) {
            names.add(data.getName());
        }
        lstCatList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onFailedLinkList() {
        linNoDataFound.setVisibility(View.VISIBLE);
        lstCatList.setVisibility(View.GONE);
    }
}
