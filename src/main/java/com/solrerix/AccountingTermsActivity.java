package com.solrerix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.AdVisibilityListener;
import unnamed.DismissDialogListener;
import unnamed.ExitConfirmListener;
import unnamed.GroupListAdapter;
import unnamed.InterstitialAdLoader;
import unnamed.PendingActionRunner;
import unnamed.SingleGroupExpandListener;

/**
 * Main screen. Shows the terms grouped by first letter in an expandable list, and swaps to a flat
 * list for search results and favorites. Both lists are opened by the term's text.
 */
public class AccountingTermsActivity extends Activity implements TextWatcher,
		AdapterView.OnItemClickListener, ExpandableListView.OnChildClickListener {

	/* The expandable listview where the terms appear grouped by letter */
	public ExpandableListView termsList;
	/* The listview used to show the search matches */
	static ListView resultList;
	public ExpandableListAdapter termsAdapter;
	/* search textbox */
	EditText searchBox;
	LinearLayout termsLayout;
	/* Whether the activity is in the foreground */
	public boolean active = false;
	/* Delay before the interstitial loads */
	public int adDelay = 60000;
	/* checker for favorite mode */
	static boolean favoritesMode;
	/**
	 * Pull all of the terms in a long vector. This is later copied over to
	 * group array to create categories
	 */
	public Vector<String> keys = new Vector<String>();
	Vector<String> terms = new Vector<String>();
	int groupCount = 0;
	/* alphabets A list */
	String[] termsA;
	/* alphabets B list */
	String[] termsB;
	/* alphabets C list */
	String[] termsC;
	/* alphabets D list */
	String[] termsD;
	/* alphabets E list */
	String[] termsE;
	/* alphabets F list */
	String[] termsF;
	/* alphabets G list */
	String[] termsG;
	/* alphabets H list */
	String[] termsH;
	/* alphabets I list */
	String[] termsI;
	/* alphabets J list */
	String[] termsJ;
	/* alphabets K list */
	String[] termsK;
	/* alphabets L list */
	String[] termsL;
	/* alphabets M list */
	String[] termsM;
	/* alphabets N list */
	String[] termsN;
	/* alphabets O list */
	String[] termsO;
	/* alphabets P list */
	String[] termsP;
	/* alphabets Q list */
	String[] termsQ;
	/* alphabets R list */
	String[] termsR;
	/* alphabets S list */
	String[] termsS;
	/* alphabets T list */
	String[] termsT;
	/* alphabets U list */
	String[] termsU;
	/* alphabets V list */
	String[] termsV;
	/* alphabets W list */
	String[] termsW;
	/* alphabets X list */
	String[] termsX;
	/* alphabets Y list */
	String[] termsY;
	/* alphabets Z list */
	String[] termsZ;
	/**
	 * Filled by buildGroups, one row per non-empty letter in A to Z order. It is sized in onCreate
	 * to keys.size(), so there must be at least as many key elements as non-empty letters.
	 */
	String[][] termGroups;
	/** Definitions keyed by term */
	static HashMap<String, String> definitions = new HashMap<String, String>();
	/**
	 * Holds the untrimmed definition text in file order, unlike the trimmed values in definitions.
	 */
	static Vector<String> definitionValues = new Vector<String>();

	/** The non-empty letter groups */
	public String[][] sections;
	/** The raw favorites preference value */
	String favoritesText;
	String[] favoriteTerms;
	/* List Adapter for filtering items */
	ArrayAdapter<String> searchAdapter;
	ArrayAdapter<String> favoritesAdapter;

	/**
	 * Backs the flat result list. onItemClick reads a clicked row by position from here, so it
	 * must hold the rows in the order they are shown.
	 */
	static Vector<String> displayedItems = new Vector<String>();
	public AdView adView;
	public InterstitialAd interstitialAd;

	/* The alertdialog box to show */
	AlertDialog.Builder exitDialog;
	boolean exitDialogShown;

	/* build the exit dialog function */
	private void buildExitDialog() {
		exitDialog = new AlertDialog.Builder(this);
		exitDialog.setTitle(getResources().getString(R.string.app_name));
		exitDialog.setMessage("Exit Accounting Terms?");
		exitDialog.setPositiveButton("Yes. Exit", new ExitConfirmListener(
				AccountingTermsActivity.this));
		exitDialog.setNegativeButton("No. Continue", new DismissDialogListener(
				AccountingTermsActivity.this));

	}

	/* Posts the delayed task after the given time */
	public void runDelayed(int time) {
		// The Handler is bound to the looper of the calling thread, which is the main thread when
		// called from onCreate.
		Handler mHandler = new Handler();
		mHandler.postDelayed(new PendingActionRunner(AccountingTermsActivity.this),
				time);
	}

	/* Builds the alphabets group */
	public String[][] buildGroups() {
		// Empty letters are skipped, so group indexes are dense. For example, with only A and C
		// terms, A goes to row 0 and C to row 1. groupCount is never reset, so this must run only
		// once per activity.
		if (startsWithA.size() != 0) {
			termsA = startsWithA.toArray(new String[startsWithA.size()]);
			termGroups[groupCount] = termsA;
			this.groupCount++;
		}
		if (startsWithB.size() != 0) {
			termsB = startsWithB.toArray(new String[startsWithB.size()]);
			termGroups[groupCount] = termsB;
			this.groupCount++;
		}
		if (startsWithC.size() != 0) {
			termsC = startsWithC.toArray(new String[startsWithC.size()]);
			termGroups[groupCount] = termsC;
			this.groupCount++;
		}
		if (startsWithD.size() != 0) {
			termsD = startsWithD.toArray(new String[startsWithD.size()]);
			termGroups[groupCount] = termsD;
			this.groupCount++;
		}
		if (startsWithE.size() != 0) {
			termsE = startsWithE.toArray(new String[startsWithE.size()]);
			termGroups[groupCount] = termsE;
			this.groupCount++;
		}
		if (startsWithF.size() != 0) {
			termsF = startsWithF.toArray(new String[startsWithF.size()]);
			termGroups[groupCount] = termsF;
			this.groupCount++;
		}
		if (startsWithG.size() != 0) {
			termsG = startsWithG.toArray(new String[startsWithG.size()]);
			termGroups[groupCount] = termsG;
			this.groupCount++;
		}
		if (startsWithH.size() != 0) {
			termsH = startsWithH.toArray(new String[startsWithH.size()]);
			termGroups[groupCount] = termsH;
			this.groupCount++;
		}
		if (startsWithI.size() != 0) {
			termsI = startsWithI.toArray(new String[startsWithI.size()]);
			termGroups[groupCount] = termsI;
			this.groupCount++;
		}
		if (startsWithJ.size() != 0) {
			termsJ = startsWithJ.toArray(new String[startsWithJ.size()]);
			termGroups[groupCount] = termsJ;
			this.groupCount++;
		}
		if (startsWithK.size() != 0) {
			termsK = startsWithK.toArray(new String[startsWithK.size()]);
			this.termGroups[groupCount] = termsK;
			this.groupCount++;
		}
		if (startsWithL.size() != 0) {
			termsL = startsWithL.toArray(new String[startsWithL.size()]);
			this.termGroups[groupCount] = termsL;
			this.groupCount++;
		}
		if (startsWithM.size() != 0) {
			termsM = startsWithM.toArray(new String[startsWithM.size()]);
			this.termGroups[groupCount] = termsM;
			this.groupCount++;
		}
		if (startsWithN.size() != 0) {
			termsN = startsWithN.toArray(new String[startsWithN.size()]);
			this.termGroups[groupCount] = termsN;
			this.groupCount++;
		}
		if (startsWithO.size() != 0) {
			termsO = startsWithO.toArray(new String[startsWithO.size()]);
			this.termGroups[groupCount] = termsO;
			this.groupCount++;
		}
		if (startsWithP.size() != 0) {
			termsP = startsWithP.toArray(new String[startsWithP.size()]);
			this.termGroups[groupCount] = termsP;
			this.groupCount++;
		}
		if (startsWithQ.size() != 0) {
			termsQ = startsWithQ.toArray(new String[startsWithQ.size()]);
			this.termGroups[groupCount] = termsQ;
			this.groupCount++;
		}
		if (startsWithR.size() != 0) {
			termsR = startsWithR.toArray(new String[startsWithR.size()]);
			this.termGroups[groupCount] = termsR;
			this.groupCount++;
		}
		if (startsWithS.size() != 0) {
			termsS = startsWithS.toArray(new String[startsWithS.size()]);
			this.termGroups[groupCount] = termsS;
			this.groupCount++;
		}
		if (startsWithT.size() != 0) {
			termsT = startsWithT.toArray(new String[startsWithT.size()]);
			this.termGroups[groupCount] = termsT;
			this.groupCount++;
		}
		if (startsWithU.size() != 0) {
			termsU = startsWithU.toArray(new String[startsWithU.size()]);
			this.termGroups[groupCount] = termsU;
			this.groupCount++;
		}
		if (startsWithV.size() != 0) {
			termsV = startsWithV.toArray(new String[startsWithV.size()]);
			this.termGroups[groupCount] = termsV;
			this.groupCount++;
		}
		if (startsWithW.size() != 0) {
			termsW = startsWithW.toArray(new String[startsWithW.size()]);
			this.termGroups[groupCount] = termsW;
			this.groupCount++;
		}
		if (startsWithX.size() != 0) {
			termsX = startsWithX.toArray(new String[startsWithX.size()]);
			this.termGroups[groupCount] = termsX;
			this.groupCount++;
		}
		if (startsWithY.size() != 0) {
			termsY = startsWithY.toArray(new String[startsWithY.size()]);
			this.termGroups[groupCount] = termsY;
			this.groupCount++;
		}
		if (startsWithZ.size() != 0) {
			termsZ = startsWithZ.toArray(new String[startsWithZ.size()]);
			this.termGroups[groupCount] = termsZ;
			this.groupCount++;
		}

		// Rows past groupCount stay null.
		return termGroups;
	}

	/*
	 * The alphabet vectors are storage containers for our alphabetically
	 * grouped list
	 */
	Vector<String> startsWithA = new Vector<String>();
	Vector<String> startsWithB = new Vector<String>();
	Vector<String> startsWithC = new Vector<String>();
	Vector<String> startsWithD = new Vector<String>();
	Vector<String> startsWithE = new Vector<String>();
	Vector<String> startsWithF = new Vector<String>();
	Vector<String> startsWithG = new Vector<String>();
	Vector<String> startsWithH = new Vector<String>();
	Vector<String> startsWithI = new Vector<String>();
	Vector<String> startsWithJ = new Vector<String>();
	Vector<String> startsWithK = new Vector<String>();
	Vector<String> startsWithL = new Vector<String>();
	Vector<String> startsWithM = new Vector<String>();
	Vector<String> startsWithN = new Vector<String>();
	Vector<String> startsWithO = new Vector<String>();
	Vector<String> startsWithP = new Vector<String>();
	Vector<String> startsWithQ = new Vector<String>();
	Vector<String> startsWithR = new Vector<String>();
	Vector<String> startsWithW = new Vector<String>();
	Vector<String> startsWithS = new Vector<String>();
	Vector<String> startsWithT = new Vector<String>();
	Vector<String> startsWithU = new Vector<String>();
	Vector<String> startsWithV = new Vector<String>();
	Vector<String> startsWithX = new Vector<String>();
	Vector<String> startsWithY = new Vector<String>();
	Vector<String> startsWithZ = new Vector<String>();

	@Override
	public void afterTextChanged(Editable s) {

	}

	  public void refreshAd(){
	        try {
	            // Posts the interstitial load to the UI thread, so it can be called from any thread.
	            runOnUiThread(new InterstitialAdLoader(AccountingTermsActivity.this));
	        }
	        catch (Exception e) {
	            e.printStackTrace();
	        }
	    }
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	/** Loads the saved favorites, trimmed and sorted */
	public String[] loadFavorites() {
		// The stored value is expected in the bracketed list form, for example "[Bond, asset]".
		// This becomes "Bond, asset", is split on commas into "Bond" and " asset", and is trimmed
		// and sorted case-insensitively into {"asset", "Bond"}.
		SharedPreferences fav = getSharedPreferences(
				"favpreference_accounting", MODE_WORLD_READABLE);
		/* if the key is found get it */
		String vectorValues = fav.getString("vector3", "");
		// When nothing is stored, the previous favoriteTerms is returned, which is null if
		// favorites were never loaded.
		if (vectorValues != "") {
			/* strip the surrounding brackets */
			favoritesText = vectorValues.substring(1,
					vectorValues.length() - 1);
			favoriteTerms = meaning.split(favoritesText, ',');
			for (int i = 0; i < favoriteTerms.length; i++) {
				favoriteTerms[i] = favoriteTerms[i].trim();
			}
			Arrays.sort(favoriteTerms, String.CASE_INSENSITIVE_ORDER);

		}
		return favoriteTerms;

	}

	@Override
	public void onBackPressed() {

		// The dialog is rebuilt on every back press. Exiting happens only through its positive
		// button.
		buildExitDialog();
		exitDialog.show();
	}

	/*
	 * Open the meaning intent on clicking the group items in the listview
	 */
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		Intent i = new Intent(getBaseContext(), meaning.class);
		// groupPosition indexes sections, which holds only the non-empty letters, in the same
		// dense order as the groups.
		i.putExtra("com.solrerix.AccountingTermsActivity.term",
				sections[groupPosition][childPosition]);
		startActivity(i);
		return true;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		active = true;
		getWindow().setBackgroundDrawableResource(R.drawable.hdpi_back);

		/* Assign respective objects to the declared objects */
		searchBox = (EditText) findViewById(R.id.txtsearch);
		termsList = (ExpandableListView) findViewById(R.id.ExpandableListViewterms);
		resultList = (ListView) findViewById(R.id.ListView01);

		// Schedules PendingActionRunner after adDelay milliseconds (60000 by default).
		runDelayed(adDelay);

		termsList.setOnGroupExpandListener(new SingleGroupExpandListener(this));

		/* Start the ad */
		adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.loadAd(adRequest);
		adView.setAdListener(new AdVisibilityListener(this));

		/** the actual data starts here! */
		Resources res = getResources();
		favoritesMode = false;
		definitionValues.clear(); // refilled below, in file order
		XmlResourceParser xpp = res.getXml(R.xml.accounting);
		try {
			// Each key element adds one entry to keys, and keys.size() later sets how many group
			// rows there are.
			xpp.next();
			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					String tagName = xpp.getName();
					if (tagName.equals("key")) {
						xpp.next();

						String key = xpp.getText().trim();
						keys.add(key);

					}
					// A string element gives the term as its first text. Then parsing skips to the
					// next text event, which is taken as the definition. A repeated term replaces
					// the earlier definition, but terms keeps both copies.
					if (tagName.equals("string")) {
						xpp.next();
						// We have the term here
						String term = xpp.getText().trim();
						terms.add(term);

						xpp.next(); // skip ahead to the definition text
						while (xpp.getEventType() != XmlPullParser.TEXT) {
							xpp.next();
						}
						String entryDefinition = xpp.getText().trim();
						definitions.put(term, entryDefinition);
						definitionValues.add(xpp.getText());

					}

				}
				eventType = xpp.next();
			} // end while
		} // end try
		catch (XmlPullParserException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
		} // catch
		// Must come after parsing, since keys.size() is only known then.
		termGroups = new String[keys.size()][]; // groups need to be initialized.
		// define the adapter for our expandable list view
		termsAdapter = new GroupListAdapter(this);
		// set the adapter
		termsList.setAdapter(termsAdapter);

		// in a for loop over each element in terms, check the first char
		// and add the term to the matching alphabetical vector.
		// These lists are then incorporated into our group array.
		for (int i = 0; i < terms.size(); i++) {
			// The grouping reads the first character, so a term must not be empty. Terms starting
			// with anything but an uppercase A to Z join no group. They still appear in search,
			// because search scans terms.
			switch (terms.elementAt(i).charAt(0)) {
			case 'A':
				startsWithA.add(terms.elementAt(i));
				break;
			case 'B':
				startsWithB.add(terms.elementAt(i));
				break;
			case 'C':
				startsWithC.add(terms.elementAt(i));
				break;
			case 'D':
				startsWithD.add(terms.elementAt(i));
				break;
			case 'E':
				startsWithE.add(terms.elementAt(i));
				break;
			case 'F':
				startsWithF.add(terms.elementAt(i));
				break;
			case 'G':
				startsWithG.add(terms.elementAt(i));
				break;
			case 'H':
				startsWithH.add(terms.elementAt(i));
				break;
			case 'I':
				startsWithI.add(terms.elementAt(i));
				break;
			case 'J':
				startsWithJ.add(terms.elementAt(i));
				break;
			case 'K':
				startsWithK.add(terms.elementAt(i));
				break;
			case 'L':
				startsWithL.add(terms.elementAt(i));
				break;
			case 'M':
				startsWithM.add(terms.elementAt(i));
				break;
			case 'N':
				startsWithN.add(terms.elementAt(i));
				break;
			case 'O':
				startsWithO.add(terms.elementAt(i));
				break;
			case 'P':
				startsWithP.add(terms.elementAt(i));
				break;
			case 'Q':
				startsWithQ.add(terms.elementAt(i));
				break;
			case 'R':
				startsWithR.add(terms.elementAt(i));
				break;
			case 'W':
				startsWithW.add(terms.elementAt(i));
				break;
			case 'T':
				startsWithT.add(terms.elementAt(i));
				break;
			case 'S':
				startsWithS.add(terms.elementAt(i));
				break;
			case 'U':
				startsWithU.add(terms.elementAt(i));
				break;
			case 'V':
				startsWithV.add(terms.elementAt(i));
				break;
			case 'X':
				startsWithX.add(terms.elementAt(i));
				break;
			case 'Y':
				startsWithY.add(terms.elementAt(i));
				break;
			case 'Z':
				startsWithZ.add(terms.elementAt(i));
				break;
			}

		}
		try {
			// If there are more non-empty letters than key elements, this throws. The exception is
			// only printed, and sections keeps its earlier value, which is null on first creation.
			sections = buildGroups();
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		}

		/* SEARCH STUFF : START */
		/* text changed listener for filtering */
		searchBox.addTextChangedListener(this);
		/* expandable list click */
		termsList.setOnChildClickListener(this);

		/* list view item click */
		resultList.setOnItemClickListener(this);
		/* visibility */
		termsList.setVisibility(View.VISIBLE);
		resultList.setVisibility(View.GONE);
	}

	/* On create options menu */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("About Us").setIcon(R.drawable.about_us);
		menu.add("Favourites").setIcon(R.drawable.favorite);
		return super.onCreateOptionsMenu(menu);
	}

	/*
	 * Item clicked in List view. Here the listitems click
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, final View view, int position,
			long id) {
		/*
		 * On selecting a view item, start a new activity for showing it's
		 * meaning
		 */
		Intent letsAccess = new Intent(AccountingTermsActivity.this, meaning.class);
		// position indexes displayedItems, so the adapter on resultList must be built from that
		// same vector.
		String clickedTerm = displayedItems.elementAt(position).trim();
		letsAccess.putExtra("com.solrerix.AccountingTermsActivity.term",
				clickedTerm);
		/* track the event on analytics */
		splash.trackEvent("Terms activity", "List item clicked", clickedTerm
				+ " - Clicked", null);

		startActivity(letsAccess);

	}

	/* On Options item selected, act on them as required */
	@Override
	public boolean onOptionsItemSelected(MenuItem mi) {
		/* Favorites : START */
		if (mi.getTitle().equals("Favourites")) {

			/* set the search box as empty */
			searchBox.removeTextChangedListener(this);
			// The listener is removed while clearing, so that setting the text does not fire
			// onTextChanged and rebuild the list.
			this.searchBox.setText("");
			searchBox.addTextChangedListener(this);
			favoritesMode = true;
			// The same menu item toggles between the two modes. The else branch below is reached
			// by the renamed title.
			mi.setTitle("Accounting Terms List");
			mi.setIcon(R.drawable.ac_terms_list);
			setTitle("Favorites");
			/* clear and add elements to this string array */
			displayedItems = new Vector<String>();
			if (loadFavorites() != null) {
				// Each call to loadFavorites re-reads the preferences. The loop relies on the
				// result staying the same throughout.
				for (int counter = 0; counter < loadFavorites().length; counter++) {
					displayedItems.addElement(loadFavorites()[counter]);
				}
			}
			/* Assign it to the adapter, empty when there are no favorites */
			favoritesAdapter = new ArrayAdapter<String>(
					AccountingTermsActivity.this,
					android.R.layout.simple_list_item_1, displayedItems);
			resultList.setAdapter(favoritesAdapter);
			termsList.setVisibility(View.GONE);
			resultList.setVisibility(View.VISIBLE);
		} else {
			if (mi.getTitle().equals("About Us")) {

				splash.trackEvent("Terms activity", "Button clicked", "About us clicked", null);
				startActivity(new Intent(this, aboutus.class));

			}

			/* On pressing back from favorites mode */
			else {
				/* set the search box as empty */
				searchBox.removeTextChangedListener(this);
				// As in favorites mode, the listener is removed so the clear does not fire a
				// search.
				this.searchBox.setText("");
				searchBox.addTextChangedListener(this);

				/* reset the toggle mechanism */
				favoritesMode = false;
				/* set the favorite mode title */
				mi.setTitle("Favourites");
				/* set the favorite Icon */
				mi.setIcon(R.drawable.favorite);
				resultList.setVisibility(View.GONE);
				termsList.setVisibility(View.VISIBLE);
				setTitle("Accounting Terms List");

			}
		}
		super.onOptionsItemSelected(mi);
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		active = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.active = true;
	}
	@Override
	public void onStart(){
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);

	}

	@Override
	protected void onStop(){
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	/*
	 * onText changed. For filtering the items show a matching list of the
	 * terms containing the search text
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// An empty box restores the current mode's default view. Any other text filters it.
		if (searchBox.getText().length() == 0)
		// Check if the favorites mode is activated. If it is activated then
		// show the favorites again
		{
			if (favoritesMode) {
				if (displayedItems.size() != 0)
				// Clear whatever was in the list
				{
					displayedItems.clear();
				}
				String[] favTerms = loadFavorites();

				/* An empty search box in favorites mode shows the full sorted favorites list */
				for (int counter = 0; favTerms != null && counter < favTerms.length; counter++) {
					displayedItems.addElement(favTerms[counter]);
				}
				termsList.setVisibility(View.GONE);
				searchAdapter = new ArrayAdapter<String>(this,
						android.R.layout.simple_list_item_1, displayedItems);
				resultList.setAdapter(searchAdapter);
				resultList.setVisibility(View.VISIBLE);

			}
			else // show the grouped terms list again
			{
				resultList.setVisibility(android.view.View.GONE);
				termsList.setVisibility(View.VISIBLE);

			}

		}
		else {
			// Clearing in place keeps the same vector that the current adapter wraps.
			if (displayedItems.size() != 0)
				/* clear the string array for each item */
				displayedItems.clear();

			/*
			 * get the text so that we can filter this list
			 */

			String input = searchBox.getText().toString();

			/* check for favoritesMode */
			if (favoritesMode == true) {
				if (loadFavorites() != null) {
					String[] favTerms = loadFavorites();
					/* For every element in the string array, add it to the stuff */
					for (int counter = 0; counter < favTerms.length; counter++) {
						/* case-insensitive match */
						if (favTerms[counter].toLowerCase().contains(input.toLowerCase())) {
							displayedItems.addElement(favTerms[counter]);
						}

					}
				}
			}
			/* if it's not favorites mode. Load all the terms */
			else {
				/* For every element in the string array, add it to the stuff */
				for (int counter = 0; counter < terms.size(); counter++) {
					if (terms.elementAt(counter).toLowerCase()
							.contains(input.toLowerCase()))
					{
						displayedItems.addElement(terms.elementAt(counter));
					}
				}
			}

			/*
			 * The displayed Items string array is what we should use in the
			 * array list view. Initiate the search stuff
			 */
			termsList.setVisibility(android.view.View.GONE);
			searchAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, displayedItems);
			resultList.setAdapter(searchAdapter);
			resultList.setVisibility(android.view.View.VISIBLE);
		}
	}

}
