/*
 * Streams the video URL passed in the launching Intent's "name" extra into a VideoView and shows
 * the last path segment as the channel title. A progress bar stays visible until the stream is
 * prepared and reappears while it buffers. A connectivity receiver, registered in onResume and
 * removed in onPause, closes the screen when the network drops, and onPause finishes the activity
 * in any case. Info codes 859 and 860 switch playback to the "name_2" extra. Tapping the layout
 * shows the controller for two seconds, and the play/pause button stops or restarts the stream.
 */
package com.telnero.madanichannel;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

public class player extends Activity {
    ImageView play_pause;
    /**
     * Static, so the listeners reach it as player.progress_id; each onCreate reassigns it to the
     * bar of the most recently created screen.
     */
    public static ProgressBar progress_id;
    VideoView video;
    MediaPlayer player_2;
    TextView channel_name;
    /**
     * Holds mFilePath split on '/'; only its last element is read, as the title.
     */
    String[] data;
    RelativeLayout controller, layout;
    /**
     * URL of the stream now playing; the info listener replaces it with the "name_2" extra.
     */
    private String mFilePath;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    BroadcastReceiver mConnectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter built in onResume admits only CONNECTIVITY_ACTION, so the default branch
            // is not reached through that registration.
            switch (action) {
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    // When offline, checkInternetConnection also shows a MessageBox, so a lost
                    // network shows the message and then closes the player.
                    if (!checkInternetConnection(player.this)) {
                        finish();
                    }
                    break;
                default:
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregisterReceiver in onPause, so the receiver is registered only while the
        // screen is in front.
        registerReceiver(mConnectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mConnectivityReceiver);
        // Any pause, such as another activity opening on top, ends this screen instead of keeping
        // it for a return.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        video = findViewById(R.id.video);

        // The Intent must carry "name"; without it getStringExtra returns null and the split below
        // throws NullPointerException.
        mFilePath=getIntent().getStringExtra("name");
        Log.d("mFilePath", "onCreate: "+mFilePath);
        data=mFilePath.split("/");

        progress_id = findViewById(R.id.progress_id);
        channel_name = findViewById(R.id.channel_name);
        // Example: "a/b/News" splits to ["a","b","News"], giving the title "News"; split drops
        // trailing empty strings, so "a/b/" gives "b".
        channel_name.setText(data[data.length - 1]);
        play_pause = findViewById(R.id.play_pause);
        controller = findViewById(R.id.controller);
        layout = findViewById(R.id.layout);
        // Stays disabled until onPrepared enables it, so taps before the stream is ready do
        // nothing.
        play_pause.setEnabled(false);
        // When this check fails, the Toast and finish run, but the click listeners below are still
        // attached.
        if (checkInternetConnection(player.this)) {

            video.setVideoURI(Uri.parse(mFilePath));
            video.requestFocus();
            video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Turns the what and extra codes into readable names for the log; returning
                    // true marks the error handled, so VideoView shows no default error dialog and
                    // the bar and button keep their current state.
                    String whatError = "";
                    switch (what) {
                        case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                            whatError = "MEDIA_ERROR_SERVER_DIED";
                            break;
                        case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                            whatError = "MEDIA_ERROR_UNKNOWN";
                            break;
                        default:
                            whatError = "WHAT: " + what;
                            break;
                    }

                    String extraError = "";
                    switch (extra) {
                        case MediaPlayer.MEDIA_ERROR_IO:
                            extraError = "MEDIA_ERROR_IO (File or network related)";
                            break;
                        case MediaPlayer.MEDIA_ERROR_MALFORMED:
                            extraError = "MEDIA_ERROR_MALFORMED (Bitstream is malformed)";
                            break;
                        case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                            extraError = "MEDIA_ERROR_UNSUPPORTED (Codec not supported)";
                            break;
                        case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                            extraError = "MEDIA_ERROR_TIMED_OUT";
                            break;
                        default:
                            extraError = "EXTRA: " + extra;
                            break;
                    }
                    Log.e("HSN", "MediaPlayer Error → what: " + whatError + ", extra: " + extraError);

                    return true;
                }
            });


            video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                // Called when the video is ready to start
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Log.d("HSN", "onPrepared()called");
                    // Hides the bar, shows the pause icon, enables the button and starts playback,
                    // in that order, once the source is ready.
                    progress_id.setVisibility(View.GONE);
                    play_pause.setImageResource(R.drawable.ic_pause_white_24dp);
                    play_pause.setEnabled(true);
                    video.start();

                }

            });
            video.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                    // On info codes 859/860 switch to the alternate stream passed as "name_2"
                    if (what == 859 || what == 860) {
                        // Without a "name_2" extra this is null and Uri.parse throws; the title
                        // keeps the name taken from "name".
                        mFilePath = getIntent().getStringExtra("name_2");
                        video.setVideoURI(Uri.parse(mFilePath));
                        video.requestFocus();
                        player.progress_id.setVisibility(View.VISIBLE);
                    } else {
                        Log.d("HSN", String.valueOf(what));
                        // Other codes drive the bar: it shows at buffering start and hides at
                        // buffering end or when rendering begins.
                        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                            player.progress_id.setVisibility(View.VISIBLE);
                        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                            player.progress_id.setVisibility(View.GONE);
                        } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            player.progress_id.setVisibility(View.GONE);
                        }
                    }
                    // Reports every info event as unhandled, including the 859/860 switch.
                    return false;
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), "Internet Connection Failed", Toast.LENGTH_SHORT).show();
            finish();
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controller.getVisibility() == View.GONE) {
                    controller.setVisibility(View.VISIBLE);
                    // Each tap posts a new 2000 ms hide, and earlier ones are not cancelled.
                    // Example: show at 0 ms, hide at 500, show at 1000; the first runnable hides
                    // it at 2000, one second after the last tap.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            controller.setVisibility(View.GONE);
                        }
                    }, 2000);
                } else {
                    controller.setVisibility(View.GONE);
                }
            }
        });
        play_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (video.isPlaying()) {
                    play_pause.setImageResource(R.drawable.ic_play_arrow_white_24dp);
                    // stopPlayback releases the player; the resume call below reopens the current
                    // mFilePath, so the stream restarts, and onPrepared then hides the bar and
                    // starts it again.
                    video.stopPlayback();
                } else {
                    progress_id.setVisibility(View.VISIBLE);
                    video.resume();
                    play_pause.setImageResource(R.drawable.ic_pause_white_24dp);
                }
            }
        });
    }

    private boolean checkInternetConnection(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(CONNECTIVITY_SERVICE);
        // Needs an active network that is both available and connected; otherwise it shows a
        // MessageBox on the given activity and returns false. It runs from onCreate and on each
        // connectivity broadcast.
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
            return true;

        } else {
            new MessageBox(activity, "No Internet Connection.", "Message");
            return false;
        }
    }

}
