package com.welvoria.zeemish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class AlphabetActivityTest {

    @Before
    public void soundsPlay() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @Test
    public void alphabetShowsTwentySixLettersThatPlayTheirSound() throws Exception {
        AlphabetActivity alphabet = (AlphabetActivity) Screens.start(Screens.tapTile(Screens.launch(), 0));
        LinearLayout rows = alphabet.findViewById(R.id.mainLLOut);
        for (int letter = 1; letter <= 27; letter++) {
            View tile = ((LinearLayout) rows.getChildAt((letter - 1) / 3)).getChildAt((letter - 1) % 3);
            assertEquals("" + letter, tile.getTag());
            assertEquals(letter <= 26, tile.hasOnClickListeners());
        }
        assertFalse(alphabet.mediaPlayerObj.isPlaying());
        ((LinearLayout) rows.getChildAt(8)).getChildAt(1).performClick();
        assertTrue(alphabet.mediaPlayerObj.isPlaying());
    }

    @Test
    public void alphabetQuizAsksEachLetterAndEndsInTheScore() throws Exception {
        AlphaQuizActivity quiz = (AlphaQuizActivity) Screens.start(Screens.tapTile(Screens.launch(), 1));
        ImageButton[] options = {quiz.findViewById(R.id.btnAlpha1), quiz.findViewById(R.id.btnAlpha2),
                quiz.findViewById(R.id.btnAlpha3), quiz.findViewById(R.id.btnAlpha4)};
        ImageButton btnWR = quiz.findViewById(R.id.btnWR);
        ImageButton btnNext = quiz.findViewById(R.id.btnNext);
        HashSet<Object> asked = new HashSet<>();
        int firstTapsRight = 0;
        for (int question = 1; question <= 26; question++) {
            assertEquals(question + " of 26", ((TextView) quiz.findViewById(R.id.txtTotal)).getText().toString());
            assertTrue(quiz.mediaPlayerObj.isPlaying());
            HashSet<Object> shown = new HashSet<>();
            for (ImageButton option : options) {
                shown.add(option.getTag());
            }
            assertEquals(4, shown.size());
            int right = Screens.answer(options, btnWR, btnNext);
            asked.add(options[right].getTag());
            firstTapsRight += right == 0 ? 1 : 0;
            btnNext.performClick();
        }
        assertEquals(26, asked.size());

        Intent summary = Screens.nextStarted();
        assertEquals(SummaryActivity.class.getName(), summary.getComponent().getClassName());
        assertTrue(quiz.isFinishing());
        SummaryActivity score = (SummaryActivity) Screens.start(summary);
        assertEquals("Alphabets", ((TextView) score.findViewById(R.id.txtHeading)).getText().toString());
        assertEquals("Score: " + firstTapsRight + " of 26", ((TextView) score.findViewById(R.id.txtBody)).getText().toString());
    }
}
