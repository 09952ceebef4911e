package com.welvoria.zeemish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BasicsActivityTest {

    @Test
    public void launcherOpensTheMenuWhoseTilesStartWhatTheirTagsSay() throws Exception {
        BasicsActivity menu = Screens.launch();
        LinearLayout rows = menu.findViewById(R.id.mainLLOut);
        assertEquals(10, rows.getChildCount());
        System.out.println("Started " + menu.getClass().getSimpleName() + " (" + menu.getPackageManager()
                .getApplicationLabel(menu.getApplicationInfo()) + "): " + rows.getChildCount() * 3 + " tiles");

        // tag -> the screen it starts and the class it passes; a null screen opens the quiz or vocabulary dialog
        Object[][] tiles = {
                {AlphabetActivity.class, null}, {AlphaQuizActivity.class, null}, {Theory.class, "numbers"},
                {StudyListActivity.class, "numbers"}, {null, 4}, {Theory.class, "definitearticle"},
                {StudyListActivity.class, "definitearticle"}, {Theory.class, "indefinitearticle"},
                {StudyListActivity.class, "indefinitearticle"}, {Theory.class, "accentandvowels"},
                {StudyListActivity.class, "accentandvowels"}, {PartsOfSpeechActivity.class, null},
                {SubmenuActivity.class, "animals"}, {SubmenuActivity.class, "bodyparts"}, {SubmenuActivity.class, "fruitveg"},
                {null, 6}, {null, 3}, {null, 3}, {null, 3}, {null, 3}, {null, 3}, {null, 3}, {null, 3}, {null, 3}, {null, 3},
                {Theory.class, "tuvous"}, {Theory.class, "demonstrativeadjectives"}, {null, 3}};
        for (int tag = 0; tag < 30; tag++) {
            Intent started = Screens.tapTile(menu, tag);
            String what = tag < tiles.length ? tag + " " + tiles[tag][0] + " " + tiles[tag][1] : tag + " blank";
            if (tag < tiles.length && tiles[tag][0] != null) {
                assertEquals(what, ((Class<?>) tiles[tag][0]).getName(), started.getComponent().getClassName());
                assertEquals(what, tiles[tag][1], started.getStringExtra("class"));
                Screens.start(started);
            } else {
                assertNull(what, started);
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                if (tag < tiles.length) {
                    assertTrue(what, dialog.isShowing());
                    assertEquals(what, tiles[tag][1], dialog.getListView().getAdapter().getCount());
                    dialog.dismiss();
                } else {
                    assertTrue(what, dialog == null || !dialog.isShowing());
                }
            }
        }
    }

    @Test
    public void ratingPromptComesOnTheFifthLaunchAndStoresEachAnswer() throws Exception {
        for (int launch = 1; launch <= 4; launch++) {
            Screens.launch();
            assertNull(ShadowDialog.getLatestDialog());
        }
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE);
        String[] buttons = {"No, thanks", "Remind me later", "Rate Learn French for Beginners"};
        long[] launchCounts = {-50, -25, 5};
        for (int i = 0; i < buttons.length; i++) {
            prefs.edit().putLong("launch_count", 4).apply();
            assertFalse(answerRatingPrompt(buttons[i]).isShowing());
            assertEquals(launchCounts[i], prefs.getLong("launch_count", 0));
        }
        assertTrue(prefs.getBoolean("dontshowagain", false));
        assertEquals("samsungapps://ProductDetail/com.welvoria.zeemish", Screens.nextStarted().getDataString());

        // with no app for the store link, Rate still closes the prompt instead of crashing
        prefs.edit().putBoolean("dontshowagain", false).putLong("launch_count", 4).apply();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertFalse(answerRatingPrompt(buttons[2]).isShowing());
        assertTrue(prefs.getBoolean("dontshowagain", false));

        prefs.edit().putLong("launch_count", 10).apply();
        ShadowDialog.reset();
        Screens.launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Launches the app, which must show the rating prompt, taps the button with this text and hands back the prompt. */
    private static Dialog answerRatingPrompt(String button) throws Exception {
        Screens.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
        return dialog;
    }

    @Test
    public void everySixthBackShowsTheInterstitialFirstOnEachScreen() throws Exception {
        Class<?>[] screens = {BasicsActivity.class, AlphabetActivity.class, AlphaQuizActivity.class};
        for (Class<?> screen : screens) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
            for (int back = 1; back <= 6; back++) {
                Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
                if (back % 2 == 1) {
                    ArrayList<View> found = new ArrayList<>();
                    activity.getWindow().getDecorView().findViewsWithText(found, "Back", View.FIND_VIEWS_WITH_TEXT);
                    found.get(0).performClick();
                } else {
                    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                }
                Field ad = screen.getDeclaredField("mInterstitialAd");
                ad.setAccessible(true);
                assertEquals(screen.getSimpleName() + " back " + back, back == 6, ad.get(activity) == null);
                assertTrue(screen.getSimpleName() + " back " + back, activity.isFinishing());
            }
        }
    }
}
