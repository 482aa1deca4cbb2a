/*
 * Home menu activity that opens a songs, video or lyrics screen from three buttons and shows ads.
 * onCreate inflates the home layout, routes all three buttons to this activity's onClick, and
 * loads a banner and an interstitial with one shared AdRequest. The interstitial appears as soon
 * as it finishes loading, and a key press also shows it if it is loaded.
 */
package com.allaro.binomiodeoro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HomeScreen extends Activity implements View.OnClickListener {

	/**
	 * Loaded in onCreate and shown by displayInterstitial, by its load listener and by onKeyDown,
	 * each time only if isLoaded reports true.
	 */
	private InterstitialAd interstitial;
	private Button songsBtn, videoBtn, lyricsBtn;

	protected void onDestroy() {
		super.onDestroy();
		unbindDrawables(findViewById(R.id.RootView));
		System.gc();
	}

	/**
	 * Clears the background callback of the given view only, not of its children, so that
	 * background drawable stops referring back to the view.
	 */
	private void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
	
		songsBtn = (Button) findViewById(R.id.songs);
		videoBtn = (Button) findViewById(R.id.video);
		lyricsBtn = (Button) findViewById(R.id.lyrics);

		songsBtn.setOnClickListener(this);
		videoBtn.setOnClickListener(this);
		lyricsBtn.setOnClickListener(this);

		// The ad unit id is read from a string resource, and loadAd is called before the load
		// listener below is attached.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.interstitial));
		AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = (AdView) this.findViewById(R.id.adView);
        adView.loadAd(adRequest);
		interstitial.loadAd(adRequest);
		// Prepare an Interstitial Ad Listener
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				// Call displayInterstitial() function
				displayInterstitial();
			}
		});

	}

	public void displayInterstitial() {
		if (interstitial.isLoaded())
			interstitial.show();
	}

	@Override
	public void onClick(View v) {

		// These are three separate checks rather than else-if, and since the ids differ, at most
		// one activity starts per click.
		if (v.getId() == R.id.songs) {
			Intent i = new Intent(this, ViewSongs.class);
			startActivity(i);
		}

		if (v.getId() == R.id.video) {
			Intent i = new Intent(this, ViewVideo.class);
			startActivity(i);
		}
		
		if (v.getId() == R.id.lyrics) {
			Intent i = new Intent(this, ViewLyrics.class);
			startActivity(i);
		}

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// This runs for every key, including Back, before the default handling, so a loaded
		// interstitial can appear while the activity is closing.
		if (interstitial.isLoaded())
			interstitial.show();

		return super.onKeyDown(keyCode, event);
	}


	
}
