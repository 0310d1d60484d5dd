package com.solrerix;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Vector;
import java.util.regex.Pattern;

import unnamed.AdRefreshRunnable;
import unnamed.BannerAdListener;
import unnamed.LoadInterstitialRunnable;

/**
 * Shows a term and its definition, with a banner and a delayed interstitial. Its options item
 * adds the term to the favourites or removes it; the terms list reads them back.
 */
public class meaning extends Activity {

	public AdView adView;
	public InterstitialAd interstitialAd;
	/* Whether the delayed interstitial may load, which is while the screen is active */
	public boolean adsEnabled = false;
	/* Delay before the interstitial loads */
	public int adDelay = 60000;
	/* The term shown */
	String term;
	/* The saved favourites, in the order they were added */
	Vector<String> favorites = new Vector<String>();

	/** Splits text at each separator; an empty text gives no items */
	public static String[] split(String text, char separator) {
		// Without this check, splitting "" would give one empty item instead of none.
		if (text.length() == 0) {
			return new String[0];
		}
		// Pattern.quote makes the separator literal, so '.' or '|' is not read as a regex. The
		// limit of -1 keeps trailing empty items, so "a,,b," gives four items: "a", "", "b", "".
		return text.split(Pattern.quote(String.valueOf(separator)), -1);
	}

	/* Loads the interstitial on the UI thread, so it can be called from any thread */
	public void refreshAd() {
		runOnUiThread(new LoadInterstitialRunnable(meaning.this));
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.meaning);
		getWindow().setBackgroundDrawableResource(R.drawable.hdpi_back);

		term = getIntent().getStringExtra("com.solrerix.AccountingTermsActivity.term");
		((TextView) findViewById(R.id.textViewTerm)).setText(term);
		((TextView) findViewById(R.id.textViewMeaning)).setText(AccountingTermsActivity.definitions.get(term));

		/* Start the ad */
		adView = (AdView) findViewById(R.id.adView1);
		adView.loadAd(new AdRequest.Builder().build());
		adView.setAdListener(new BannerAdListener(this));
		// This is posted once, after adDelay of 60000 ms, one minute. onPause only clears
		// adsEnabled and leaves the post queued.
		new Handler().postDelayed(new AdRefreshRunnable(this), adDelay);

		/* The favourites are stored in the bracketed list form, for example "[Bond, asset]" */
		String stored = favoritePreferences().getString("vector3", "");
		if (stored.length() != 0) {
			// substring drops the brackets that Vector.toString writes, and trim drops the space
			// after each comma. For example, "[Bond, Goodwill]" gives "Bond" and "Goodwill". A
			// stored "[]" gives no favourites.
			for (String saved : split(stored.substring(1, stored.length() - 1), ',')) {
				favorites.add(saved.trim());
			}
		}
		// Events go through splash's static context, which splash.onCreate sets.
		splash.trackEvent("Meaning", "Term viewed", term, null);
	}

	SharedPreferences favoritePreferences() {
		return getSharedPreferences("favpreference_accounting", MODE_WORLD_READABLE);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The title is chosen when the menu is built. onOptionsItemSelected retitles the item
		// itself so the two stay in step.
		menu.add(favorites.contains(term) ? "Remove from Favourites" : "Add to Favourites")
				.setIcon(R.drawable.favorite);
		return super.onCreateOptionsMenu(menu);
	}

	/* Adds the term to the favourites, or removes it, and saves them */
	@Override
	public boolean onOptionsItemSelected(MenuItem mi) {
		// Adding only when absent keeps each term in the list at most once.
		if (favorites.contains(term)) {
			favorites.remove(term);
			mi.setTitle("Add to Favourites");
			Toast.makeText(this, "Removed from Favourites", Toast.LENGTH_SHORT).show();
			splash.trackEvent("Meaning", "Favourite removed", term, null);
		} else {
			favorites.add(term);
			mi.setTitle("Remove from Favourites");
			Toast.makeText(this, "Added to Favourites", Toast.LENGTH_SHORT).show();
			splash.trackEvent("Meaning", "Favourite added", term, null);
		}
		// The whole list is rewritten in the toString form that onCreate parses back. commit
		// writes before returning.
		favoritePreferences().edit().putString("vector3", favorites.toString()).commit();
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		adsEnabled = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		adsEnabled = true;
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
