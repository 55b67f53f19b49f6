/*
 * Form screen for adding a directory entry with a name, phone, address, city and category. On
 * create it asks one presenter for cities and another for categories. Their callbacks fill the two
 * spinners and store the first id of each as the default. Spinner selections update the chosen
 * ids. The submit button checks the text fields, then passes everything to the add presenter,
 * whose callbacks report the outcome.
 */
package com.ralnerio.prakash.activity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.model.AddDirPresenterImpl;
import com.ralnerio.prakash.activity.model.CityPresenterImpl;
import com.ralnerio.prakash.activity.model.LoadCategoryPresenterImpl;
import com.ralnerio.prakash.activity.network.CityData;
import com.ralnerio.prakash.activity.network.LoadCategoryData;
import com.ralnerio.prakash.activity.presenter.AddCategoryPresenter;
import com.ralnerio.prakash.activity.presenter.CategoryPresenter;
import com.ralnerio.prakash.activity.presenter.CityPresenter;
import com.ralnerio.prakash.activity.view.AddDirectoryView;
import com.ralnerio.prakash.activity.view.CategoryView;
import com.ralnerio.prakash.activity.view.CityView;
import com.dx.dxloadingbutton.lib.LoadingButton;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;

/**
 * Acts as the view for three presenters at once. Each presenter is built with this activity and
 * calls back through the matching interface.
 */
public class AddDirectoryActivity extends AppCompatActivity implements AddDirectoryView, CityView, CategoryView {

    private MaterialEditText edName,edNumber,edAddress;
    private TextView txtCity;
    private MaterialSpinner spiCity,spiCat;
    private LoadingButton btnLogin;
    CategoryPresenter categoryPresenter;
    AddCategoryPresenter addCategoryPresenter;
    CityPresenter cityPresenter;
    ArrayList<LoadCategoryData> categoryData;
    ArrayList<CityData> cityData;
    /**
     * Ids of the chosen city and category, sent as they are on submit. They stay empty until a
     * list loads.
     */
    String city,category;
    ArrayList<String> arrCityId;
    ArrayList<String> arrCatId;
    ArrayList<String> arrCityName;
    ArrayList<String> arrCatName;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_directory);
        city="";
        category="";
        arrCityId=new ArrayList<>();
        arrCatId=new ArrayList<>();
        arrCityName=new ArrayList<>();
        arrCatName=new ArrayList<>();
        edName=findViewById(R.id.edName);
        edNumber=findViewById(R.id.edNumber);
        edAddress=findViewById(R.id.edAddress);
        txtCity=findViewById(R.id.txtCity);
        spiCity=findViewById(R.id.spiCity);
        spiCat=findViewById(R.id.spiCat);
        btnLogin=findViewById(R.id.btnLogin);
        // The presenters must exist before the two load calls below. Their results come back
        // through onSuccess and onSuccessCategory.
        categoryPresenter=new LoadCategoryPresenterImpl(this);
        addCategoryPresenter=new AddDirPresenterImpl(this);
        cityPresenter=new CityPresenterImpl(this);
        cityPresenter.listOfCity("");
        categoryPresenter.loadCategory();
        // Checks run in order: name, number, address. Only the first empty field is reported, and
        // nothing is sent until all three are non-empty after trimming. For example, an address of
        // only spaces trims to "" and is refused.
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Name=edName.getText().toString().trim();
                String number=edNumber.getText().toString().trim();
                String address=edAddress.getText().toString().trim();
                if (Name.equals(""))
                {
                    Toast.makeText(AddDirectoryActivity.this, "Please Enter Name", Toast.LENGTH_SHORT).show();
                }else if (number.equals(""))
                {
                    Toast.makeText(AddDirectoryActivity.this, "Please Enter Phone Number", Toast.LENGTH_SHORT).show();
                }else if (address.equals(""))
                {
                    Toast.makeText(AddDirectoryActivity.this, "Please Enter Address", Toast.LENGTH_SHORT).show();
                }else
                {
                    // city and category are sent as stored. If a list never loaded, they are still
                    // the empty strings set in onCreate.
                    addCategoryPresenter.addData(Name,number,address,city,category);
                }
            }
        });
        spiCity.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // The spinner items were built from cityData in the same order, so position 2
                // selects the id of cityData's third entry.
                city=cityData.get(position).getCityId();
            }

        });
        spiCat.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Same mapping as for cities: arrCatName was filled from categoryData in order, so
                // a position indexes categoryData directly.
                category=categoryData.get(position).getCatId();
            }

        });
    }

    @Override
    public void onSuccessAddDir() {
        Toast.makeText(this, "Data Added Successfully", Toast.LENGTH_SHORT).show();
        // The screen closes only on success. onFailedAddDir shows a toast and leaves the form open.
        finish();
    }

    /**
     * Left empty, so this callback changes nothing on screen.
     */
    @Override
    public void onFailed() {

    }

    @Override
    public void onNotAuthenticated() {

    }

    @Override
    public void onFailedAddDir() {
        Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ArrayList<CityData> cityData) {
        this.cityData=cityData;
        // Defaults to the first city, so a submit without touching the spinner still sends an id.
        // An empty list leaves it empty.
        if (!cityData.isEmpty()) city=cityData.get(0).getCityId();
        // Ids and names are appended in the same order, so index i in arrCityId and arrCityName
        // refers to cityData entry i.
        for (int i=0;i<cityData.size();i++)
        {
            arrCityId.add(cityData.get(i).getCityId());
            arrCityName.add(cityData.get(i).getCityName());
        }
        spiCity.setItems(arrCityName);
    }

    @Override
    public void onSuccessCategory(ArrayList<LoadCategoryData> categoryData) {
        this.categoryData=categoryData;
        // Defaults to the first category. An empty list leaves it empty, as for cities.
        if (!this.categoryData.isEmpty()) category=this.categoryData.get(0).getCatId();
        // Only names are added here. The id for a position is read from categoryData itself when
        // the spinner changes.
        for (int i=0;i<this.categoryData.size();i++)
        {
            arrCatName.add(this.categoryData.get(i).getCatName());
        }
        spiCat.setItems(arrCatName);
    }

    /**
     * Left empty. A failed category load leaves category as it was and shows no message.
     */
    @Override
    public void onFailedCategory() {

    }
}
