package com.welvoria.zeemish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {

    @Test
    public void theoryTileShowsTheHeadingAndItsPage() throws Exception {
        Theory theory = (Theory) Screens.start(Screens.tapTile(Screens.launch(), 5));
        assertEquals("Definite Article", ((TextView) theory.findViewById(R.id.txtHeading)).getText().toString());
        assertTrue(((TextView) theory.findViewById(R.id.txtBody)).getText().toString().contains("les before any plural noun"));

        // a theory PDF goes to the viewer app through a content URI that it may read, not a plain file path
        Intent view = new UtilityHelper().CopyAssetAndShowPdf("numbers.pdf", theory).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void studyListShowsTheWordsAndTappingOnePlaysItsSound() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        StudyListActivity studyList = (StudyListActivity) Screens.start(Screens.tapTile(Screens.launch(), 3));
        assertEquals("Numbers", ((TextView) studyList.findViewById(R.id.txtHeading)).getText().toString());
        ListView words = studyList.findViewById(R.id.listItems);
        assertEquals(21, words.getAdapter().getCount());
        HashMap<?, ?> twelve = (HashMap<?, ?>) words.getAdapter().getItem(12);
        assertEquals("douze", twelve.get("spanish"));
        assertEquals("twelve", twelve.get("english"));

        assertFalse(studyList.mediaPlayerObj.isPlaying());
        words.performItemClick(null, 12, 12);
        assertTrue(studyList.mediaPlayerObj.isPlaying());
    }

    @Test
    public void parserReadsThreeFieldsAWordSkipsTextAndSoundAndGivesNothingForAMissingFile() throws Exception {
        File apk = File.createTempFile("lesson", ".zip");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/data/greetings.xml"));
            zip.write(("<plist><array>"
                    + "<dict><key>en</key><string>hello</string><key>fr</key><string>text</string><string>bonjour</string>"
                    + "<key>snd</key><string>sound</string><string>class2-1</string></dict>"
                    + "<dict><key>en</key><string>goodbye</string><key>fr</key><string>au revoir</string><key>snd</key><string>class2-2</string></dict>"
                    + "</array></plist>").getBytes("UTF-8"));
        }
        AssetManager assets = AssetManager.class.newInstance();
        assets.addAssetPath(apk.getPath());
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };

        ArrayList<HashMap<String, String>> words = new UtilityHelper().parseStudyListOnlySpa(context, "class2");
        assertEquals(2, words.size());
        assertEquals("hello", words.get(0).get("english"));
        assertEquals("bonjour", words.get(0).get("spanish"));
        assertEquals("class2-1", words.get(0).get("spanishsound"));
        assertEquals("au revoir", words.get(1).get("spanish"));

        assertTrue(new UtilityHelper().parseStudyListOnlySpa(RuntimeEnvironment.getApplication(), "class2").isEmpty());
    }
}
