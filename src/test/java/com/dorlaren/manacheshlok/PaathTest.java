/*
 * Robolectric tests drive the Paath activity through its next, back and go buttons and its page
 * field. Each test checks that the paath text view holds the expected entry of a string array and
 * that the label reads "Page n of m". The eng1 array is used by default and section1 when the
 * intent carries result 1. Ad behaviour is checked through the lines that the ad stubs log under
 * the AdView and InterstitialAd tags.
 */
package com.dorlaren.manacheshlok;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PaathTest {

	private static ActivityController<Paath> open(Intent intent) {
		// setup() takes the activity through create, start and resume and makes it visible, so its
		// views can be clicked straight away.
		return Robolectric.buildActivity(Paath.class, intent).setup();
	}

	private static void click(Paath paath, int id, int times) {
		for (int i = 0; i < times; i++) {
			paath.findViewById(id).performClick();
		}
	}

	private static void go(Paath paath, String number) {
		((EditText) paath.findViewById(R.id.pageno)).setText(number);
		click(paath, R.id.go, 1);
	}

	private static void assertPage(Paath paath, int list, int number) {
		String[] pages = paath.getResources().getStringArray(list);
		// Pages are 1-based in the label but 0-based in the array, so page 2 is compared with
		// pages[1].
		assertEquals(pages[number - 1], ((TextView) paath.findViewById(R.id.paath)).getText().toString());
		assertEquals("Page " + number + " of " + pages.length, ((TextView) paath.findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void opensOnTheFirstEnglishPageInItsFont() {
		Paath paath = open(null).get();
		assertPage(paath, R.array.eng1, 1);
		assertEquals(Typeface.DEFAULT, ((TextView) paath.findViewById(R.id.paath)).getTypeface());
	}

	@Test
	public void resultOneOpensTheHindiText() {
		Paath paath = open(new Intent().putExtra("result", 1)).get();
		assertPage(paath, R.array.section1, 1);
		TextView tv = paath.findViewById(R.id.paath);
		assertEquals("fonts/M-LEKHANI.TTF", shadowOf(tv.getTypeface()).getFontDescription().getFamilyName());
	}

	@Test
	public void nextTurnsThePageAndWrapsFromTheLast() {
		Paath paath = open(null).get();
		click(paath, R.id.next, 1);
		assertPage(paath, R.array.eng1, 2);
		// From page 2, length - 1 more clicks go one past the last page; with 5 pages, 4 clicks
		// show 3, 4 and 5, then wrap to 1.
		click(paath, R.id.next, paath.getResources().getStringArray(R.array.eng1).length - 1);
		assertPage(paath, R.array.eng1, 1);
	}

	@Test
	public void backTurnsThePageBackAndStopsAtTheFirst() {
		Paath paath = open(null).get();
		// Back on page 1 must not wrap to the last page the way next wraps to the first.
		click(paath, R.id.back, 1);
		assertPage(paath, R.array.eng1, 1);
		click(paath, R.id.next, 2);
		click(paath, R.id.back, 1);
		assertPage(paath, R.array.eng1, 2);
	}

	@Test
	public void goShowsTheTypedPageAndIgnoresOthers() {
		Paath paath = open(null).get();
		go(paath, "2");
		assertPage(paath, R.array.eng1, 2);
		// Each of these must leave page 2 showing: 0 is below the first page, 99 is taken to be
		// beyond eng1's length, and an empty string is no number.
		for (String other : new String[] {"0", "99", ""}) {
			go(paath, other);
			assertPage(paath, R.array.eng1, 2);
		}
		click(paath, R.id.next, 1);
		assertPage(paath, R.array.eng1, 3);
	}

	@Test
	public void thePageOutlivesRecreation() {
		ActivityController<Paath> controller = open(null);
		click(controller.get(), R.id.next, 1);
		// recreate() replaces the activity with a new instance, so page 2 has to be carried across
		// to it rather than read from the old one.
		assertPage(controller.recreate().get(), R.array.eng1, 2);
	}

	@Test
	public void theInterstitialIsShownOnlyWhenOpenedWithExtras() {
		open(null);
		// ShadowLog gathers lines across the whole test, so the second open must add exactly one
		// shown line, and any result extra, even 0, counts.
		assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
		open(new Intent().putExtra("result", 0));
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void theBannerIsRequestedOnOpenAndDestroyedWithTheActivity() {
		ActivityController<Paath> controller = open(null);
		// get(0) and get(1) rely on the order the lines were logged: the request on open, then the
		// destroy.
		assertEquals("banner requested", ShadowLog.getLogsForTag("AdView").get(0).msg);
		controller.destroy();
		assertEquals("banner destroyed", ShadowLog.getLogsForTag("AdView").get(1).msg);
	}
}
