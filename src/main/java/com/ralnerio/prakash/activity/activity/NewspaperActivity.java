/*
 * Loads newspapers through NewspaperPresenterImpl, which calls back through the NewspaperView
 * methods. Success keeps the NewspaperData list in newspaperData and lists only the names, so a
 * tapped position picks the matching record. That record's news id is passed as "ID" to
 * SingleNewspaperActivity. Failure hides the list and shows the no-data panel.
 */
package com.ralnerio.prakash.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.model.NewspaperPresenterImpl;
import com.ralnerio.prakash.activity.network.NewspaperData;
import com.ralnerio.prakash.activity.presenter.NewspaperPresenter;
import com.ralnerio.prakash.activity.view.NewspaperView;

import java.util.ArrayList;

/**
 * Lists the newspapers; picking one opens its pages in SingleNewspaperActivity.
 */
public class NewspaperActivity extends AppCompatActivity implements NewspaperView {

    private ListView lstCatList;
    private LinearLayout linNoDataFound;
    NewspaperPresenter newspaperPresenter;
    ArrayList<NewspaperData> newspaperData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory);
        setTitle("Newspapers");
        lstCatList = findViewById(R.id.lstCatList);
        linNoDataFound = findViewById(R.id.linNoDataFound);
        lstCatList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(NewspaperActivity.this, SingleNewspaperActivity.class);
                // SingleNewspaperActivity reads this key with getStringExtra, so the key names in
                // the two screens have to stay in step.
                i.putExtra("ID", newspaperData.get(position).getNewsId());
                startActivity(i);
            }
        });
        // The load starts only after the tap listener is attached, so a handler is already in
        // place when rows appear.
        newspaperPresenter = new NewspaperPresenterImpl(this);
        newspaperPresenter.listOfNewspaper();
    }

    @Override
    public void onSuccessNewsLoading(ArrayList<NewspaperData> arrNews) {
        // Set before the adapter, so it is never null once rows can be tapped, and its order is
        // the row order.
        newspaperData = arrNews;
        ArrayList<String> names = new ArrayList<>();
        for (NewspaperData data : arrNews) {
            names.add(data.getNewsName());
        }
        lstCatList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onFailedNewsLoading() {
        linNoDataFound.setVisibility(View.VISIBLE);
        lstCatList.setVisibility(View.GONE);
    }
}
