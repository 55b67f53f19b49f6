/*
 * Loads the blood-group list through BloodDonorCategoryPresenterImpl, which reports back to this
 * activity through onSuccessBloodCategory or onFailedBloodCategory. On success the full records
 * are kept in bloodCategoryData, and only their type strings go to the ListView, so a tapped row's
 * position indexes the same record. That record's type is then passed on as the extra "a". The
 * list and the no-data panel swap visibility depending on which callback ran.
 */
package com.ralnerio.prakash.activity.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.model.BloodDonorCategoryPresenterImpl;
import com.ralnerio.prakash.activity.network.BloodDonorCategoryData;
import com.ralnerio.prakash.activity.presenter.BloodCategoryPresenter;
import com.ralnerio.prakash.activity.view.BloodCategoryView;

import java.util.ArrayList;

/**
 * Lists the blood groups that have donors. Picking one opens BloodDonorActivityFirst for it under
 * "a", and the add icon opens AddDonorActivity.
 */
public class BloodCategoryActivity extends AppCompatActivity implements BloodCategoryView {

    private ImageView imgBack, imgAddDir;
    private TextView txtTitle, txtDir;
    private ListView lstCatList;
    private LinearLayout linNoDataFound;
    BloodCategoryPresenter bloodCategoryPresenter;
    /**
     * Set in onSuccessBloodCategory before the adapter, so it is non-null by the time any row
     * exists to be tapped. Its order matches the rows index for index.
     */
    ArrayList<BloodDonorCategoryData> bloodCategoryData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory_first);
        imgBack = findViewById(R.id.imgBack);
        imgAddDir = findViewById(R.id.imgAddDir);
        txtTitle = findViewById(R.id.txtTitle);
        txtDir = findViewById(R.id.txtDir);
        lstCatList = findViewById(R.id.lstCatList);
        linNoDataFound = findViewById(R.id.linNoDataFound);
        // One typeface loaded from assets is applied to both the title and txtDir.
        Typeface t = Typeface.createFromAsset(getAssets(), "proximareg.otf");
        txtTitle.setTypeface(t);
        txtTitle.setText("Blood Donors");
        txtDir.setTypeface(t);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        imgAddDir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(BloodCategoryActivity.this, AddDonorActivity.class));
            }
        });
        lstCatList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(BloodCategoryActivity.this, BloodDonorActivityFirst.class);
                // The position maps straight into bloodCategoryData because the adapter's strings
                // were built from it in the same order. For example, tapping row 2 sends the type
                // of element 2.
                i.putExtra("a", bloodCategoryData.get(position).getType());
                startActivity(i);
            }
        });
        // The presenter keeps this activity as its view and answers through the two callbacks
        // below. The listeners above are already attached before the load is started.
        bloodCategoryPresenter = new BloodDonorCategoryPresenterImpl(this);
        bloodCategoryPresenter.listBloodCategory();
    }

    @Override
    public void onSuccessBloodCategory(ArrayList<BloodDonorCategoryData> arrCategorydata) {
        bloodCategoryData = arrCategorydata;
        ArrayList<String> types = new ArrayList<>();
        for (int i = 0; i < arrCategorydata.size(); i++) {
            types.add(arrCategorydata.get(i).getType());
        }
        // Both visibilities are set here, not just the list's, so a success after an earlier
        // failure hides the no-data panel again.
        linNoDataFound.setVisibility(View.GONE);
        lstCatList.setVisibility(View.VISIBLE);
        lstCatList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, types));
    }

    @Override
    public void onFailedBloodCategory() {
        lstCatList.setVisibility(View.GONE);
        linNoDataFound.setVisibility(View.VISIBLE);
    }
}
