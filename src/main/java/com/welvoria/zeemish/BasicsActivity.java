/*
 * Builds a three-column grid of image buttons for the basics menu and routes each tap, by the
 * button's string tag, to a lesson, study list, theory or quiz screen through intents. For numbers
 * and the vocabulary topics, divideStudyListOnlySpa first counts the topic's entries and sets
 * canDivideQuiz and sizeFirstThreeStudyList. The pick dialogs and the quiz intents then read those
 * values together with the shared setClass field. Leaving the screen, by the back key or
 * onBackMethod, goes through a countdown kept in default shared preferences that decides whether a
 * loaded interstitial ad is shown first. Once the ad is dismissed, the activity backs out.
 */
package com.welvoria.zeemish;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class BasicsActivity extends Activity {

	/**
	 * Created in onCreate and used there to load each button's drawable from assets.
	 */
	UtilityHelper helper;
	/**
	 * Set when the interstitial load succeeds and cleared once it shows or fails to load, so a
	 * non-null value means an ad is ready to display.
	 */
	private InterstitialAd mInterstitialAd;

	/**
	 * Topic key shared between the click handler and the dialog callbacks; it must hold the tapped
	 * topic when studyListBasicClassVocab, theoryGotoBasicTheory or quizBasicClassVocab run later.
	 */
	String setClass = "";
	/**
	 * A quarter of the current topic's entry count, rounded down, sent to the quiz as quizSize.
	 */
	int sizeFirstThreeStudyList;
	int sizeLastFourthStudyList;

	/**
	 * One listener serves every grid button. Each if below compares the tag on its own, and since
	 * tags are distinct at most one branch launches a screen. Tags 28 and 29 match no branch, so
	 * those cells only play the animation.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		public void onClick(final View v) {
			v.startAnimation(AnimationUtils.loadAnimation(v.getContext(),R.anim.scale));
			
			// Tags are set as strings in onCreate, so the cast holds for grid buttons.
			String tag = (String)v.getTag();
			
			//Study List Alphabet
			if(tag.equals("0")){
				Intent i = new Intent(v.getContext(), AlphabetActivity.class);
				startActivity(i);
			}
			
			//Study List Alphabet Quiz
			if(tag.equals("1")){
				Intent i = new Intent(v.getContext(), AlphaQuizActivity.class);
				startActivity(i);
			}
			
			//Numbers Theory
			if(tag.equals("2")){
				Intent i = new Intent(v.getContext(), Theory.class);
				i.putExtra("class", "numbers");
				startActivity(i);
			}
			
			//Numbers StudyList
			if(tag.equals("3")){
				Intent i = new Intent(v.getContext(), StudyListActivity.class);
				i.putExtra("class", "numbers");
				i.putExtra("isEngAva", "no");
				startActivity(i);
			}
			
			//Numbers Quiz
			if(tag.equals("4")){
				setClass = "numbers";
				// Runs before the check so that canDivideQuiz and sizeFirstThreeStudyList describe
				// numbers; with 19 or fewer entries the condition below is false and no dialog
				// appears.
				divideStudyListOnlySpa(setClass);
				
				if(canDivideQuiz){
					AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
					builder.setTitle("Please Select a Quiz");
					CharSequence[] cs = {"Quiz - Part One", "Quiz - Part Two", "Quiz - Part Three", "Quiz - Part Four"};
					builder.setItems(cs, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Dialog index 0 to 3 maps to parts 1 to 4 with matching headings; the
							// default leaves part 0 and an empty heading.
							int quizPartNumber = 0;
							String partHeading = "";
							
							switch (which)
							{
							case 0:
								quizPartNumber = 1;
								partHeading = "(1)";
								break;
							case 1:
								quizPartNumber = 2;
								partHeading = "(2)";
								break;
							case 2:
								quizPartNumber = 3;
								partHeading = "(3)";
								break;
							case 3:
								quizPartNumber = 4;
								partHeading = "(4)";
								break;
							default:
								break;
							}
							
							// setClass is read when the user picks an item, so it holds whatever
							// the most recent tap stored.
							Intent i = new Intent(v.getContext(), ListeningQuizActivity.class);
							i.putExtra("class", setClass);
							i.putExtra("isEngAva", "no");
							i.putExtra("eors", "stoe");
							i.putExtra("canDivideQuiz", canDivideQuiz);
							i.putExtra("quizSize", sizeFirstThreeStudyList);
							i.putExtra("quizPartNumber", quizPartNumber);
							i.putExtra("partHeading1234", partHeading);
							startActivity(i);
							
						}
						
					});
					AlertDialog alert = builder.create();
					alert.show();
				}
			}
			
			//Definite Article Theory
			//Indefinite Article Theory
			//Accent and Vowels Theory
			if(tag.equals("5") || tag.equals("7") || tag.equals("9")){
				Intent i = new Intent(v.getContext(), Theory.class);
				
				if(tag.equals("5")){
					i.putExtra("class", "definitearticle");
				}
				
				if(tag.equals("7")){
					i.putExtra("class", "indefinitearticle");
				}
				
				if(tag.equals("9")){
					i.putExtra("class", "accentandvowels");
				}
				
				startActivity(i);
			}
			
			//Definite Article StudyList
			//Indefinite Article StudyList
			//Accent and Vowels StudyList
			if(tag.equals("6") || tag.equals("8") || tag.equals("10")){
				// This local shadows the field, so the study lists opened here leave the shared
				// setClass unchanged.
				String setClass = "";
				
				if(tag.equals("6")){
					setClass = "definitearticle";
				}
				
				if(tag.equals("8")){
					setClass = "indefinitearticle";
				}
				
				if(tag.equals("10")){
					setClass = "accentandvowels";
				}
				
				Intent i = new Intent(v.getContext(), StudyListActivity.class);
				i.putExtra("class", setClass);
				i.putExtra("isEngAva", "no");
				startActivity(i);
			}
			
			//Parts of Speech
			if(tag.equals("11")){
				Intent i = new Intent(v.getContext(), PartsOfSpeechActivity.class);
				startActivity(i);
			}
			
			//Animals 
			if(tag.equals("12")){
				Intent i = new Intent(v.getContext(), SubmenuActivity.class);
				i.putExtra("class", "animals");
				startActivity(i);
			}
			
			//Body Parts
			if(tag.equals("13")){
				Intent i = new Intent(v.getContext(), SubmenuActivity.class);
				i.putExtra("class", "bodyparts");
				startActivity(i);
			}
			
			//Fruits & Vegetables
			if(tag.equals("14")){
				Intent i = new Intent(v.getContext(), SubmenuActivity.class);
				i.putExtra("class", "fruitveg");
				startActivity(i);
			}
			
			//Other Basic Vocab (15,16,17,18,19,20,21,22,23,24,27)
			if(tag.equals("15") || tag.equals("16") || tag.equals("17") || tag.equals("18") 
					|| tag.equals("19") || tag.equals("20") || tag.equals("21") 
					|| tag.equals("22") || tag.equals("23") || tag.equals("24") || tag.equals("27")){
				// Written to the field, not a local, because the dialog callbacks later read
				// setClass through the helper methods.
				setClass = "";
				if(tag.equals("15")){
					setClass = "family";
				}if(tag.equals("16")){
					setClass = "personality";
				}if(tag.equals("17")){
					setClass = "clothes";
				}if(tag.equals("18")){
					setClass = "profession";
				}if(tag.equals("19")){
					setClass = "shopsplaces";
				}if(tag.equals("20")){
					setClass = "colors";
				}if(tag.equals("21")){
					setClass = "shapes";
				}if(tag.equals("22")){
					setClass = "punctuation";
				}if(tag.equals("23")){
					setClass = "school";
				}if(tag.equals("24")){
					setClass = "culture";
				}if(tag.equals("27")){
					setClass = "extra";
				}
				
				// The entry count chosen here decides the dialog: six items with four quiz parts
				// when the list can be divided, otherwise three items with a single whole quiz.
				divideStudyListOnlySpa(setClass);
				
				if(canDivideQuiz){
					AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
					builder.setTitle("Please Select");
					CharSequence[] cs = {"Study List", "Theory", "Quiz - Part One", "Quiz - Part Two", "Quiz - Part Three", "Quiz - Part Four"};
					builder.setItems(cs, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							switch (which)
							{
							case 0:
								studyListBasicClassVocab();
								break;
							case 1:
								theoryGotoBasicTheory();
								break;
							case 2:
								quizBasicClassVocab(1, "(1)");
								break;
							case 3:
								quizBasicClassVocab(2, "(2)");
								break;
							case 4:
								quizBasicClassVocab(3, "(3)");
								break;
							case 5:
								quizBasicClassVocab(4, "(4)");
								break;
							default:
								break;
							}
							
						}
						
					});
					AlertDialog alert = builder.create();
					alert.show();
				}
				
				else{
					AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
					builder.setTitle("Please Select");
					CharSequence[] cs = {"Study List", "Theory", "Quiz"};
					builder.setItems(cs, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							switch (which)
							{
							case 0:
								studyListBasicClassVocab();
								break;
							case 1:
								theoryGotoBasicTheory();
								break;
							case 2:
								// Part 0 with an empty heading marks the undivided quiz;
								// canDivideQuiz is false in this branch and is passed along in the
								// intent.
								quizBasicClassVocab(0, "");
								break;
							default:
								break;
							}
							
						}
						
					});
					AlertDialog alert = builder.create();
					alert.show();
				}
				
			}
			
			//Tu Vous & Ce Cet Theory
			if(tag.equals("25") || tag.equals("26")){
				Intent i = new Intent(v.getContext(), Theory.class);
				
				if(tag.equals("25")){
					i.putExtra("class", "tuvous");
				}
				
				if(tag.equals("26")){
					i.putExtra("class", "demonstrativeadjectives");
				}
				
				startActivity(i);
			}
			
			
		}	
	}; 
	/**
	 * Set only by divideStudyListOnlySpa: true when the current topic has more than 19 entries.
	 */
	boolean canDivideQuiz=false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_basics);

		AdRequest adRequest = new AdRequest.Builder().build();
		// Loaded once per creation; the callback stores the ad and attaches the full-screen
		// handler that completes the back navigation.
		InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
				new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd ad) {
				mInterstitialAd = ad;
				mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						// Backing out after the ad closes completes the back press that the ad
						// interrupted.
						backButtonLogic();
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {

					}

					@Override
					public void onAdShowedFullScreenContent() {
						// Clearing the reference once the ad is shown means a later back press
						// finds no ad and leaves directly.
						mInterstitialAd = null;
					}
				});
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				mInterstitialAd = null;
			}
		});

        helper = new UtilityHelper();
        // Each name's index equals the tag of the button that shows it. The order must therefore
        // match the tag branches in mClickListener; for example, index 27 is Extra and tag 27
        // opens the extra topic.
        ArrayList<String> assetImageNames = new ArrayList<String>();
        assetImageNames.add("BM-Alpha.png");
        assetImageNames.add("BM-AlphaQuiz.png");
        assetImageNames.add("BM-Numbers-Theory.png");
        assetImageNames.add("BM-Numbers.png");
        assetImageNames.add("BM-NumbersQ.png");
        assetImageNames.add("BM-DA-Theory.png");
        assetImageNames.add("BM-DA-StudyList.png");
        assetImageNames.add("BM-IDA-Theory.png");
        assetImageNames.add("BM-IDA-StudyList.png");
        assetImageNames.add("BM-AV-Theory.png");
        assetImageNames.add("BM-AV-StudyList.png");
        assetImageNames.add("BM-POS.png");
        assetImageNames.add("BM-Animals.png");
        assetImageNames.add("BM-BodyParts.png");
        assetImageNames.add("BM-FruitVeg.png");
        assetImageNames.add("BM-Family.png");
        assetImageNames.add("BM-Personality.png");
        assetImageNames.add("BM-Clothes.png");
        assetImageNames.add("BM-Profession.png");
        assetImageNames.add("BM-ShopsPlaces.png");
        assetImageNames.add("BM-Colors.png");
        assetImageNames.add("BM-Shapes.png");
        assetImageNames.add("BM-Punctuation.png");
        assetImageNames.add("BM-School.png");
        assetImageNames.add("BM-Culture.png");
        assetImageNames.add("BM-TuVous-Theory.png");
        assetImageNames.add("BM-CeCet-Theory.png");
        assetImageNames.add("BM-Extra.png");
        
        
        LinearLayout llMain = findViewById(R.id.mainLLOut);
        
        // Converts dp to pixels with rounding. At density 2.0, 4*2+0.5 gives 8 px of side padding
        // and 14*2+0.5 gives a 28 px bottom margin.
        final float scale = this.getResources().getDisplayMetrics().density;
        int pixelsForSide = (int) (4* scale + 0.5f);
        int pixelsForBottom = (int) (14* scale + 0.5f);
        
        // One params object is shared by every button; weight 1 spreads the three buttons of a row
        // evenly across its width.
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        layoutParams.setMargins(0, 0, 0, pixelsForBottom);
        // Counts across the whole grid, giving tags 0 to 29 for ten rows of three.
        int tagValue=0;

        // Rows
        for(int i = 1; i <= 10; i++)
        {
        	LinearLayout row = new LinearLayout(this);
            
            // Columns
            for(int j = 1; j <= 3; j++)
            {
            	
                ImageButton button = new ImageButton(this);
                button.setPadding(pixelsForSide, 0, pixelsForSide, 0);
                button.setLayoutParams(layoutParams);
                button.setAdjustViewBounds(true);
                button.setScaleType(ImageView.ScaleType.FIT_CENTER);
                button.setBackgroundColor(Color.TRANSPARENT);
                button.setOnClickListener(mClickListener);

                try {
                	
                    // Only 28 images are named, indices 0 to 27; tags 28 and 29 get a blank image
                    // instead.
                    if(tagValue >= 0 && tagValue <= 27){
                    	button.setImageDrawable(helper.getAssetImageDrawAble(this, "basics/" + assetImageNames.get(tagValue)));
                    	// Strips the prefix and extension for the accessibility text, so
                    	// BM-Colors.png becomes Colors.
                    	button.setContentDescription(assetImageNames.get(tagValue).replace("BM-", "").replace(".png", ""));
                    } else{
                    	button.setImageDrawable(helper.getAssetImageDrawAble(this, "other/blank.png")); 
                    }
                    
                } catch (IOException e) {
                }
                // The tag is set even when the image load throws, so the click handler still gets
                // a string tag.
                button.setTag("" + tagValue);
                row.addView(button);
                tagValue++;
            }
            llMain.addView(row);
        }

        AppRater.app_launched(this);
        
        

	}

	/**
	 * Uses the field setClass, so it must run after the click handler has stored a topic; the same
	 * holds for the two methods below.
	 */
	void studyListBasicClassVocab(){
		Intent i = new Intent(getApplicationContext(), StudyListActivity.class);
		i.putExtra("class", setClass);
		i.putExtra("isEngAva", "no");
		startActivity(i);
	}

	void theoryGotoBasicTheory(){
		Intent i = new Intent(getApplicationContext(), Theory.class);
		i.putExtra("class", setClass);
		startActivity(i);
	}

	/**
	 * Sends the same extras as the numbers quiz, with the part number and heading taken from the
	 * chosen dialog item.
	 */
	void quizBasicClassVocab(int quizPartNumber, String partHeading){
		Intent i = new Intent(getApplicationContext(), ListeningQuizActivity.class);
		i.putExtra("class", setClass);
		i.putExtra("isEngAva", "no");
		i.putExtra("eors", "stoe");
		i.putExtra("canDivideQuiz", canDivideQuiz);
		i.putExtra("quizSize", sizeFirstThreeStudyList);
		i.putExtra("quizPartNumber", quizPartNumber);
		i.putExtra("partHeading1234", partHeading);
		startActivity(i);
	}
	
	/**
	 * Shows a title and message with an info icon and a Dismiss button whose handler does nothing
	 * beyond closing the dialog.
	 */
	private void showTheory(View v, String title, String content){
		AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
		builder.setTitle(title);
		builder.setMessage(content);
		builder.setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {			
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.show();
	}

	/**
	 * Parses the topic's list and sets both part sizes and the divide flag. For 25 entries, 25/4
	 * gives 6 for each of the first three parts, 25 - 18 gives 7 for the last, and 25 > 19 allows
	 * the split. For 19 entries the parts would be 4 and 7, but the flag is false.
	 */
	void divideStudyListOnlySpa(String classString){
		UtilityHelper helper = new UtilityHelper();
		ArrayList<HashMap<String,String>> study = helper.parseStudyListOnlySpa(this, classString);
		int listSize = study.size();
		sizeFirstThreeStudyList = listSize/4;
		sizeLastFourthStudyList = listSize - (sizeFirstThreeStudyList*3);
		
		if(listSize > 19 )
		{
			canDivideQuiz = true;
		}
		else{
			canDivideQuiz = false;
		}
	}
	
	/**
	 * Takes a View so it can act as a click handler; it animates the view and then follows the
	 * same ad-or-leave path as the back key.
	 */
	public void onBackMethod(View v){
		v.startAnimation(AnimationUtils.loadAnimation(v.getContext(),R.anim.scale));
		IsIntertialAdLoadedLogic();
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the default back handling waits for the ad
		// decision.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			IsIntertialAdLoadedLogic();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Leaves directly while the countdown is above zero. At zero, it shows the ad if one is
	 * loaded, and the exit then happens when the ad is dismissed; otherwise it leaves at once.
	 */
	void IsIntertialAdLoadedLogic(){

		int currentCountForIAd = getCountForIntertialAd();

		if (currentCountForIAd > 0) {
			Log.d("Admob Intertial", "Admob Intertiali Current Counter Value : " + currentCountForIAd);
			backButtonLogic();
		} else {
			if (mInterstitialAd != null) {
				Log.d("Admob Intertial", "Admob Loaded And Showing");
				mInterstitialAd.show(BasicsActivity.this);
			} else {
				Log.d("Admob Intertial", "Admob Not Loaded And Not Showing");
				backButtonLogic();
			}
		}
	}

	void backButtonLogic()
	{
		// Calls the superclass directly to get the default back behavior, since onKeyDown consumes
		// the key event.
		super.onBackPressed();
	}

	/**
	 * Decrements the stored count and returns the new value. A stored value of 0 or less, or none
	 * at all, is reset to AdMobAppClass.globalIntertialCounter and that value is returned. If that
	 * value is 2, successive calls return 2, 1 and 0, so the third back press is the one that may
	 * show an ad.
	 */
	public int getCountForIntertialAd() {
		SharedPreferences sharedPreferencesGetValue = PreferenceManager.getDefaultSharedPreferences(BasicsActivity.this);
		int oldValue = sharedPreferencesGetValue.getInt("IntertialCount", 0);

		if(oldValue<=0) {
			setValueForIntertialAd(AdMobAppClass.globalIntertialCounter);
			return AdMobAppClass.globalIntertialCounter;
		} else {
			oldValue=oldValue-1;
			setValueForIntertialAd(oldValue);
			return oldValue;
		}

	}

	public void setValueForIntertialAd(int newValue) {
		SharedPreferences sharedPreferencesSetValue = PreferenceManager.getDefaultSharedPreferences(BasicsActivity.this);
		SharedPreferences.Editor editor = sharedPreferencesSetValue.edit();
		editor.putInt("IntertialCount", newValue);
		// apply writes to disk in the background, but later reads in the same process already see
		// the new value.
		editor.apply();
	}
}
