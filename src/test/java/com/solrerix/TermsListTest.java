/*
 * Robolectric tests that drive AccountingTermsActivity as a user would: browsing grouped terms,
 * searching, listing favourites read from shared preferences, the exit dialog, the banner and
 * interstitial ads, and analytics hits. Each helper acts on one of the activity's views and then
 * idles the main looper, so work posted as a result has run before the test asserts. Two pieces of
 * static state outlive a test. AdRequest.failLoads is reset after each test. The EasyTracker
 * singleton's hit list is never cleared, so lastHit() reads the newest hit from all tests run so
 * far.
 */
package com.solrerix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.Menu;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class TermsListTest {

	/**
	 * Extra key under which the next screen's intent is expected to carry the chosen term;
	 * tapResult reads it.
	 */
	static final String TERM = "com.solrerix.AccountingTermsActivity.term";

	@After
	public void loadAds() {
		// failLoads is static, so without this reset, bannerShowsOnLoadAndHidesOnFailure would
		// make every banner fail in the tests that run after it.
		AdRequest.failLoads = false;
	}

	static AccountingTermsActivity openList() {
		AccountingTermsActivity list = Robolectric.buildActivity(AccountingTermsActivity.class).setup().get();
		// Runs what setup posted to the main thread, such as the banner load answer, so views are
		// settled before any assert.
		shadowOf(Looper.getMainLooper()).idle();
		return list;
	}

	static void search(AccountingTermsActivity list, String text) {
		list.searchBox.setText(text);
		// Idles so that any filtering posted by the text change has run before the rows are read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void selectMenu(AccountingTermsActivity list, String title) {
		Menu menu = shadowOf(list).getOptionsMenu();
		for (int i = 0; i < menu.size(); i++) {
			// Titles must match exactly. Every item with the title is selected, and a title with
			// no match selects nothing, so the test then fails only at its own asserts.
			if (menu.getItem(i).getTitle().equals(title)) {
				list.onOptionsItemSelected(menu.getItem(i));
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String tapResult(AccountingTermsActivity list, int position) {
		// The position is passed as both position and id. getNextStartedActivity removes the
		// intent it returns, so each tap's intent is read once; if nothing was started it gives
		// null and the read below throws.
		list.resultList.performItemClick(null, position, position);
		return shadowOf(list).getNextStartedActivity().getStringExtra(TERM);
	}

	static void saveFavorites(AccountingTermsActivity list, String stored) {
		// Writes the preference file and key the activity is expected to load favourites from, in
		// the bracketed comma-separated form that List.toString produces. commit() writes
		// synchronously, so the data is there before Favourites is picked.
		list.getSharedPreferences("favpreference_accounting", 1).edit().putString("vector3", stored).commit();
	}

	static String[] shown(AccountingTermsActivity list) {
		ListAdapter adapter = list.resultList.getAdapter();
		String[] rows = new String[adapter.getCount()];
		for (int i = 0; i < rows.length; i++) {
			// Rows are compared through each item's toString, which is the text a plain list row
			// shows.
			rows[i] = adapter.getItem(i).toString();
		}
		return rows;
	}

	@Test
	public void browseGroupsTermsByLetterAndOpensTheTappedOne() {
		AccountingTermsActivity list = openList();
		ExpandableListView groups = list.termsList;
		assertEquals(15, groups.getExpandableListAdapter().getGroupCount());
		assertEquals("B", groups.getExpandableListAdapter().getGroup(1));
		assertEquals("Balance Sheet", groups.getExpandableListAdapter().getChild(1, 0));

		groups.expandGroup(1);
		// The flat position counts group headers and expanded children above it. After group 1 is
		// expanded, child (1, 1) sits below groups 0 and 1 and child (1, 0), and the test expects
		// it to be "Bond".
		int position = groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 1));
		groups.performItemClick(new View(list), position, 1);
		Intent opened = shadowOf(list).getNextStartedActivity();
		assertEquals(meaning.class.getName(), opened.getComponent().getClassName());
		assertEquals("Bond", opened.getStringExtra(TERM));
	}

	@Test
	public void expandingAGroupCollapsesTheOthers() {
		ExpandableListView groups = openList().termsList;
		groups.expandGroup(0);
		groups.expandGroup(2);
		assertFalse(groups.isGroupExpanded(0));
		assertTrue(groups.isGroupExpanded(2));
	}

	@Test
	public void searchShowsMatchesInAnyCaseAndAnEmptyBoxBringsTheGroupsBack() {
		AccountingTermsActivity list = openList();
		// Upper-case "ASSET" is expected to match "Asset" and also "Fixed Asset", so matching
		// ignores case and finds the text anywhere in a term, not only at its start.
		search(list, "ASSET");
		assertEquals(View.GONE, list.termsList.getVisibility());
		assertEquals(View.VISIBLE, list.resultList.getVisibility());
		assertArrayEquals(new String[] {"Asset", "Fixed Asset"}, shown(list));
		assertEquals("Fixed Asset", tapResult(list, 1));

		search(list, "");
		assertEquals(View.VISIBLE, list.termsList.getVisibility());
		assertEquals(View.GONE, list.resultList.getVisibility());
	}

	@Test
	public void favouritesShowTheSavedTermsSortedAndSearchWithinThem() {
		AccountingTermsActivity list = openList();
		// Saved out of order and with a lower-case "asset". The expected order asset, Bond, Cash
		// Flow ignores case; plain String order would put "asset" last.
		saveFavorites(list, "[Bond, asset, Cash Flow]");
		selectMenu(list, "Favourites");
		// The title is expected to read "Favorites" even though the menu item is "Favourites".
		assertEquals("Favorites", list.getTitle());
		assertArrayEquals(new String[] {"asset", "Bond", "Cash Flow"}, shown(list));
		assertEquals("Bond", tapResult(list, 1));

		// "B" matches only Bond, so the search is expected to stay within the favourites rather
		// than the whole terms list.
		search(list, "B");
		assertArrayEquals(new String[] {"Bond"}, shown(list));
		assertEquals("Bond", tapResult(list, 0));

		selectMenu(list, "Accounting Terms List");
		assertEquals("Accounting Terms List", list.getTitle());
		assertEquals(View.VISIBLE, list.termsList.getVisibility());
		assertEquals(View.GONE, list.resultList.getVisibility());
	}

	@Test
	public void clearingTheSearchAmongFavouritesOpensTheFavouriteTapped() {
		AccountingTermsActivity list = openList();
		saveFavorites(list, "[Goodwill, Bond]");
		selectMenu(list, "Favourites");
		search(list, "g");
		// After a narrowing search is cleared, the full sorted favourites should return, and a tap
		// at position 1 should open Goodwill from that list, not the row that stood there during
		// the filter.
		search(list, "");
		assertArrayEquals(new String[] {"Bond", "Goodwill"}, shown(list));
		assertEquals("Goodwill", tapResult(list, 1));
	}

	@Test
	public void favouritesWithNoneSavedShowAnEmptyListAfterASearch() {
		AccountingTermsActivity list = openList();
		// A search made before switching must not leave its results behind: with no favourites
		// saved, the list is expected to be empty.
		search(list, "cash");
		selectMenu(list, "Favourites");
		assertEquals(0, list.resultList.getAdapter().getCount());
	}

	@Test
	public void backAsksBeforeExitingAndNoStays() {
		AccountingTermsActivity list = openList();
		list.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit Accounting Terms?", shadowOf(dialog).getMessage().toString());
		// The negative button should only dismiss the dialog; the activity stays open.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(list.isFinishing());

		list.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(list.isFinishing());
		// On confirming, the activity is expected to kill its own process and to send an event
		// whose action field (&ea) is "Exit Confirmed".
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		Map<String, String> hit = lastHit();
		assertEquals("Exit Confirmed", hit.get("&ea"));
	}

	@Test
	public void bannerShowsOnLoadAndHidesOnFailure() {
		assertEquals(View.VISIBLE, openList().adView.getVisibility());
		AdRequest.failLoads = true;
		// openList builds a new activity each time, and this second one sees failLoads set, so its
		// banner's load answers failed and the banner is expected to hide.
		assertEquals(View.GONE, openList().adView.getVisibility());
	}

	@Test
	public void interstitialShowsAfterTheDelayOnlyWhileActive() {
		Robolectric.buildActivity(AccountingTermsActivity.class).setup();
		// idleFor advances the main looper's clock by 60 seconds and runs the delayed posts that
		// fall due, including the interstitial, which the ad library's show() puts up as an
		// AlertDialog.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Interstitial ad", shadowOf(ad).getMessage().toString());
		ad.dismiss();

		Robolectric.buildActivity(AccountingTermsActivity.class).setup().pause();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		// The activity is paused before the delay passes, so the latest dialog should still be the
		// one dismissed above, meaning no new interstitial appeared.
		assertEquals(ad, ShadowDialog.getLatestDialog());
	}

	@Test
	public void screensReportStartAndStopAndEvents() {
		// The tracker library's getInstance ignores its context, so null is accepted here.
		EasyTracker tracker = EasyTracker.getInstance(null);
		ActivityController<AccountingTermsActivity> controller = Robolectric.buildActivity(AccountingTermsActivity.class).setup();
		Map<String, String> start = lastHit();
		// Starting the activity is expected to reach activityStart, which records a screen hit
		// carrying the class name (&cd) and session "start" (&sc).
		assertEquals(AccountingTermsActivity.class.getName(), start.get("&cd"));
		assertEquals("start", start.get("&sc"));

		selectMenu(controller.get(), "About Us");
		assertEquals(aboutus.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
		assertEquals("About us clicked", lastHit().get("&el"));

		controller.stop();
		assertEquals("end", lastHit().get("&sc"));
		// The hit list is shared by all tests, so only a lower bound can be checked.
		assertTrue(tracker.hits.size() >= 3);
	}

	static Map<String, String> lastHit() {
		EasyTracker tracker = EasyTracker.getInstance(null);
		return tracker.hits.get(tracker.hits.size() - 1);
	}
}
