/*
 * ViewLyrics screen whose page is the video string resource.
 */
package com.allaro.binomiodeoro;

public class ViewVideo extends ViewLyrics {

	@Override
	int page() {
		return R.string.video;
	}
}
