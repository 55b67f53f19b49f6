/*
 * Builds an exit-confirmation dialog bound to the activity that opened it. No and the close icon
 * only dismiss the dialog, while Yes dismisses it and then finishes that activity. Its picture is
 * loaded with Glide from a URL joined from two shared static fields, which must hold their values
 * before the dialog is shown.
 */
package com.ralnerio.prakash.activity.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.util.GlobalVariable;
import com.bumptech.glide.Glide;

public class CustomExitDialog extends Dialog {

    public Activity activity;
    private ImageView imgClose, imgExit;
    private Button btnYes, btnNo;

    public CustomExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removing the title bar has to happen before setContentView, or the platform rejects the
        // window feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.maindialog);
        imgClose = findViewById(R.id.imgClose);
        btnYes = findViewById(R.id.btnYes);
        btnNo = findViewById(R.id.btnNo);
        imgExit = findViewById(R.id.imgExit);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first keeps the dialog from outliving the activity that finish()
                // closes.
                dismiss();
                activity.finish();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Glide.with(activity).load(GlobalVariable.imageURL + GlobalVariable.strExit).into(imgExit);
    }
}
