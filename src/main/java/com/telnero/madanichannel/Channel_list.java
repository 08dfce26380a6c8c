/*
 * Activity that loads the watch_list layout, finds its ListView and prepares channel labels and
 * icons.
 */
package com.telnero.madanichannel;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

public class Channel_list extends Activity {
    String [] channelname;
    int [] channelicon;
    ChannelAdapter adapter;
    ListView channelist;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watch_list);

        channelist = findViewById(R.id.channellist);
        // Parallel arrays: index 0 pairs "Urdu" with tv, and index 1 pairs "Bangla" with tv_press.
        channelname = new String[]{"Urdu", "Bangla"};
        channelicon = new int[]{R.drawable.tv, R.drawable.tv_press};




    }
}
