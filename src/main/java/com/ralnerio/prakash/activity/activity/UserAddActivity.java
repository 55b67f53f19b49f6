/*
 * Collects a name, email and mobile number plus a city picked from a spinner, and registers them
 * through UserAddPresenter. The city list is requested from CityPresenter in onCreate, and its
 * reply fills cityData and arrCityName in the same order, so one spinner position indexes both.
 * currentCity holds the chosen city's id. The presenters answer through the two view interfaces:
 * onSuccess(ArrayList) delivers the cities, while onSuccess() and onFailed(String) report the
 * registration. A successful registration stores the logged-in flag and the city id in shared
 * preferences, then closes the screen.
 */
package com.ralnerio.prakash.activity.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dx.dxloadingbutton.lib.LoadingButton;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.model.CityPresenterImpl;
import com.ralnerio.prakash.activity.model.UserAddPresenterImpl;
import com.ralnerio.prakash.activity.network.CityData;
import com.ralnerio.prakash.activity.presenter.CityPresenter;
import com.ralnerio.prakash.activity.presenter.UserAddPresenter;
import com.ralnerio.prakash.activity.util.GlobalVariable;
import com.ralnerio.prakash.activity.view.CityView;
import com.ralnerio.prakash.activity.view.UserAddView;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;

/**
 * Registers the user with name, email, mobile number and city. Success is remembered in the shared
 * preferences, so MainActivity does not ask again.
 */
public class UserAddActivity extends AppCompatActivity implements UserAddView, CityView {

    MaterialEditText edName, edEmail, edNumber;
    MaterialSpinner spiCity;
    LoadingButton btnLogin;
    UserAddPresenter userAddPresenter;
    CityPresenter cityPresenter;
    /**
     * Null until the city list arrives; the spinner listener reads it by position.
     */
    ArrayList<CityData> cityData;
    ArrayList<String> arrCityName;
    /**
     * Id of the chosen city, sent with the registration and saved on success; it stays empty until
     * a city list arrives or a city is picked.
     */
    String currentCity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_add);
        currentCity = "";
        arrCityName = new ArrayList<>();
        edName = findViewById(R.id.edName);
        edEmail = findViewById(R.id.edEmail);
        edNumber = findViewById(R.id.edNumber);
        spiCity = findViewById(R.id.spiCity);
        btnLogin = findViewById(R.id.btnLogin);
        userAddPresenter = new UserAddPresenterImpl(this);
        cityPresenter = new CityPresenterImpl(this);
        // Passes an empty argument to the city request; the reply comes back through
        // onSuccess(ArrayList) or onFailed().
        cityPresenter.listOfCity("");
        spiCity.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // The position indexes cityData directly, because arrCityName was built from it in
                // the same order.
                currentCity = cityData.get(position).getCityId();
            }

        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = edName.getText().toString().trim();
                String email = edEmail.getText().toString().trim();
                String number = edNumber.getText().toString().trim();
                // Fields are checked in the order name, email, number, and only the first empty
                // one is reported; the city is not checked, so an empty currentCity can be sent.
                if (name.equals("")) {
                    Toast.makeText(UserAddActivity.this, "Please Enter Name", Toast.LENGTH_SHORT).show();
                } else if (email.equals("")) {
                    Toast.makeText(UserAddActivity.this, "Please Enter Email", Toast.LENGTH_SHORT).show();
                } else if (number.equals("")) {
                    Toast.makeText(UserAddActivity.this, "Please Enter Mobile Number", Toast.LENGTH_SHORT).show();
                } else {
                    userAddPresenter.addUser(name, email, number, currentCity);
                }
            }
        });
    }

    @Override
    public void onSuccess() {
        // Both values go into one editor and are written together by apply(), which saves in the
        // background before the form closes.
        SharedPreferences.Editor editor = getSharedPreferences(GlobalVariable.sharedName, MODE_PRIVATE).edit();
        editor.putBoolean(GlobalVariable.isUserLoggedin, true);
        editor.putString(GlobalVariable.sharedCityId, currentCity);
        editor.apply();
        Toast.makeText(this, "Registered Successfully", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ArrayList<CityData> cityData) {
        this.cityData = cityData;
        // Names are appended in cityData's order, so spinner position i shows cityData.get(i).
        for (int i = 0; i < cityData.size(); i++) {
            arrCityName.add(cityData.get(i).getCityName());
        }
        // Defaults to the first city, as the spinner shows it selected; an empty list leaves it empty.
        if (!cityData.isEmpty()) currentCity = cityData.get(0).getCityId();
        spiCity.setItems(arrCityName);
    }

    /**
     * Leaves the screen as it is, with no message shown.
     */
    @Override
    public void onFailed() {

    }

    @Override
    public void onNotAuthenticated() {

    }
}
