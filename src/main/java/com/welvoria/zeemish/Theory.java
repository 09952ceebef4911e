package com.welvoria.zeemish;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class Theory extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        UtilityHelper helper = new UtilityHelper();
        String setClass = getIntent().getStringExtra("class");

        TextView txtHeading = findViewById(R.id.txtHeading);
        txtHeading.setText(helper.returnCorrectName(setClass, "heading"));

        TextView txtBody = findViewById(R.id.txtBody);
        try (InputStream in = getAssets().open("theory/" + helper.returnCorrectName(setClass, "theory"))) {
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            txtBody.setText(Html.fromHtml(page, Html.FROM_HTML_MODE_LEGACY));
        } catch (IOException ignored) {
        }
    }
}
