/*
 * Loads assets for the app's screens. It decodes images, plays sound clips, copies a PDF out to
 * external storage with a chooser to open it, and turns small XML files in assets/data into lists
 * of string maps. Every XML parser here walks all text events, skips whitespace-only text and the
 * exact words "text" and "sound", and counts the rest, so fixed positions in each record fill
 * fixed map keys. returnCorrectName turns a topic key plus a kind into an asset name or a title,
 * and two parsers use it to pick their file. No fields are kept, so methods can be called in any
 * order.
 */
package com.welvoria.zeemish;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Holds no state; each method takes the Context it needs, so one instance can serve many calls.
 */
public class UtilityHelper {

	/**
	 * Opens the named asset, decodes it at reduced size and wraps it for the given context's
	 * resources; an IOException from opening or closing the asset reaches the caller.
	 */
	public Drawable getAssetImageDrawAble(Context context, String filenameString) throws IOException {

		BitmapFactory.Options option = new BitmapFactory.Options();
		// A sample size of 2 keeps every second pixel in each direction, so an 800x600 image
		// decodes to 400x300, a quarter of the memory.
		option.inSampleSize = 2;
		option.inDither = false;
		option.inPurgeable = true;
		option.inInputShareable = true;

		AssetManager assetmanager = context.getResources().getAssets();
		// The name is relative to the assets root, and the buffer wraps the asset stream that the
		// decoder reads.
		InputStream physicalFileInputStream = new BufferedInputStream(assetmanager.open(filenameString));

		// decodeStream returns null when the bytes are not an image it can read, and that null is
		// passed on to the drawable as is.
		Bitmap bitmap1 = BitmapFactory.decodeStream(physicalFileInputStream, null, option);
		// The bitmap already holds the decoded pixels, so the stream can be closed before the
		// drawable is built.
		physicalFileInputStream.close();
		return new BitmapDrawable(context.getResources(), bitmap1);
	}

	//plays a sound of the assets folder in place of the one the player had, and hands back the new player
	public MediaPlayer playAssetSound(Context context, MediaPlayer mediaPlayerObj, String filenameString) {
		// The caller's player is stopped and released before a new one is made, so the reference
		// passed in is spent and only the returned player should be kept.
		try {
			// A null player makes this line throw; the catch swallows it and the null is returned
			// unchanged.
			mediaPlayerObj.stop();
			mediaPlayerObj.release();

			mediaPlayerObj = new MediaPlayer();
			// openFd works only on assets stored uncompressed in the APK; a compressed asset
			// throws here and the fresh, unprepared player is returned.
			AssetFileDescriptor afd = context.getAssets().openFd(filenameString);
			// The descriptor covers the whole APK file, so the offset and length are needed to
			// point the player at this asset's bytes alone.
			mediaPlayerObj.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			// The player needs the descriptor only while setDataSource runs, so closing it before
			// prepare does not cut off playback.
			afd.close();
			// prepare blocks the calling thread until the clip is ready, and start has to come
			// after it.
			mediaPlayerObj.prepare();
			mediaPlayerObj.start();
		} catch (Exception ignored) {
		}
		// After a failure the variable holds whatever was last assigned: the released old player
		// if the failure came before the new one was made, otherwise the new player in whatever
		// state it reached.
		return mediaPlayerObj;
	}

	//copythestuff
	public Intent CopyAssetAndShowPdf (String filenameString, Context context) {
		// Copies assets/pdf/<name> to a file of the same name at the root of external storage,
		// then returns showPdfFile's chooser for that file; the chooser is built even when the
		// copy failed.
		AssetManager assetManager = context.getAssets();

		InputStream in = null;
		OutputStream out = null;

		try {
			in = assetManager.open("pdf/" + filenameString);

			// Any file already at this path with the same name is overwritten.
			out = new FileOutputStream(Environment.getExternalStorageDirectory() + File.separator + filenameString);
			copyFile(in, out);
			// Each stream is set to null once closed so the finally block skips it; after a
			// failure part-way, the finally block closes whichever one is still open.
			in.close();
			in = null;
			out.flush();
			out.close();
			out = null;
		} catch (Exception e) {
			// Copy failures are only logged, and the method goes on to build the intent.
			Log.e("tag", e.getMessage());
		} finally {
			// Errors while closing are ignored here, since the copy has already succeeded or
			// failed by this point.
			try { if (in != null) in.close(); if (out != null) out.close(); } catch (IOException ignored) { }
		}
		return showPdfFile(filenameString, context);
	}

	/**
	 * Reads 1024-byte chunks until read returns -1 and writes only the count read each time, since
	 * the last chunk is usually shorter: a 2500-byte file goes as 1024, 1024 and 452. Neither
	 * stream is closed here; the caller owns both.
	 */
	private void copyFile(InputStream in, OutputStream out)
			throws IOException {

		byte[] buffer = new byte[1024];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}

	//this will give u chooser/picker dialog type selections - not asset managing
	private Intent showPdfFile(String filename, Context context) {
		// This path has to match the one CopyAssetAndShowPdf writes to, or the viewer gets a URI
		// for a file that is not there.
		File physicalFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
				+ File.separator + filename);

		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The authority is the package name plus ".fileprovider" and must match a FileProvider the
		// app declares, with paths that cover the external storage root; otherwise getUriForFile
		// throws IllegalArgumentException.
		intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", physicalFile), "application/pdf");
		// setFlags replaces any earlier flags: NO_HISTORY keeps the viewer out of the back stack,
		// and GRANT_READ_URI_PERMISSION lets the chosen app read the content URI.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);

		// Wrapping in a chooser makes the system ask which app opens the PDF, under the title
		// "Open File".
		return Intent.createChooser(intent, "Open File");
	}

	/**
	 * Reads the topic's "studylist" file, resolved through returnCorrectName, as records of eight
	 * counted texts: the 2nd is english, the 4th spanish, the 6th englishsound and the 8th
	 * spanishsound, while the odd ones are read and dropped. For texts A to H one record is
	 * english=B, spanish=D, englishsound=F, spanishsound=H.
	 */
	public ArrayList<HashMap<String,String>> parseStudyList(Context context, String fileName) {
		int counter = 0;
		ArrayList<HashMap<String,String>> listData = new ArrayList<HashMap<String,String>>();
		AssetManager assetManager = context.getAssets();

		InputStream in = null;
		// This first map is replaced at the second counted text before anything is stored, so it
		// never reaches the list.
		HashMap<String,String> values = new HashMap<String,String>();

		try {
			in = assetManager.open("data/"+ returnCorrectName(fileName, "studylist"));

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();

			// A null encoding lets the parser take the encoding from the XML declaration or fall
			// back to its default.
			xpp.setInput( in , null );

			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {


				// Text is counted across the whole document whatever element holds it, so one
				// extra text node anywhere shifts every later record by a slot.
				if(eventType == XmlPullParser.TEXT) {
					// Blank text is dropped after trimming, but "text" and "sound" are matched
					// untrimmed, so " sound " with spaces is still counted.
					if (!xpp.getText().trim().equals("") && !xpp.getText().equals("text") && !xpp.getText().equals("sound")) {
						counter++;
						if(counter==2) {
							// A fresh map per record keeps records already in the list from being
							// overwritten.
							values = new HashMap<String,String>();
							values.put("english", xpp.getText());
						}
						if(counter==4) { values.put("spanish", xpp.getText()); }
						if(counter==6) { values.put("englishsound", xpp.getText()); }
						if(counter==8) {
							values.put("spanishsound", xpp.getText()); 
							listData.add(values);
							// Resetting the counter starts the next record; a last record with
							// fewer than eight counted texts is not added.
							counter = 0;
						}
					}
				}
				eventType = xpp.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try { if (in != null) in.close(); } catch (IOException ignored) { }
		}
		return listData;
	}//function parsestudylist

	/**
	 * Same scheme as parseStudyList but with six counted texts per record (2nd english, 4th
	 * spanish, 6th spanishsound), and fileName is opened under data/ as given, not through
	 * returnCorrectName. For texts A to F one record is english=B, spanish=D, spanishsound=F.
	 */
	public ArrayList<HashMap<String,String>> parseStudyListOnlySpaVocabs(Context context, String fileName) {
		int counter = 0;
		ArrayList<HashMap<String,String>> listData = new ArrayList<HashMap<String,String>>();
		AssetManager assetManager = context.getAssets();

		InputStream in = null;
		HashMap<String,String> values = new HashMap<String,String>();

		try {
			in = assetManager.open("data/"+ fileName);

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput( in , null );

			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {


				if(eventType == XmlPullParser.TEXT) {
					if (!xpp.getText().trim().equals("") && !xpp.getText().equals("text") && !xpp.getText().equals("sound")) {
						counter++;
						if(counter==2) {
							values = new HashMap<String,String>();
							values.put("english", xpp.getText());
						}
						if(counter==4) { values.put("spanish", xpp.getText()); }
						if(counter==6) {
							// No englishsound key is set, so readers of these maps must not expect
							// one.
							values.put("spanishsound", xpp.getText());
							listData.add(values);
							counter = 0;
						}
					}
				}
				eventType = xpp.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try { if (in != null) in.close(); } catch (IOException ignored) { }
		}
		return listData;
	}//function parsestudylistOnlyspavocabs

	/**
	 * Reads the topic's "studylist" file from returnCorrectName with the six-text layout of
	 * parseStudyListOnlySpaVocabs, giving english, spanish and spanishsound per record; the file
	 * must hold six counted texts per record for the keys to line up.
	 */
	public ArrayList<HashMap<String,String>> parseStudyListOnlySpa(Context context, String fileName) {
		int counter = 0;
		ArrayList<HashMap<String,String>> listData = new ArrayList<HashMap<String,String>>();
		AssetManager assetManager = context.getAssets();

		InputStream in = null;
		HashMap<String,String> values = new HashMap<String,String>();

		try {
			in = assetManager.open("data/"+ returnCorrectName(fileName, "studylist"));

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput( in , null );

			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {


				if(eventType == XmlPullParser.TEXT) {
					if (!xpp.getText().trim().equals("") && !xpp.getText().equals("text") && !xpp.getText().equals("sound")) {
						counter++;
						if(counter==2) {
							values = new HashMap<String,String>();
							values.put("english", xpp.getText());
						}
						if(counter==4) { values.put("spanish", xpp.getText()); }
						if(counter==6) { 
							values.put("spanishsound", xpp.getText()); 
							listData.add(values);
							// Resetting after the sixth text begins the next record; leftover
							// texts at the end form no record.
							counter = 0;
						}
					}
				}
				eventType = xpp.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try { if (in != null) in.close(); } catch (IOException ignored) { }
		}
		return listData;
	}//function parsestudylist only spa

	/**
	 * Reads records of four counted texts from data/<fileName>: the 2nd becomes "text" and the
	 * 4th, with ".pdf" appended, becomes "filename". For texts Intro, Nouns, x, nouns1 the record
	 * is text=Nouns, filename=nouns1.pdf.
	 */
	public ArrayList<HashMap<String,String>> parseTheory(Context context, String fileName) {
		int counter = 0;
		ArrayList<HashMap<String,String>> listData = new ArrayList<HashMap<String,String>>();
		AssetManager assetManager = context.getAssets();

		InputStream inputStream = null;
		HashMap<String,String> values = new HashMap<String,String>();

		try {
			inputStream = assetManager.open("data/" + fileName);

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput( inputStream , null );

			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {


				if(eventType == XmlPullParser.TEXT) {
					if (!xpp.getText().trim().equals("") && !xpp.getText().equals("text") && !xpp.getText().equals("sound")) {
						counter++;
						if(counter==2) {
							values = new HashMap<String,String>();
							values.put("text", xpp.getText());
						}
						if(counter==4) { 
							// The suffix is added here, so the XML has to hold names without the
							// extension.
							values.put("filename", xpp.getText() + ".pdf"); 
							listData.add(values);
							counter = 0;
						}
					}
				}
				eventType = xpp.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Only the stream is closed here; the returned list holds whatever records were
			// finished before any error.
			try { if (inputStream != null) inputStream.close(); } catch (IOException ignored) { }
		}		 
		return listData;		
	}//function parseTheory

	/**
	 * Reads the fixed asset data/vowels.xml as pairs of counted texts: the 1st becomes "text" and
	 * the 2nd "sound", with no slots skipped. For texts a, a.mp3 the record is text=a,
	 * sound=a.mp3.
	 */
	public ArrayList<HashMap<String,String>> parseVowelsXMLFile(Context context) {
		int counter = 0;
		ArrayList<HashMap<String,String>> listData = new ArrayList<HashMap<String,String>>();
		AssetManager assetManager = context.getAssets();

		//assets/data/

		InputStream in = null;
		HashMap<String,String> values = new HashMap<String,String>();

		try {
			in = assetManager.open("data/vowels.xml");

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput( in , null );

			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {


				if(eventType == XmlPullParser.TEXT) {
					// An entry whose content is exactly "text" or "sound" is dropped by this
					// filter and shifts every later pair by one.
					if (!xpp.getText().trim().equals("") && !xpp.getText().equals("text") && !xpp.getText().equals("sound")) {
						counter++;
						if(counter==1) {
							values = new HashMap<String,String>();
							values.put("text", xpp.getText());
						}
						if(counter==2) { values.put("sound", xpp.getText());
						listData.add(values);
						counter = 0;
						}
					}
				}
				eventType = xpp.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try { if (in != null) in.close(); } catch (IOException ignored) { }
		}
		return listData;
	}//vowelsparsing

	/**
	 * Maps a topic key and a kind to a string: "studylist" gives an XML name under assets/data,
	 * "heading" a display title and "theory" an HTML name. Each block is a separate if, but the
	 * keys differ, so at most one block matches; ("nouns", "theory") gives
	 * "FrenchNounsTheory.html". Matching is case-sensitive and a null topic key throws
	 * NullPointerException.
	 */
	public String returnCorrectName(String passedInString, String passedInString2) {

		//check if our string is alphaQ
		String namematcher = "";
		// alphaQ only has a heading, so its other kinds keep the initial value.
		if(passedInString.equals("alphaQ") && passedInString2.equals("heading"))
		{
			namematcher = "Alphabets Quiz";
		}		

		// From here each topic block sets the same three kinds; a topic lacking a kind leaves the
		// initial value for it.
		if(passedInString.equals("numbers"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "numbers.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Numbers";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchNumbersTheoryBasic.html";
			}

		}//numbers


		if(passedInString.equals("definitearticle"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "definitearticle.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Definite Article";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchDefiniteArticlesTheoryBasic.html";
			}

		}//definitearticles


		if(passedInString.equals("indefinitearticle"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "indefinitearticle.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Indefinite Article";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchInDefiniteArticlesTheoryBasic.html";
			}

		}//in definitearticles


		if(passedInString.equals("accentandvowels"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "accentandvowels.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Accent & Vowels";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchVowelsTheoryBasic.html";
			}

		}//accent and vowels	

		if(passedInString.equals("nouns"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "nouns.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Nouns";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchNounsTheory.html";
			}

		}//nouns

		if(passedInString.equals("pronouns"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "pronouns.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Pronouns";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchPronounsTheory.html";
			}

		}//pronouns


		if(passedInString.equals("verb"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "verb.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Verbs";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchVerbsTheory.html";
			}

		}//verb


		if(passedInString.equals("adjective"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "adjective.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Adjectives";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchAdjectivesTheory.html";
			}

		}//adjective


		if(passedInString.equals("adverb"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "adverb.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Adverbs";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchAdverbsTheory.html";
			}

		}//adverb


		if(passedInString.equals("preposition"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "preposition.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Prepositions";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchPrepositionsTheory.html";
			}

		}//preposition


		if(passedInString.equals("conjunction"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "conjunction.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Conjunctions";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchConjunctionsTheory.html";
			}

		}//conjunction


		if(passedInString.equals("animals"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "animals.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Animals";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchAnimalsTheory.html";
			}

		}//animals


		if(passedInString.equals("bodyparts"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "bodyparts.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Body Parts";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchBodyPartsTheory.html";
			}

		}//bodyparts


		if(passedInString.equals("fruitveg"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "fruitveg.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Fruits & Vegetables";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchFruitVegTheory.html";
			}

		}//fruitveg


		if(passedInString.equals("family"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "family.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Family Members";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchFamilyMembersTheory.html";
			}

		}//family

		if(passedInString.equals("personality"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "personality.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Personality";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchPersonalityTheory.html";
			}

		}//personality

		if(passedInString.equals("clothes"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "clothes.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Clothes";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchClothesTheory.html";
			}

		}//clothes



		if(passedInString.equals("profession"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "profession.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Profession";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchProfessionsTheory.html";
			}

		}//profession

		if(passedInString.equals("shopsplaces"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "shopsplaces.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Shops & Places";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchShopsPlacesTheory.html";
			}

		}//shops places

		if(passedInString.equals("colors"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "colors.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Colors";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchColorsTheory.html";
			}

		}//colors

		if(passedInString.equals("shapes"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "shapes.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Shapes";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchShapesTheory.html";
			}

		}//shapes

		if(passedInString.equals("punctuation"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "punctuation.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Punctuation";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchPunctuationTheory.html";
			}

		}//punctuation

		if(passedInString.equals("school"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "school.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "School";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchSchoolTheory.html";
			}

		}//school

		if(passedInString.equals("culture"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "culture.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Culture";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchCultureTheory.html";
			}

		}//culture

		// tuvous has no studylist entry, so the parsers that resolve through this method get no
		// file name for it.
		if(passedInString.equals("tuvous"))
		{
			if(passedInString2.equals("heading"))
			{
				namematcher = "French Tu and Vous";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchTuVousTheory.html";
			}

		}//tuvous

		// Like tuvous, this topic defines only heading and theory.
		if(passedInString.equals("demonstrativeadjectives"))
		{
			if(passedInString2.equals("heading"))
			{
				namematcher = "Demonstrative Adjectives";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchCeCetTheory.html";
			}

		}//demonstrativeadjectives

		// The theory name for extra does not follow its key, so these names cannot be built from
		// the key and each must be listed.
		if(passedInString.equals("extra"))
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "extra.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Extra But Important";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchHundredTheory.html";
			}

		}//extra


		// The classN keys name topics only through these entries: class2 is greetings.xml,
		// "Greetings" and FrenchGreetingsTheory.html, and the series runs up to class25.
		if(passedInString.equals("class2")) {

			if(passedInString2.equals("studylist"))
			{
				namematcher = "greetings.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Greetings";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchGreetingsTheory.html";
			}

		}//class2

		if(passedInString.equals("class3")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "politeexp.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Polite Expressions";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchPoliteExpTheory.html";
			}

		}//class3

		if(passedInString.equals("class4")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "praise.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Praise";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchPraiseCompTheory.html";
			}

		}//class4

		if(passedInString.equals("class5")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "calendar.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Calendar";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchCalendarTheory.html";
			}

		}//class5

		if(passedInString.equals("class6")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "climate.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Climate";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchClimateTheory.html";
			}

		}//class6

		if(passedInString.equals("class7")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "time.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Time";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchTimeTheory.html";
			}

		}//class7


		if(passedInString.equals("class8")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "cquestions.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Common Questions";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchQuestionsTheory.html";
			}

		}//class8

		if(passedInString.equals("class9")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "directions.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Directions";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchDirectionsTheory.html";
			}

		}//class9


		if(passedInString.equals("class10")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "instructions.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Instructions";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchInstructionsTheory.html";
			}

		}//class10


		if(passedInString.equals("class11")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "healthsafety.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Health & Safety";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchHealthSafetyTheory.html";
			}

		}//class11

		if(passedInString.equals("class12")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "moneyfinance.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Money & Finance";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchMoneyTheory.html";
			}

		}//class12


		if(passedInString.equals("class13")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "outdoors.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Outdoors";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchOutdoorTheory.html";
			}

		}//class13


		if(passedInString.equals("class14")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "toolseq.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Tools & Equipment";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchToolsEqTheory.html";
			}

		}//class14


		if(passedInString.equals("class15")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "shopping.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Shopping";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchShoppingTheory.html";
			}

		}//class15

		if(passedInString.equals("class16")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "countries.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Countries & Nationalities";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchCountriesTheory.html";
			}

		}//class16


		if(passedInString.equals("class17")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "cropsplants.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Crops & Plants";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchCropsTheory.html";
			}

		}//class17


		if(passedInString.equals("class18")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "holidaysym.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Holidays & Sympathies";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchHolidaysTheory.html";
			}

		}//class18


		// Unlike its neighbours this theory name has no Theory ending; each name must match its
		// asset exactly.
		if(passedInString.equals("class19")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "dailyroutine.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Daily Routine";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchDailyRoutine.html";
			}

		}//class19


		if(passedInString.equals("class20")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "fooddrink.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Food & Drink";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchFoodDrinkTheory.html";
			}

		}//class20


		if(passedInString.equals("class21")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "love.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Love";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchLoveRomTheory.html";
			}

		}//class21


		if(passedInString.equals("class22")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "appemotions.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Appearance & Emotion";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchAppearanceTheory.html";
			}

		}//class22


		if(passedInString.equals("class23")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "constarter.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Conversation Starters";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchConversationSTheory.html";
			}

		}//class23


		if(passedInString.equals("class24")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "technology.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "Technology";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchTechnologyTheory.html";
			}

		}//class24


		if(passedInString.equals("class25")) 
		{
			if(passedInString2.equals("studylist"))
			{
				namematcher = "house.xml";
			}

			if(passedInString2.equals("heading"))
			{
				namematcher = "House";
			}

			if(passedInString2.equals("theory"))
			{
				namematcher = "FrenchHouseTheory.html";
			}

		}//class25

		// A kind other than the three above, or a key with no block, leaves the value as first
		// set.
		return namematcher;
	}//function
}//end
