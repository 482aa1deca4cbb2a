/*
 * Robolectric tests of the home screen. They check that the banner gets an ad, that the
 * interstitial is shown once after it loads, and that back then finishes the activity. They check
 * that each button opens a ViewLyrics screen whose WebView loads that screen's string resource,
 * and that destroy detaches the root background. The home activity is created but never started
 * until a test drives the controller, and open() launches each target screen by hand.
 */
package com.allaro.binomiodeoro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	/**
	 * JUnit builds a new instance per test, so each test gets its own created-only home activity.
	 */
	private ActivityController<HomeScreen> controller = Robolectric.buildActivity(HomeScreen.class).create();
	private HomeScreen home = controller.get();
	private ViewLyrics screen;

	private String open(int button) {
		home.findViewById(button).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		// Robolectric only records the intent, so the target activity is built and set up here
		// from the intent's class.
		screen = (ViewLyrics) Robolectric.buildActivity((Class) shadowOf(next).getIntentClass(), next).setup().get();
		return shadowOf((WebView) screen.findViewById(R.id.webView3)).getLastLoadedUrl();
	}

	@Test
	public void adsShowOnceLoadedAndBackCloses() {
		assertNotNull(home.findViewById(R.id.adView).getBackground());
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// This back press comes before the interstitial's posted load has had a chance to run.
		home.dispatchKeyEvent(back);
		// The lifecycle steps let the posted load complete; one logged show is expected
		// afterwards.
		controller.start().resume().visible();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		home.dispatchKeyEvent(back);
		home.dispatchKeyEvent(KeyEvent.changeAction(back, KeyEvent.ACTION_UP));
		assertTrue(home.isFinishing());
	}

	@Test
	public void buttonsOpenTheirOwnPages() {
		assertEquals(home.getString(R.string.songs), open(R.id.songs));
		assertEquals(home.getString(R.string.video), open(R.id.video));
		assertEquals(home.getString(R.string.lirik), open(R.id.lyrics));
		WebView web = screen.findViewById(R.id.webView3);
		// The client is expected to load the link in the same WebView.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://a.org/");
		assertEquals("https://a.org/", shadowOf(web).getLastLoadedUrl());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 50);
		assertEquals("Loading...", screen.getTitle());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(home.getString(R.string.app_name), screen.getTitle());
	}

	@Test
	public void closingDetachesRootBackground() {
		home.findViewById(R.id.RootView).setBackgroundColor(0);
		controller.destroy();
		// Destroy is expected to clear the background drawable's callback.
		assertNull(home.findViewById(R.id.RootView).getBackground().getCallback());
	}
}
