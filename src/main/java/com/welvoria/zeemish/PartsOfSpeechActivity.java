package com.welvoria.zeemish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class PartsOfSpeechActivity extends Activity {
    static final String[] partsOfSpeech = {"nouns", "pronouns", "verb", "adjective", "adverb", "preposition", "conjunction"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        TextView txtHeading = findViewById(R.id.txtHeading);
        txtHeading.setText("Parts of Speech");

        UtilityHelper helper = new UtilityHelper();
        String[] headings = new String[partsOfSpeech.length];
        for (int i = 0; i < partsOfSpeech.length; i++) {
            headings[i] = helper.returnCorrectName(partsOfSpeech[i], "heading");
        }

        ListView listItems = findViewById(R.id.listItems);
        listItems.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, headings));
        listItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(view.getContext(), SubmenuActivity.class);
                i.putExtra("class", partsOfSpeech[position]);
                startActivity(i);
            }
        });
    }
}
