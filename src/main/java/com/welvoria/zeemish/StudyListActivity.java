package com.welvoria.zeemish;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class StudyListActivity extends Activity {
    MediaPlayer mediaPlayerObj = new MediaPlayer();
    UtilityHelper helper = new UtilityHelper();
    ArrayList<HashMap<String,String>> studyList;
    String setClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        setClass = getIntent().getStringExtra("class");
        TextView txtHeading = findViewById(R.id.txtHeading);
        txtHeading.setText(helper.returnCorrectName(setClass, "heading"));

        studyList = helper.parseStudyListOnlySpa(this, setClass);

        ListView listItems = findViewById(R.id.listItems);
        listItems.setAdapter(new SimpleAdapter(this, studyList, android.R.layout.simple_list_item_2,
                new String[]{"spanish", "english"}, new int[]{android.R.id.text1, android.R.id.text2}));
        listItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mediaPlayerObj = helper.playAssetSound(StudyListActivity.this, mediaPlayerObj,
                        "sounds/" + setClass + "/" + studyList.get(position).get("spanishsound") + ".mp3");
            }
        });
    }

    @Override
    protected void onDestroy() {
        mediaPlayerObj.release();
        super.onDestroy();
    }
}
