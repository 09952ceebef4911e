package com.welvoria.zeemish;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public class ListeningQuizActivity extends Activity {
    Button[] btnOptions = new Button[4];
    ImageButton btnImageNext;
    ImageButton btnImageWR;
    TextView txtTotal;
    ArrayList<HashMap<String,String>> studyList;
    ArrayList<HashMap<String,String>> quizList;
    int currentCounter = -1;
    Boolean oneTimeCounter = true;
    Boolean qCanPress = true;
    String qAns = "";
    String setClass;
    String quizHeading;
    int totalCA = 0;
    Random random = new Random(System.nanoTime());
    MediaPlayer mediaPlayerObj = new MediaPlayer();
    UtilityHelper helper = new UtilityHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listeningquiz);

        btnOptions[0] = findViewById(R.id.btnOption1);
        btnOptions[1] = findViewById(R.id.btnOption2);
        btnOptions[2] = findViewById(R.id.btnOption3);
        btnOptions[3] = findViewById(R.id.btnOption4);
        btnImageWR = findViewById(R.id.btnWR);
        btnImageNext = findViewById(R.id.btnNext);
        txtTotal = findViewById(R.id.txtTotal);

        Intent intent = getIntent();
        setClass = intent.getStringExtra("class");
        quizHeading = (helper.returnCorrectName(setClass, "heading") + " " + intent.getStringExtra("partHeading1234")).trim();

        studyList = helper.parseStudyListOnlySpa(this, setClass);
        quizList = new ArrayList<>(studyList);

        //Parts one to three hold quizSize words each, part four the rest
        int quizPartNumber = intent.getIntExtra("quizPartNumber", 0);
        if (intent.getBooleanExtra("canDivideQuiz", false) && quizPartNumber > 0) {
            int quizSize = intent.getIntExtra("quizSize", 0);
            int start = (quizPartNumber - 1) * quizSize;
            int end = quizPartNumber == 4 ? studyList.size() : start + quizSize;
            quizList = new ArrayList<>(studyList.subList(start, end));
        }

        Collections.shuffle(quizList, random);
        nextQuestion();
    }

    void nextQuestion() {
        if (currentCounter >= quizList.size() - 1) {
            Intent i = new Intent(this, SummaryActivity.class);
            i.putExtra("totalQ", quizList.size());
            i.putExtra("totalCA", totalCA);
            i.putExtra("class", quizHeading);
            startActivity(i);
            finish();
        }
        else {
            txtTotal.setText((++currentCounter + 1) + " of " + quizList.size());

            btnImageWR.setVisibility(View.INVISIBLE);
            btnImageNext.setVisibility(View.INVISIBLE);

            HashMap<String,String> word = quizList.get(currentCounter);
            qAns = word.get("english");

            //The right answer and three other words of the class, shuffled
            ArrayList<HashMap<String,String>> otherWords = new ArrayList<>(studyList);
            otherWords.remove(word);
            Collections.shuffle(otherWords, random);

            ArrayList<String> listOptions = new ArrayList<>();
            listOptions.add(qAns);
            for (int i = 0; i < 3; i++) {
                listOptions.add(otherWords.get(i).get("english"));
            }
            Collections.shuffle(listOptions, random);

            for (int i = 0; i < 4; i++) {
                btnOptions[i].setText(listOptions.get(i));
            }

            playSound();
        }
    }

    void playSound() {
        mediaPlayerObj = helper.playAssetSound(this, mediaPlayerObj,
                "sounds/" + setClass + "/" + quizList.get(currentCounter).get("spanishsound") + ".mp3");
    }

    public void onClickSound(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.scale));
        playSound();
    }

    public void onClickOptions(View view) {
        final Animation animRe = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale);

        if (qCanPress) {
            view.startAnimation(animRe);
            if (((Button) view).getText().toString().equals(qAns)) {

                if (oneTimeCounter) {
                    totalCA++;
                }

                btnImageWR.setImageResource(R.mipmap.correct);
                btnImageWR.setContentDescription("Right");
                btnImageNext.setVisibility(View.VISIBLE);
                qCanPress = false;
            } else {
                oneTimeCounter = false;
                btnImageWR.setImageResource(R.mipmap.cross);
                btnImageWR.setContentDescription("Wrong");
            }
            btnImageWR.setVisibility(View.VISIBLE);
            btnImageWR.startAnimation(animRe);
        }
    }

    public void onClickNext(View view) {
        oneTimeCounter = true;
        qCanPress = true;
        nextQuestion();
    }

    @Override
    protected void onDestroy() {
        mediaPlayerObj.release();
        super.onDestroy();
    }
}
