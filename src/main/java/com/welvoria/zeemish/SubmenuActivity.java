package com.welvoria.zeemish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class SubmenuActivity extends Activity {
    String setClass;
    boolean canDivideQuiz;
    int sizeFirstThreeStudyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        UtilityHelper helper = new UtilityHelper();
        setClass = getIntent().getStringExtra("class");

        TextView txtHeading = findViewById(R.id.txtHeading);
        txtHeading.setText(helper.returnCorrectName(setClass, "heading"));

        int listSize = helper.parseStudyListOnlySpa(this, setClass).size();
        sizeFirstThreeStudyList = listSize / 4;
        canDivideQuiz = listSize > 19;

        String[] cs = canDivideQuiz
                ? new String[]{"Study List", "Theory", "Quiz - Part One", "Quiz - Part Two", "Quiz - Part Three", "Quiz - Part Four"}
                : new String[]{"Study List", "Theory", "Quiz"};

        ListView listItems = findViewById(R.id.listItems);
        listItems.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cs));
        listItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i;
                if (position == 0) {
                    i = new Intent(view.getContext(), StudyListActivity.class);
                    i.putExtra("isEngAva", "no");
                } else if (position == 1) {
                    i = new Intent(view.getContext(), Theory.class);
                } else {
                    int quizPartNumber = canDivideQuiz ? position - 1 : 0;
                    i = new Intent(view.getContext(), ListeningQuizActivity.class);
                    i.putExtra("isEngAva", "no");
                    i.putExtra("eors", "stoe");
                    i.putExtra("canDivideQuiz", canDivideQuiz);
                    i.putExtra("quizSize", sizeFirstThreeStudyList);
                    i.putExtra("quizPartNumber", quizPartNumber);
                    i.putExtra("partHeading1234", canDivideQuiz ? "(" + quizPartNumber + ")" : "");
                }
                i.putExtra("class", setClass);
                startActivity(i);
            }
        });
    }
}
