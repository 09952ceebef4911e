/*
 * Runs a 26-question alphabet quiz. onCreate builds the list of 26 letter image names, shuffles it
 * and calls nextQuestion. nextQuestion shows the question count, fills four image buttons with the
 * correct letter and three others in random order, and plays the letter's sound. The qCanPress and
 * oneTimeCounter flags govern scoring; onClickNext moves to the next question, and after the last
 * one the totals go to SummaryActivity. Back presses, from the key or the on-screen button, go
 * through a countdown kept in the default shared preferences, which decides whether a loaded
 * interstitial ad is shown before the activity closes.
 */
package com.welvoria.zeemish;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class AlphaQuizActivity extends Activity {
    ImageButton btnAlpha1;
    ImageButton btnAlpha2;
    ImageButton btnAlpha3;
    ImageButton btnAlpha4;
    ImageButton btnImageNext;
    ImageButton btnImageWR;
    ImageButton btnSound;
    ArrayList<String> classesList;
    /**
     * Index in classesList of the question on screen. It starts at -1 so that the first
     * nextQuestion call pre-increments it to 0.
     */
    int currentCounter = -1;
    /**
     * True while the current question has had no wrong pick; only then does a right pick add to
     * totalCA. onClickNext resets it to true.
     */
    Boolean oneTimeCounter = true;
    /**
     * Cleared once the right answer is picked, so further taps on the options do nothing until
     * onClickNext sets it again.
     */
    Boolean qCanPress = true;
    String qAns = "";
    private InterstitialAd mInterstitialAd;
    /**
     * Replaced by a new player on every playSoundAssetsFolder call and released in onDestroy.
     */
    MediaPlayer mediaPlayerObj = new MediaPlayer();
    ArrayList<String> listOptions;
    /**
     * Running count of first-try correct answers; it is copied into totalCorrectAns only when the
     * quiz ends.
     */
    int totalCA = 0;
    int totalCorrectAns=0;
    int totalQuestions = 0;
    UtilityHelper helper = new UtilityHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alphaquiz);


        AdRequest adRequest = new AdRequest.Builder().build();

        //Admob Logic Start
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float adWidthPixels = displayMetrics.widthPixels;

        float density = displayMetrics.density;

        // The adaptive banner size takes its width in density-independent pixels, so the pixel
        // width is divided by the density; for example, 1080 px at density 2.625 gives 411.
        int adWidth = (int) (adWidthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        LinearLayout adContainerLayout = findViewById(R.id.layAdMob);

        AdView adView = new AdView(this);
        adView.setAdSize(adSize);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        adContainerLayout.addView(adView);

        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {

            }
        });
        //Admob Logic Ends

        //Admob Intertial Lpgic Start
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/1111111111", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // Dismissing the ad finishes the activity, which completes the back action
                        // that the ad interrupted.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                backButtonLogic();
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                //do nothing
                            }
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Dropping the reference once the ad is shown keeps it from being
                                // shown again; later back presses go straight to backButtonLogic.
                                mInterstitialAd = null;
                            }
                        });
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
        //Admob Intertial Logic Ends


        btnSound = findViewById(R.id.btnSound);

        btnAlpha1 = findViewById(R.id.btnAlpha1);
        btnAlpha2 = findViewById(R.id.btnAlpha2);
        btnAlpha3 = findViewById(R.id.btnAlpha3);
        btnAlpha4 = findViewById(R.id.btnAlpha4);

        btnImageWR = findViewById(R.id.btnWR);
        btnImageNext = findViewById(R.id.btnNext);

        txtTotal = findViewById(R.id.txtTotal);

        classesList = new ArrayList<>();

        // Names run from frenchalpha-1.png to frenchalpha-26.png; each one also yields its sound
        // file by swapping .png for .mp3.
        for (int i = 1; i <= 26; i++){
            classesList.add("frenchalpha-" + i + ".png");
        }

        // Shuffling once here fixes the question order for the whole quiz, and the nanosecond-time
        // seed gives a different order on each launch.
        Collections.shuffle(classesList, new Random(System.nanoTime()));

        nextQuestion();
    }

    TextView txtTotal;

    void nextQuestion() {

           // With 26 names, the quiz ends when currentCounter is already 25, that is, when Next is
           // pressed after the 26th question. finish removes the quiz from the back stack.
           if(currentCounter >= classesList.size() - 1) {
               totalQuestions = classesList.size();
               totalCorrectAns = totalCA;

               Intent i = new Intent(this, SummaryActivity.class);
               i.putExtra("totalQ",totalQuestions);
               i.putExtra("totalCA",totalCorrectAns);
               i.putExtra("class", "Alphabets");
               startActivity(i);
               finish();
           }
           else {
               // The counter is incremented before use, so moving from -1 to 0 shows 1 of 26.
               txtTotal.setText((++currentCounter + 1) + " of " + classesList.size());

               btnImageWR.setVisibility(View.INVISIBLE);
               btnImageNext.setVisibility(View.INVISIBLE);

               qAns = classesList.get(currentCounter);
               //Load Scrambled images
               //The first option added is the correct one, before shuffling

               listOptions = new ArrayList<>();

               listOptions.add(classesList.get(currentCounter));

               // The wrong options start at index 3 times currentCounter plus 1, and the next two
               // take the following indices, each wrapping to 0 past the end. For index 2 they are
               // 7, 8 and 9; for index 8 they are 25, 0 and 1; from index 9 on they are 0, 1 and
               // 2. In each case they differ from one another and from currentCounter.
               int indexWrong = currentCounter + (currentCounter * 2) + 1;

               if(indexWrong > (classesList.size() - 1)){
                   indexWrong = 0;
               }

               listOptions.add(classesList.get(indexWrong));

               int indexNext = indexWrong+1 > classesList.size() - 1 ? 0 : indexWrong+1;

               listOptions.add(classesList.get(indexNext));

               listOptions.add(classesList.get(indexNext + 1 > classesList.size() - 1 ? 0 : indexNext + 1));

               // Shuffling the four options puts the correct answer on a random button each time.
               Collections.shuffle(listOptions, new Random(System.nanoTime()));

               // The tag holds the full file name used for answer checking. If the image fails to
               // load, the IOException skips both setters, so the button keeps its previous image
               // and tag.
               try {
                   btnAlpha1.setImageDrawable(helper.getAssetImageDrawAble(this, "alphabets/" + listOptions.get(0)));
                   btnAlpha1.setTag(listOptions.get(0));
                   btnAlpha1.setContentDescription(listOptions.get(0).replace(".png", ""));
               }
               catch (IOException ignored) {

               }

               try {
                   btnAlpha2.setImageDrawable(helper.getAssetImageDrawAble(this, "alphabets/" + listOptions.get(1)));
                   btnAlpha2.setTag(listOptions.get(1));
                   btnAlpha2.setContentDescription(listOptions.get(1).replace(".png", ""));
               }
               catch (IOException ignored) {

               }

               try {
                   btnAlpha3.setImageDrawable(helper.getAssetImageDrawAble(this, "alphabets/" + listOptions.get(2)));
                   btnAlpha3.setTag(listOptions.get(2));
                   btnAlpha3.setContentDescription(listOptions.get(2).replace(".png", ""));
               }
               catch (IOException ignored) {

               }

               try {
                   btnAlpha4.setImageDrawable(helper.getAssetImageDrawAble(this, "alphabets/" + listOptions.get(3)));
                   btnAlpha4.setTag(listOptions.get(3));
                   btnAlpha4.setContentDescription(listOptions.get(3).replace(".png", ""));
               }
               catch (IOException ignored) {

               }

               playSoundAssetsFolder(classesList.get(currentCounter).replace(".png", ".mp3"));
           }
    }

    public void onClickSound(View view)
    {
        final Animation animRe = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale);
        view.startAnimation(animRe);
        playSoundAssetsFolder(classesList.get(currentCounter).replace(".png", ".mp3"));
    }

    /**
     * Stops and releases the current player, then builds a new one for the named file under
     * sounds/alphabets in the assets. Any exception, such as one from a missing file, is
     * swallowed, so the result is silence.
     */
    private void playSoundAssetsFolder(String soundFileName) {

        try {
            mediaPlayerObj.stop();
            mediaPlayerObj.release();

            mediaPlayerObj = new MediaPlayer();

            // The offset and length locate the sound inside the app package. The descriptor is
            // closed once setDataSource has taken it.
            AssetFileDescriptor afd = AlphaQuizActivity.this.getAssets().openFd("sounds/alphabets/" + soundFileName);
            mediaPlayerObj.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
            afd.close();

            mediaPlayerObj.prepare();
            mediaPlayerObj.start();
        } catch (Exception ignored) {

        }
    }

    public void onClickAlphaItems(View view){
        final Animation animRe = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale);

        // After a right answer qCanPress is false, so taps are ignored entirely, animation
        // included.
        if(qCanPress) {
            view.startAnimation(animRe);
            if (view.getTag().equals(qAns)) {

                // Counted only if there was no earlier wrong pick on this question, so a retry
                // that ends right scores nothing.
                if (oneTimeCounter) {
                    totalCA++;
                }

                btnImageWR.setImageResource(R.mipmap.correct);
                btnImageWR.setContentDescription("Right");
                btnImageWR.setVisibility(View.VISIBLE);
                btnImageNext.setVisibility(View.VISIBLE);
                // Locking presses here lets each question add to totalCA at most once.
                qCanPress = false;
                btnImageWR.startAnimation(animRe);
                playSoundAssetsFolder(classesList.get(currentCounter).replace(".png", ".mp3"));
            } else {
                // A wrong pick leaves qCanPress true, so the player can keep trying, but the
                // question can no longer score.
                oneTimeCounter = false;
                btnImageWR.setImageResource(R.mipmap.cross);
                btnImageWR.setContentDescription("Wrong");
                btnImageWR.setVisibility(View.VISIBLE);
            }
            btnImageWR.startAnimation(animRe);
        }
    }

    public void onClickNext(View view){
        final Animation animRe = AnimationUtils.loadAnimation(view.getContext(), R.anim.scalebig);

        btnAlpha1.startAnimation(animRe);
        btnAlpha2.startAnimation(animRe);
        btnAlpha3.startAnimation(animRe);
        btnAlpha4.startAnimation(animRe);

        oneTimeCounter = true;
        btnImageWR.setVisibility(View.INVISIBLE);
        btnImageNext.setVisibility(View.INVISIBLE);
        qCanPress = true;
        nextQuestion();
    }

    public void onBackMethod(View view){
        final Animation animRe = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale);
        view.startAnimation(animRe);
        IsIntertialAdLoadedLogic();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the ad countdown decides what happens instead
        // of the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            IsIntertialAdLoadedLogic();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        mediaPlayerObj.release();
        super.onDestroy();
    }

    /**
     * Each call moves the stored countdown once. The ad is shown only when the countdown returns 0
     * or less and an ad is loaded; the activity then closes when the ad is dismissed. In every
     * other case it closes at once.
     */
    void IsIntertialAdLoadedLogic(){

        int intertialIntCount = getCountForIntertialAd();

        if(intertialIntCount <= 0){

            if(mInterstitialAd != null) {
                Log.d("Admob Intertial","Admob Loaded And Showing");
                mInterstitialAd.show(this);
            }
            else{
                Log.d("Admob Intertial","Admob Not Loaded And Not Showing");
                backButtonLogic();
            }
        }
        else{
            Log.d("Admob Intertial","Admob Intertiali Current Counter Value : " + intertialIntCount);
            backButtonLogic();
        }
    }

    void backButtonLogic(){
        // Calls the superclass back handling directly, because onKeyDown in this class intercepts
        // the back key.
        super.onBackPressed();
    }

    /**
     * Reads IntertialCount, which defaults to 0. A value of 0 or less is reset to
     * AdMobAppClass.globalIntertialCounter, stored and returned; a positive value is decremented,
     * stored and returned. If that counter were 3, calls starting from an empty store would return
     * 3, 2, 1, 0, 3, so the ad would be offered on every fourth back press. AlphabetActivity uses
     * the same key, so both screens move one shared countdown.
     */
    public int getCountForIntertialAd(){
        SharedPreferences pf = PreferenceManager.getDefaultSharedPreferences(this);

        int IntertialCount = pf.getInt("IntertialCount", 0);

        if(IntertialCount <= 0){
            IntertialCount = AdMobAppClass.globalIntertialCounter;
            setValueForIntertialAd(IntertialCount);
        }
        else{
            --IntertialCount;
            setValueForIntertialAd(IntertialCount);
        }

        return IntertialCount;
    }

    public void setValueForIntertialAd(int IntertialCount){
        SharedPreferences pf = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = pf.edit();
        editor.putInt("IntertialCount", IntertialCount);  // value to store
        editor.apply();
    }

}
