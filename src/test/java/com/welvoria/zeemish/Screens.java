package com.welvoria.zeemish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Starts screens the way the app and a launcher do, and taps through them. */
final class Screens {

    static BasicsActivity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        assertEquals(1, launchers.size());
        intent.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);
        return (BasicsActivity) start(intent);
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the menu tile with this tag and hands back what it started, if anything. */
    static Intent tapTile(BasicsActivity menu, int tag) {
        LinearLayout rows = menu.findViewById(R.id.mainLLOut);
        ((LinearLayout) rows.getChildAt(tag / 3)).getChildAt(tag % 3).performClick();
        return nextStarted();
    }

    /** Taps the options in order until the tick shows; every wrong tap must show the cross and hide Next. */
    static int answer(View[] options, ImageButton btnWR, ImageButton btnNext) {
        for (int i = 0; i < options.length; i++) {
            options[i].performClick();
            assertEquals(View.VISIBLE, btnWR.getVisibility());
            if (shadowOf(btnWR.getDrawable()).getCreatedFromResId() == R.mipmap.correct) {
                assertEquals(View.VISIBLE, btnNext.getVisibility());
                return i;
            }
            assertEquals(R.mipmap.cross, shadowOf(btnWR.getDrawable()).getCreatedFromResId());
            assertEquals(View.INVISIBLE, btnNext.getVisibility());
        }
        throw new AssertionError("no option is right");
    }
}
