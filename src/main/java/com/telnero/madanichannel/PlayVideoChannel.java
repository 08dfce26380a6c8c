/*
 * Plays a channel in the inherited web view, loading the address passed as the intent's "url"
 * extra.
 */
package com.telnero.madanichannel;

import android.os.Bundle;

public class PlayVideoChannel extends WebPlayer {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // the channel's live-stream embed address, from ChannelAdapter
        webview.getSettings().setJavaScriptEnabled(true);
        // Lets the embedded player start without a tap.
        webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
