package com.welvoria.zeemish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class SummaryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        Intent intent = getIntent();
        TextView txtHeading = findViewById(R.id.txtHeading);
        txtHeading.setText(intent.getStringExtra("class"));

        TextView txtBody = findViewById(R.id.txtBody);
        txtBody.setText("Score: " + intent.getIntExtra("totalCA", 0) + " of " + intent.getIntExtra("totalQ", 0));
    }
}
