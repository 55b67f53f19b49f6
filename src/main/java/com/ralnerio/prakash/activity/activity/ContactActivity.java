/*
 * Shows a static contact and details screen. It applies bundled fonts to four text views and the
 * toolbar heading, and makes the toolbar's navigation icon close the screen. The toolbar is
 * installed as the action bar first, because the action-bar settings that follow only apply once
 * it exists.
 */
package com.ralnerio.prakash.activity.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralnerio.prakash.R;

public class ContactActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private TextView txtName, txtBank, txtGST, txtVersion, txtTitle;
    private Typeface typefaceReg, typefaceBold;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        toolbar = findViewById(R.id.toolbar);
        // The action bar title is switched off below, so this text is not shown; the visible
        // heading is the toolbar's own txtTitle view.
        toolbar.setTitle("My Orders");
        setSupportActionBar(toolbar);
        txtName = findViewById(R.id.txtName);
        txtGST = findViewById(R.id.txtGST);
        txtVersion = findViewById(R.id.txtVersion);
        txtBank = findViewById(R.id.txtBank);
        txtTitle=toolbar.findViewById(R.id.txtTitle);
        typefaceReg = Typeface.createFromAsset(getAssets(), "proximareg.otf");
        typefaceBold = Typeface.createFromAsset(getAssets(), "proximabold.otf");
        txtBank.setTypeface(typefaceReg);
        txtGST.setTypeface(typefaceReg);
        txtName.setTypeface(typefaceReg);
        txtVersion.setTypeface(typefaceReg);
        txtTitle.setTypeface(typefaceBold);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Runs when the up arrow enabled above is tapped, finishing this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactActivity.this.finish();
            }
        });

    }
}
