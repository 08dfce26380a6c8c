/*
 * Binds parallel arrays of channel names and icon resources to customchannel_list rows, reusing
 * each row's views through a ViewHolder kept in the row's tag. Tapping a row reads the static
 * MainActivity.type. In "video" mode it opens PlayVideoChannel with a fixed embed URL chosen by
 * the channel's exact name. In "audio" mode it opens player with two stream addresses read from
 * the "url" SharedPreferences file, plus the type.
 */
package com.telnero.madanichannel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ChannelAdapter extends BaseAdapter implements MainActivity.stopaudio {

private Context context;
private String [] channelname;
private int[] channelicon;
String[] channel;
String[] channel_http_rtsp;
/**
 * Static, so one value is shared by every adapter instance.
 */
private static String buttonstatus = "";
MediaPlayer mediaplayer;
ProgressDialog progressdialog;
Activity activity;
ArrayList<Channel_List_Model> list;
Intent intent;

/**
 * Only the second constructor assigns this, and audio-mode clicks read from it.
 */
SharedPreferences preferences;

//Constructor
public ChannelAdapter(Context context, String[] channelname, int[] channelicon , String [] channel , String [] channel_http_rtsp) {
        this.context = context;
        this.channelname = channelname;
        this.channelicon = channelicon;
        this.channel = channel;
        this.channel_http_rtsp = channel_http_rtsp;
        }

//Constructor 2
public ChannelAdapter(Context context, String[] channelname, int[] channelicon , ArrayList<Channel_List_Model> list) {
        this.context = context;
        this.channelname = channelname;
        this.channelicon = channelicon;
        this.list = list;
        // Opens the private "url" preferences file once, so each click reads the stored stream
        // keys from it.
        preferences = context.getSharedPreferences("url",Context.MODE_PRIVATE);
        }

@Override
public int getCount() {
        // The row count comes from channelname alone, so channelicon must be at least as long, or
        // binding a row throws ArrayIndexOutOfBoundsException.
        return channelname.length;
        }

@Override
public Object getItem(int position) {
        // Returns the boxed position rather than a data object, so callers get an Integer equal to
        // the index they passed.
        return position;
        }

@Override
public long getItemId(int position) {
        return position;
        }

@Override
public View getView(final int position, View convertView, ViewGroup parent) {

final ViewHolder holder;


        // A view is inflated only when none is recycled; a recycled row already carries its holder
        // in its tag.
        if (convertView == null) {
        convertView = View.inflate(context,R.layout.customchannel_list,null);

        // the holder attaches itself to the view as its tag
        new ViewHolder(convertView);
        }

        // The context must be an Activity, or this cast throws ClassCastException on every bind.
        activity = (Activity) context;
        // Works for both fresh and recycled rows, because the ViewHolder constructor stores itself
        // as the tag.
        holder = (ViewHolder)convertView.getTag();

        if(MainActivity.type.equals("audio")) {

        if(channelname[position].equals(buttonstatus)) {
        holder.listborder.setImageResource(R.drawable.border_pressed);
        }
        }

        holder.channelname.setText(channelname[position]);
        holder.chanelimage.setImageResource(channelicon[position]);
        holder.listborder.setImageResource(R.drawable.border_normal);


        // The listener is replaced on every bind and captures the final position and holder, so a
        // recycled row always acts on the position it currently shows.
        holder.channellayout.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View v) {

        // Each matching branch below resets the border to normal before starting the activity; a
        // name that matches no branch leaves the border pressed and starts nothing.
        holder.listborder.setImageResource(R.drawable.border_pressed);

        if (MainActivity.type.equals("video")) {

        intent = new Intent(context, PlayVideoChannel.class);

        // Names are compared exactly, so a label that differs in case or spacing from these
        // literals falls through every branch.
        if (channelname[position].equals("Madani Channel (Urdu)")) {
        intent.putExtra("url", "https://www.youtube.com/embed/live_stream?channel=UCuUocUAnPTUkwGtC8GuNKow&autoplay=1&rel=0");
        holder.listborder.setImageResource(R.drawable.border_normal);
        context.startActivity(intent);
        } else if (channelname[position].equals("Madani Channel (Bangla)")) {
        intent.putExtra("url", "https://www.youtube.com/embed/live_stream?channel=UC0AMtPKwU61uDs--L04_kfQ&autoplay=1&rel=0");
        holder.listborder.setImageResource(R.drawable.border_normal);
        context.startActivity(intent);
        } else if (channelname[position].equals("Madani Channel (English)")) {
        intent.putExtra("url", "https://www.youtube.com/embed/live_stream?channel=UCHkLkUmVcYIh_ckUn36C1AQ&autoplay=1&rel=0");
        holder.listborder.setImageResource(R.drawable.border_normal);
        context.startActivity(intent);
        }

        }else if (MainActivity.type.equals("audio")){

        intent = new Intent(context,player.class);

        if(channelname[position].equals("Madani Channel (Urdu)")){
        // "name" gets the android key and "name_2" the ios key; a key that was never stored yields
        // the empty default.
        intent.putExtra("name", preferences.getString("android_urdu_a",""));
        intent.putExtra( "name_2",preferences.getString("ios_urdu_a","") );
        Log.d("android_urdu_a", "onClick: " + preferences.getString("android_urdu_a",""));
        Log.d("android_urdu_a", "onClick: " + preferences.getString("ios_urdu_a",""));
        // Passes the current mode along, so player receives "audio" here.
        intent.putExtra("type", MainActivity.type);
        holder.listborder.setImageResource(R.drawable.border_normal);
        context.startActivity(intent);
        }else if(channelname[position].equals("Madani Channel (Bangla)")){
        intent.putExtra("name",preferences.getString("android_bangla_a",""));
        intent.putExtra("name_2",preferences.getString("ios_bangla_a",""));
        intent.putExtra("type", MainActivity.type);
        holder.listborder.setImageResource(R.drawable.border_normal);
        context.startActivity(intent);
        }else if(channelname[position].equals("Madani Channel (English)")){
        intent.putExtra("name",preferences.getString("android_english_a",""));
        intent.putExtra( "name_2",preferences.getString("ios_english_a",""));
        intent.putExtra("type", MainActivity.type);

        holder.listborder.setImageResource(R.drawable.border_normal);
        context.startActivity(intent);
        }

        }

        }
        });


        return convertView;
        }

/**
 * Implements MainActivity.stopaudio; the body is empty, so calls to stop have no effect.
 */
@Override
public void stop() {
        }

/**
 * Finds the four row children once per inflated view, so later binds skip findViewById; the
 * constructor registers itself as the view's tag.
 */
private class ViewHolder {
    LinearLayout channellayout;
    TextView channelname;
    ImageView chanelimage;
    ImageView listborder;
    boolean istablet ;
    public ViewHolder(View convertView) {
        channellayout = convertView.findViewById(R.id.channellayout);
        channelname = convertView.findViewById(R.id.channelname);
        chanelimage = convertView.findViewById(R.id.channelicon);
        listborder = convertView.findViewById(R.id.listborder);

        convertView.setTag(this);

    }

}

public void stopaudio() {
        }

}
