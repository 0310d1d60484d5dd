/*
 * Checks the meaning screen as opened from a search on the terms list: the texts it shows, the
 * favourites toggle as seen in the list's favourites view, and its ads. Ad loading is switched by
 * the static AdRequest.failLoads flag, and ad timing is driven by advancing the main looper's
 * clock.
 */
package com.solrerix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeaningTest {

	@After
	public void loadAds() {
		// The flag is static, so it is reset after each test to keep a failing-load test from
		// spilling into the next.
		AdRequest.failLoads = false;
	}

	/* Opens the term from a search on the terms list, which then goes to the background */
	static ActivityController<meaning> openMeaning(String term) {
		ActivityController<AccountingTermsActivity> list = Robolectric.buildActivity(AccountingTermsActivity.class).setup();
		TermsListTest.search(list.get(), term);
		list.get().resultList.performItemClick(null, 0, 0);
		Intent opened = shadowOf(list.get()).getNextStartedActivity();
		// The list goes to the background before the meaning screen is built, as when the user
		// leaves it.
		list.pause().stop();
		ActivityController<meaning> screen = Robolectric.buildActivity(meaning.class, opened).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	static String toggleFavourite(meaning screen) {
		// The favourite toggle is the only item meaning adds; its title is read before the click,
		// so it tells the state before the toggle.
		MenuItem item = shadowOf(screen).getOptionsMenu().getItem(0);
		String title = item.getTitle().toString();
		screen.onOptionsItemSelected(item);
		return title;
	}

	@Test
	public void showsTheTermAndItsDefinition() {
		meaning screen = openMeaning("Goodwill").get();
		assertEquals("Goodwill", ((TextView) screen.findViewById(R.id.textViewTerm)).getText().toString());
		assertEquals("The amount paid for a business above the fair value of its identifiable net assets.",
				((TextView) screen.findViewById(R.id.textViewMeaning)).getText().toString());
	}

	@Test
	public void favouritesAddedAndRemovedHereShowInTheFavouritesList() {
		assertEquals("Add to Favourites", toggleFavourite(openMeaning("Goodwill").get()));
		assertEquals("Added to Favourites", ShadowToast.getTextOfLatestToast());
		toggleFavourite(openMeaning("Bond").get());
		AccountingTermsActivity list = TermsListTest.openList();
		TermsListTest.selectMenu(list, "Favourites");
		assertArrayEquals(new String[] {"Bond", "Goodwill"}, TermsListTest.shown(list));

		// A newly opened screen reads the saved favourites in onCreate, so the title now offers
		// removal.
		assertEquals("Remove from Favourites", toggleFavourite(openMeaning("Goodwill").get()));
		assertEquals("Removed from Favourites", ShadowToast.getTextOfLatestToast());
		toggleFavourite(openMeaning("Bond").get());
		list = TermsListTest.openList();
		TermsListTest.selectMenu(list, "Favourites");
		assertEquals(0, TermsListTest.shown(list).length);
	}

	@Test
	public void bannerHidesOnFailureAndTheInterstitialShowsAfterTheDelayWhileActive() {
		assertEquals(View.VISIBLE, openMeaning("Bond").get().adView.getVisibility());
		ShadowDialog.reset();
		// Sixty seconds matches meaning's 60000 ms adDelay, so the delayed interstitial runs and
		// is expected as the latest dialog.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Interstitial ad", shadowOf(ad).getMessage().toString());

		AdRequest.failLoads = true;
		ActivityController<meaning> paused = openMeaning("Bond");
		assertEquals(View.GONE, paused.get().adView.getVisibility());
		// Pausing clears adsEnabled, so the delayed run loads no interstitial and the field stays
		// null.
		paused.pause();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertNull(paused.get().interstitialAd);
	}
}
