/*
 * Shows the 26 letter images as a grid of 9 rows with 3 buttons each, built in code inside
 * mainLLOut, and plays a letter's sound when its button is tapped. Each button's tag holds its
 * 1-based position, which the shared click listener turns into the sound file name. Back presses
 * go through a countdown stored under IntertialCount in the default shared preferences, which
 * decides whether a loaded interstitial ad is shown before the activity closes; dismissing the ad
 * closes it.
 */
package com.welvoria.zeemish;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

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

public class AlphabetActivity extends Activity {
    private InterstitialAd mInterstitialAd;
    MediaPlayer mediaPlayerObj = new MediaPlayer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alphabet);

        AdRequest adRequest = new AdRequest.Builder().build();
        //Admob Logic Start
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float adWidthPixels = displayMetrics.widthPixels;

        float density = displayMetrics.density;

        // Converts the width from pixels to density-independent pixels, as the adaptive banner
        // size expects.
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
                        // Dismissing the ad completes the back action that triggered it.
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
                                // The ad is loaded only once, in onCreate, so after it has been
                                // shown, later back presses close the screen directly.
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

        UtilityHelper helper = new UtilityHelper();

        ArrayList<String> listItemsAssets = new ArrayList<>();

        for (int i = 1; i <= 26; i++){
            listItemsAssets.add("frenchalpha-" + i + ".png");
        }

        LinearLayout mainLayoutOut = findViewById(R.id.mainLLOut);
        float scale = getResources().getDisplayMetrics().density;
        // Converts 4 dp and 14 dp to pixels, adding 0.5 before the cast to round; at density 2.0
        // these give 8 and 28 pixels.
        int pixelPadding = (int)(4 * scale + 0.5f);
        int pixelsAbove = (int)(14 * scale + 0.5f);

        ImageButton ib;

        //row loops
        LinearLayout t;
        // Runs from 1 to 27 across the 27 grid cells: values 1 to 26 are letters, and 27 is the
        // blank last cell.
        int assetName=1;
        // A single LayoutParams object is shared by every button. Weight 1 makes the three buttons
        // in a row split its width equally, and the bottom margin spaces the rows apart.
        TableRow.LayoutParams rowParam = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        rowParam.weight = 1;
        rowParam.setMargins(0, 0, 0, pixelsAbove);
        for (int i=1; i <= 9; i++){
            t = new LinearLayout(this);

            //button columns
            for(int j=1; j <= 3; j++){
                ib = new ImageButton(this);
                ib.setPadding(pixelPadding, 0, pixelPadding, 0);
                ib.setLayoutParams(rowParam);
                ib.setAdjustViewBounds(true);
                ib.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ib.setBackgroundColor(Color.TRANSPARENT);

                // The 27th cell gets a blank image and no click listener, so tapping it does
                // nothing.
                if(assetName != 27) {
                    ib.setOnClickListener(mClickListener);

                    try {
                        // assetName is 1-based while the list is 0-based, hence the minus one.
                        ib.setImageDrawable(helper.getAssetImageDrawAble(this, "alphabets/" + listItemsAssets.get(assetName-1)));
                        ib.setContentDescription(listItemsAssets.get(assetName-1).replace(".png", ""));
                    } catch (IOException ignored) {

                    }
                }
                else{
                    try {
                        ib.setImageDrawable(helper.getAssetImageDrawAble(this, "other/blank.png"));
                    } catch (IOException ignored) {

                    }
                }

                // The tag is the position as a string; for example, 5 becomes frenchalpha-5.mp3 in
                // the click listener. The blank cell gets tag 27 but has no listener.
                ib.setTag(""+assetName);
                t.addView(ib);

                assetName++;
            }

            mainLayoutOut.addView(t);
        }
    }

    /**
     * Initialised as a field, which happens before onCreate runs, so it already exists when the
     * grid loop attaches it to the buttons.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            final Animation myAnim = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale);
            view.startAnimation(myAnim);
            String tagValue = (String)view.getTag();
            playSoundAssetsFolder(tagValue);
        }
    };

    /**
     * Releases the previous player and builds a new one, so only one sound plays at a time. Any
     * failure, such as a missing sound file, is swallowed and nothing plays.
     */
    private void playSoundAssetsFolder(String tagValue){
        try {
            mediaPlayerObj.stop();
            mediaPlayerObj.release();

            mediaPlayerObj = new MediaPlayer();
            AssetFileDescriptor afd = AlphabetActivity.this.getAssets().openFd("sounds/alphabets/frenchalpha-" + tagValue + ".mp3");
            mediaPlayerObj.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
            afd.close();
            mediaPlayerObj.prepare();
            mediaPlayerObj.start();
        } catch (Exception ignored) {
        }
    }


    public void onBackMethod(View view){
        final Animation animRe = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale);
        view.startAnimation(animRe);
        IsIntertialAdLoadedLogic();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key sends it through the ad countdown instead of the default
        // handling.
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
     * Shows the loaded ad only when the countdown returns 0 or less; otherwise, or when no ad is
     * loaded, the activity closes at once.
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
        super.onBackPressed();
    }


    /**
     * A stored value of 0 or less is reset to AdMobAppClass.globalIntertialCounter, which is
     * stored and returned; a positive value is decremented, stored and returned. AlphaQuizActivity
     * uses the same key, so both screens share one countdown.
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
