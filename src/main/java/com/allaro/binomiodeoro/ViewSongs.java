/*
 * ViewLyrics screen whose page is the songs string resource.
 */
package com.allaro.binomiodeoro;

public class ViewSongs extends ViewLyrics {

	@Override
	int page() {
		return R.string.songs;
	}
}
