/*
 * Counts app launches in the private apprater preferences and, from the fifth counted launch on,
 * shows a dialog asking the user to rate the app. The editor opened in app_launched is passed to
 * the dialog. Its buttons later write through that editor either a flag that stops all future
 * prompts or a negative launch count that delays the next one.
 */
package com.welvoria.zeemish;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppRater {
    private static final String APP_PNAME = "com.welvoria.zeemish";
    private static final int DAYS_UNTIL_PROMPT = 0;
    private static final int LAUNCHES_UNTIL_PROMPT = 5;
    private static final String APP_TITLE = "Learn French for Beginners";

    public static void app_launched(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);

        // Set only by the rate button; once it is true, launches are no longer counted.
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }

        Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // A stored value of 0 means no first launch has been recorded yet, so the current time is
        // saved.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Show the prompt once enough launches have been counted
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // Passes whenever the clock is not earlier than the stored first-launch time.
            if(System.currentTimeMillis() >= date_firstLaunch ) {
                showRateDialog(mContext, editor);
            }
        }

        // Dialog.show returns at once, so this apply saves the incremented count before any button
        // is pressed; the buttons apply the same editor again later.
        editor.apply();
    }

    public static void showRateDialog(final Context mContext, final Editor editor) {
        final Dialog dialog = new Dialog(mContext, R.style.myDialogStyle);
        dialog.setTitle("Rate " + APP_TITLE);

        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(mContext);
        tv.setTextColor(Color.WHITE);
        tv.setText("Positive reviews help us to add more classes, would you mind taking a moment to rate it? It won't take more than a minute. Thanks for your support! :)");
        tv.setWidth(240);
        tv.setPadding(4, 0, 4, 10);
        ll.addView(tv);

        Button b1 = new Button(mContext);
        b1.setText("Rate " + APP_TITLE);
        b1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                editor.putBoolean("dontshowagain", true);
                editor.apply();
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("samsungapps://ProductDetail/" + APP_PNAME));
                // If no app can handle the link, the exception is ignored and the dialog still
                // closes.
                try {
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                dialog.dismiss();
            }
        });
        ll.addView(b1);

        Button b2 = new Button(mContext);
        b2.setText("Remind me later");
        b2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Push the launch counter back so the prompt returns later
                editor.putLong("launch_count", -25);

                // Each launch adds one, so from -25 the count reaches 5 again, and the prompt
                // returns, after 30 more launches.
                editor.apply();
                dialog.dismiss();
            }
        });
        ll.addView(b2);

        Button btnNoThanks = new Button(mContext);
        btnNoThanks.setText("No, thanks");
        btnNoThanks.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (editor != null) {
                    // Push the launch counter further back than "Remind me later"
                    editor.putLong("launch_count", -50);

                    // From -50 the prompt returns after 55 more launches, because dontshowagain
                    // stays false.
                    editor.apply();
                }
                dialog.dismiss();
            }
        });
        ll.addView(btnNoThanks);

        dialog.setContentView(ll);
        dialog.show();
    }
}
