/*
 * Form screen for registering a blood donor with a name, mobile number, city and blood group. The
 * blood group list is fixed in code. Cities are loaded through a presenter whose onSuccess fills
 * the spinner and picks the first city. Spinner selections update currentCity and currentBlood.
 * The submit button checks the name and number, then hands all values to the donor presenter, and
 * success closes the screen.
 */
package com.ralnerio.prakash.activity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.model.AddDonorPresenterImpl;
import com.ralnerio.prakash.activity.model.CityPresenterImpl;
import com.ralnerio.prakash.activity.network.CityData;
import com.ralnerio.prakash.activity.presenter.AddDonorPresenter;
import com.ralnerio.prakash.activity.presenter.CityPresenter;
import com.ralnerio.prakash.activity.view.AddDonorView;
import com.ralnerio.prakash.activity.view.CityView;
import com.dx.dxloadingbutton.lib.LoadingButton;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;

public class AddDonorActivity extends AppCompatActivity implements CityView, AddDonorView {
    MaterialSpinner spiBlood,spiCity;
    AddDonorPresenter addDonorPresenter;
    CityPresenter cityPresenter;
    TextView txtBlood,txtCity;
    MaterialEditText edName,edNumber;
    LoadingButton btnLogin;
    ArrayList<CityData> cityData;
    /**
     * Values sent on submit. They start empty and are given defaults below and in onSuccess.
     */
    String currentCity,currentBlood;
    ArrayList<String> arrCityName,arrBlood;
    private ImageView imgBack;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_donor);
        currentCity="";
        currentBlood="";
        arrCityName=new ArrayList<>();
        arrBlood=new ArrayList<>();
        txtBlood=findViewById(R.id.txtBlood);
        txtCity=findViewById(R.id.txtCity);
        edName=findViewById(R.id.edName);
        edNumber=findViewById(R.id.edNumber);
        btnLogin=findViewById(R.id.btnLogin);
        spiBlood=findViewById(R.id.spiBlood);
        spiCity=findViewById(R.id.spiCity);
        addDonorPresenter=new AddDonorPresenterImpl(this);
        cityPresenter=new CityPresenterImpl(this);
        cityPresenter.listOfCity("");
        // Matches the first entry of arrBlood, which the spinner shows before any choice. A submit
        // without touching the spinner therefore sends A+.
        currentBlood="A+";
        arrBlood.add("A+");
        arrBlood.add("A-");
        arrBlood.add("B+");
        arrBlood.add("B-");
        arrBlood.add("O+");
        arrBlood.add("O-");
        arrBlood.add("AB+");
        arrBlood.add("AB-");
        spiBlood.setItems(arrBlood);

        imgBack=findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        spiCity.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Position maps into cityData because arrCityName was built from it in the same
                // order.
                currentCity=cityData.get(position).getCityId();
            }

        });
        spiBlood.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Reads the label from arrBlood, the same list given to the spinner. For example,
                // position 4 gives O+.
                currentBlood=arrBlood.get(position);
            }

        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name is checked before number, and the trimmed values are what gets sent.
                String name=edName.getText().toString().trim();
                String number=edNumber.getText().toString().trim();
                if (name.equals(""))
                {
                    Toast.makeText(AddDonorActivity.this, "Please add your Name", Toast.LENGTH_SHORT).show();
                }else if (number.equals(""))
                {
                    Toast.makeText(AddDonorActivity.this, "Please add Mobile Number", Toast.LENGTH_SHORT).show();
                }else
                {
                    // City and blood group come from the stored selections. The last argument is
                    // always the literal "0".
                    addDonorPresenter.addDonor(currentCity,currentBlood,name,number,"0");
                }
            }
        });
    }

    @Override
    public void onSuccess(ArrayList<CityData> cityData) {
        this.cityData=cityData;
        for (int i=0;i<cityData.size();i++)
        {
            arrCityName.add(cityData.get(i).getCityName());
        }
        // Defaults to the first city. An empty list leaves it empty.
        if (!cityData.isEmpty()) currentCity=cityData.get(0).getCityId();
        spiCity.setItems(arrCityName);

    }

    /**
     * Left empty. A failed city load leaves currentCity as "" and shows no message.
     */
    @Override
    public void onFailed() {

    }

    @Override
    public void onNotAuthenticated() {

    }

    @Override
    public void onSuccessDonorAdded() {
        Toast.makeText(this, "Donor successfully Added", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Left empty, so on failure the form stays open with no message. Success, by contrast, shows a
     * toast and finishes.
     */
    @Override
    public void onFailedDonorAdded() {

    }
}
