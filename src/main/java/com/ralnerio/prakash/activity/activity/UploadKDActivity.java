/*
 * Collects a press note from five text fields and, optionally, up to three gallery images, then
 * sends it through UploadKDPresenterImpl, which answers through the UploadKDView callbacks. The
 * picker's result goes to onImagesSelected, which reads each image with readAll and stores it as
 * Base64 in the images array. The send button later reads that array as it stands. Sending only
 * happens once all five fields are non-blank, and the screen closes only on success.
 */
package com.ralnerio.prakash.activity.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dx.dxloadingbutton.lib.LoadingButton;
import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.model.UploadKDPresenterImpl;
import com.ralnerio.prakash.activity.presenter.UploadKDPresenter;
import com.ralnerio.prakash.activity.view.UploadKDView;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import gun0912.tedimagepicker.builder.TedImagePicker;
import gun0912.tedimagepicker.builder.listener.OnMultiSelectedListener;

/**
 * Sends a press note: title, description, type, name and number, with up to three images picked
 * from the gallery, each sent as Base64 text ("" where none).
 */
public class UploadKDActivity extends AppCompatActivity implements UploadKDView {

    MaterialEditText edTitle, edDesc, edType, edName, edNumber;
    TextView txtImages;
    LoadingButton btnLogin;
    UploadKDPresenter uploadKDPresenter;
    /**
     * There are always three slots. A slot with no picked image stays "", and that value is sent
     * for it.
     */
    String[] images = {"", "", ""};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_kd);
        edTitle = findViewById(R.id.edTitle);
        edDesc = findViewById(R.id.edDesc);
        edType = findViewById(R.id.edType);
        edName = findViewById(R.id.edName);
        edNumber = findViewById(R.id.edNumber);
        txtImages = findViewById(R.id.txtImages);
        btnLogin = findViewById(R.id.btnLogin);
        uploadKDPresenter = new UploadKDPresenterImpl(this);
        findViewById(R.id.btnImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is capped at three selections, matching the three slots in images.
                TedImagePicker.with(UploadKDActivity.this).max(3, "Up to 3 images").startMultiImage(new OnMultiSelectedListener() {
                    @Override
                    public void onSelected(List<? extends Uri> uriList) {
                        onImagesSelected(uriList);
                    }
                });
            }
        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field is trimmed first, so input made only of spaces counts as empty.
                String title = edTitle.getText().toString().trim();
                String desc = edDesc.getText().toString().trim();
                String type = edType.getText().toString().trim();
                String name = edName.getText().toString().trim();
                String number = edNumber.getText().toString().trim();
                // Checks run in form order and stop at the first empty field, so only one toast is
                // shown and nothing is sent. Images are not required.
                if (title.equals("")) {
                    Toast.makeText(UploadKDActivity.this, "Please Enter Title", Toast.LENGTH_SHORT).show();
                } else if (desc.equals("")) {
                    Toast.makeText(UploadKDActivity.this, "Please Enter Description", Toast.LENGTH_SHORT).show();
                } else if (type.equals("")) {
                    Toast.makeText(UploadKDActivity.this, "Please Enter Type", Toast.LENGTH_SHORT).show();
                } else if (name.equals("")) {
                    Toast.makeText(UploadKDActivity.this, "Please Enter Name", Toast.LENGTH_SHORT).show();
                } else if (number.equals("")) {
                    Toast.makeText(UploadKDActivity.this, "Please Enter Phone Number", Toast.LENGTH_SHORT).show();
                } else {
                    // the order of UploadKDResponse's constructor: image, title, desc, type, name,
                    // number, image2, image3
                    uploadKDPresenter.uploadKD(images[0], title, desc, type, name, number, images[1], images[2]);
                }
            }
        });
    }

    /** Keeps the picked images as Base64 text, up to three; the picker hands them here. */
    void onImagesSelected(List<? extends Uri> uriList) {
        // Starts from three empty slots so a new pick fully replaces the previous one. For
        // example, picking two images after three leaves images[2] as "".
        images = new String[]{"", "", ""};
        // URIs beyond three are ignored: five picks encode only the first three, and one pick
        // fills only images[0].
        int count = Math.min(3, uriList.size());
        try {
            for (int i = 0; i < count; i++) {
                // NO_WRAP keeps the Base64 text on one line, with no line breaks inserted.
                images[i] = Base64.encodeToString(readAll(uriList.get(i)), Base64.NO_WRAP);
            }
            txtImages.setText(count + " image(s) picked");
        } catch (IOException e) {
            // On any read error all slots are cleared again, so a half-filled set is never sent.
            images = new String[]{"", "", ""};
            Toast.makeText(this, "Could not read the image", Toast.LENGTH_SHORT).show();
        }
    }

    private byte[] readAll(Uri uri) throws IOException {
        // try-with-resources closes the stream whether reading finishes or throws.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Reads in chunks of up to 8192 bytes until read returns -1 at the end of the stream,
            // appending only the n bytes actually read each time.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Override
    public void onSuccessUpload() {
        Toast.makeText(this, "Press note sent", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onFailedUpload() {
        // The screen stays open with the fields and picked images intact, so the user can send
        // again.
        Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show();
    }
}
