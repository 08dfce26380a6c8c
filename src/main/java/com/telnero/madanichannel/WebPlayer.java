/*
 * Activity that loads the player layout, finds its WebView and reads three string extras, Url1,
 * Url2 and Url3. Each extra is null when the launching intent did not supply it. mYoutubeLink is
 * built when the object is created, from BASE_URL, "/watch?v=" and YOUTUBE_VIDEO_ID.
 */
package com.telnero.madanichannel;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

public class WebPlayer extends AppCompatActivity {

    WebView webview;
    VideoView videoView;

    String url1;
    String url2;
    String url3;
    String html;

    private String YOUTUBE_VIDEO_ID = "uZnWUZW1hQo";
    private String BASE_URL = "https://www.youtube.com";
    private String mYoutubeLink = BASE_URL +"/watch?v="+ YOUTUBE_VIDEO_ID;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player);

        webview = findViewById(R.id.webview);

        url1 = getIntent().getStringExtra("Url1");
        url2 = getIntent().getStringExtra("Url2");
        url3 = getIntent().getStringExtra("Url3");
    }
}
