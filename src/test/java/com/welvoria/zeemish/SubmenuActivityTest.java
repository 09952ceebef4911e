/*
 * Robolectric tests that walk the menus through the Screens helper: launch, tap a tile, start the
 * resulting intent, then read the opened screen's views. One test checks that the Animals
 * submenu's three rows each start their own screen with the extra "class" set to "animals". The
 * other checks the parts-of-speech list order and that Verbs opens a submenu.
 */
package com.welvoria.zeemish;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubmenuActivityTest {

    @Test
    public void animalsSubmenuOpensStudyListTheoryAndQuizForAnimals() throws Exception {
        SubmenuActivity submenu = (SubmenuActivity) Screens.start(Screens.tapTile(Screens.launch(), 12));
        assertEquals("Animals", ((TextView) submenu.findViewById(R.id.txtHeading)).getText().toString());
        ListView choices = submenu.findViewById(R.id.listItems);
        assertEquals(3, choices.getAdapter().getCount());
        Class<?>[] screens = {StudyListActivity.class, Theory.class, ListeningQuizActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // The position and id are both i, and the next started intent is read right after, so
            // row i must start screens[i]; the array order is the order the list must show.
            choices.performItemClick(choices.getAdapter().getView(i, null, choices), i, i);
            Intent started = Screens.nextStarted();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals("animals", started.getStringExtra("class"));
            Screens.start(started);
        }
    }

    @Test
    public void partsOfSpeechListsTheSevenPartsAndVerbsOpensItsSubmenu() throws Exception {
        PartsOfSpeechActivity parts = (PartsOfSpeechActivity) Screens.start(Screens.tapTile(Screens.launch(), 11));
        ListView list = parts.findViewById(R.id.listItems);
        String[] headings = {"Nouns", "Pronouns", "Verbs", "Adjectives", "Adverbs", "Prepositions", "Conjunctions"};
        assertEquals(headings.length, list.getAdapter().getCount());
        for (int i = 0; i < headings.length; i++) {
            assertEquals(headings[i], list.getAdapter().getItem(i));
        }
        // Index 2 is "Verbs" in headings, so the submenu started from that row must show that
        // heading.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        SubmenuActivity verbs = (SubmenuActivity) Screens.start(Screens.nextStarted());
        assertEquals("Verbs", ((TextView) verbs.findViewById(R.id.txtHeading)).getText().toString());
    }
}
