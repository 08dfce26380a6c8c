/*
 * Swaps layouts inside R.id.mainLayout to show a home view, a channel list, a radio list or an
 * about page, and plays radio streams through one shared MediaPlayer. init must run first because
 * it creates the player, the preference handles, the inflater and the progress dialog that every
 * other method uses. loadMC runs readMCFile, which downloads a JSON config, copies channel and
 * radio stream addresses into the "url" SharedPreferences file and then shows the channel list.
 * loadRadio runs readRadioFile, which reads those stored radio addresses back and builds a
 * tappable list whose taps run playRadio. The progress dialog is shown before each background task
 * and dismissed in that task's callbacks, and the check flag stops a second radio tap while one
 * station is still preparing.
 */
package com.telnero.madanichannel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds UI and player state across calls, so one instance is reused for every screen switch after
 * init(Activity).
 */
public class Gas {

    private Activity activity;

    /**
     * Config address, starting null, so the first readMCFile pass cannot build a URL and its
     * callback substitutes the default address and retries.
     */
    String  jsonlink;
    LayoutInflater inflater;
    LinearLayout linearLayout;
    /**
     * Last parsed Android_Url entry, kept so the branches that write preferences can fetch the
     * optional second and third video keys. It starts as an empty object, so those reads throw
     * JSONException and are skipped if parsing never succeeded.
     */
    JSONObject channel_list = new JSONObject();
    /**
     * Model filled by readMCFile; its values are what get written to preferences.
     */
    Channel_List_Model mode;
    /**
     * Empty list created in init and handed to ChannelAdapter alongside the name and icon arrays.
     */
    ArrayList<Channel_List_Model> list;
    /**
     * This field and editor both open the same "url" preferences file: editor writes the cached
     * stream addresses and preferences reads them back in readMCFile and readRadioFile.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Shared by all tasks: shown before a task starts and dismissed in its callback or on an error
     * path.
     */
    private ProgressDialog progressDialog;
    ListView channelist;
    /**
     * Parallel to channelicon by index: 0 Urdu, 1 Bangla, 2 English.
     */
    String[] channelname;

    int[] channelicon;
    ChannelAdapter adapter;
    /**
     * Six-slot arrays indexed by stream position. readMCFile downloads only while the first two
     * slots of channelAdd are empty strings, and readMCFilefor_htttp fills channelAdd_http from
     * slot 0 upward.
     */
    private String[] channelNm = {"", "", "", "", "", ""};
    private String[] channelAdd = {"", "", "", "", "", ""};
    private String[] channelAdd_http = {"", "", "", "", "", ""};
    /**
     * Used as an index into channelAdd, so code that reads it expects a value from 0 to 5.
     */
    private int currentType = 0;

    ListView radios;
    Button stopBtn;
    TextView playingRadioNm;
    /**
     * Single player reused for every station; stopRadio resets it before each new source.
     */
    MediaPlayer radioPlayer;
    Intent intent = null;
    Radio radiomodel;
    /**
     * True while a tapped station is being prepared; further taps are ignored until playRadio
     * finishes or starting it fails.
     */
    boolean check = false;
    String language;
    /**
     * Created in init; readRadioFile builds and indexes its own local list instead.
     */
    private ArrayList<Radio> radioList;


    /**
     * Records the stream index and language the caller chose. setCurrentType1 changes only the
     * index and keeps the previous language.
     */
    public void setCurrentType(int currentType , String language) {
        this.currentType = currentType;
        this.language = language;
    }
    public void setCurrentType1(int currentType) {
        this.currentType = currentType;

    }


    /**
     * reset returns the player to the idle state, which setDataSource in playRadio requires. It is
     * also called when switching screens, to silence any station that is playing.
     */
    public void stopRadio() {
        radioPlayer.reset();
    }

    public int getCurrentType() {
        return currentType;
    }

    /**
     * Binds to the activity, opens the "url" preferences, creates the player and inflater, and
     * shows the home layout. The progress dialog is created only after setViewMain, so nothing
     * between these steps may use it.
     */
    public void init(Activity activity) {
        this.activity = activity;
        list = new ArrayList<>();
        mode = new Channel_List_Model();
        editor = activity.getSharedPreferences("url", Context.MODE_PRIVATE).edit();
        preferences = activity.getSharedPreferences("url", Context.MODE_PRIVATE);
        radioList = new ArrayList<>();
        radioPlayer = new MediaPlayer();
        // Returning true tells MediaPlayer the error was handled, so no completion callback
        // follows. The dialog is dismissed because the error may arrive while playRadio is still
        // showing it.
        radioPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                progressDialog.dismiss();
                new MessageBox(activity, "Some error occurred in Media Player.",
                        "Message");
                return true;
            }
        });
        linearLayout = activity.findViewById(R.id.mainLayout);
        inflater = activity.getLayoutInflater();

        setViewMain();

        progressDialog = new ProgressDialog(this.activity);
        progressDialog.setMessage("Loading, Please wait....");
        progressDialog.setCancelable(true);
    }

    /**
     * Clears whatever screen is in mainLayout and inflates the main layout centered. Each load
     * method starts here or with removeAllViews, so only one screen is attached at a time.
     */
    public void setViewMain() {
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.removeAllViews();
        View child = inflater.inflate(R.layout.main, null);
        linearLayout.addView(child);
    }

    /**
     * Shows the home view and silences the radio. Only when a network is available does it show
     * the dialog and start the config download; with no network, checkInternetConnection has
     * already shown a message and nothing else happens.
     */
    public void loadMC() {
        setViewMain();
        stopRadio();
        if (checkInternetConnection(activity)) {
            progressDialog.show();
            new readMCFile().execute();
        }
    }

    /**
     * Same order as loadMC, but the task reads stored radio addresses instead of downloading them.
     * The list therefore depends on an earlier successful loadMC having filled the preferences;
     * missing keys give empty addresses.
     */
    public void loadRadio() {
        setViewMain();
        stopRadio();
        if (checkInternetConnection(activity)) {
            progressDialog.show();
            new readRadioFile().execute();
        }
    }

    /**
     * Stops playback and swaps in the about layout without the centering that setViewMain applies.
     */
    public void loadAboutUs() {
        stopRadio();
        linearLayout.removeAllViews();
        View child = inflater.inflate(R.layout.about, null);
        linearLayout.addView(child);
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, so the null check comes first.
     * Any false result also shows a message box, so callers only need to skip their work.
     */
    private boolean checkInternetConnection(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            new MessageBox(activity, "No Internet Connection.",
                    "Message");
            return false;
        }
    }

    /**
     * Opens a store developer page through ACTION_VIEW, leaving the choice of handling app to the
     * system.
     */
    public void loadMoreApps() {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/dev?id=8340986430788462719"));
        activity.startActivity(i);

    }

    /**
     * Builds a market: address from the package name so the store opens this app's own page; it
     * relies on an installed app that handles that scheme.
     */
    public void loadSubmitReview() {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName()));
        activity.startActivity(i);
    }

    /**
     * Sends plain text through ACTION_SEND. The store link inside it ends with this app's package
     * name, so it follows whatever package the build uses.
     */
    public void loadShare()
    {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Good News...\n\nI.T Department of Example Foundation Launched Madani Channel Android App.\n\nAn easy way to " +
                        "Watch or Listen Madani Channel Live Transmission.\n\nNow! Apart from Urdu, Streaming is also available in English and Bangla languages.\n\nDownload Link:\nhttps://play.google.com/store/apps/details?id="+activity.getPackageName());
        sendIntent.setType("text/plain");
        activity.startActivity(sendIntent);
    }


    /**
     * Downloads the JSON config off the main thread, then on the main thread caches its addresses
     * in preferences and shows the channel list.
     */
    private class readMCFile extends AsyncTask<Void, Void, String> {
        boolean isError = false;
        @Override
        protected String doInBackground(Void... voids) {
            BufferedReader bufferedReader = null;
            StringBuilder stringBuilder;
            try {
                // The download runs only while the first two channelAdd slots are empty. Otherwise
                // the method falls through and returns an empty string, which onPostExecute treats
                // like a failed fetch.
                if (channelAdd[0].equals("") && channelAdd[1].equals("")) {
                    // While jsonlink is still null, building the URL throws. The catch below turns
                    // that into an empty result, which triggers the retry with the default
                    // address.
                    URL url = new URL(jsonlink);
                    bufferedReader = new BufferedReader(new InputStreamReader(url.openStream()));
                    stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        // Lines are rejoined with newlines so the JSON text can be parsed as one
                        // string.
                        stringBuilder.append(line).append("\n");
                    }
                    return stringBuilder.toString();
                }
            } catch (Exception e) {
                // Any failure, from a bad URL to a read error, yields the empty string at the end
                // instead of an exception.
                isError = true;
                progressDialog.dismiss();
            } finally {
                // The reader is closed on both success and failure; it stays null if the URL could
                // not be opened.
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Null, empty and the literal text "null" all count as no data.
            if (s == null || s.isEmpty()||s.equals("null")||s.equals("")) {
                // Only the first failure retries, because jsonlink stays set afterwards. Example:
                // on the first pass jsonlink is null and the result is "", so jsonlink gets the
                // default and a new task runs; if that also returns "", this else branch shows the
                // error.
                if (jsonlink == null) {
                    // Nothing was loaded: try again from the default config address
                    jsonlink = "https://config.channel-app.example/MadaniChannel.json";
                    new readMCFile().execute();
                } else {
                    progressDialog.dismiss();
                    new MessageBox(activity, "Some error occurred in server side.",
                            "Message");
                }
            }
            else {
                try {
                    Log.d("mFilePath", "onPostExecute: working");
                    // Android_Url is read with getString and reparsed as an array, and only its
                    // first element is used.
                    JSONObject MC = new JSONObject(s);
                    JSONArray MC_channel_list = new JSONArray(MC.getString("Android_Url"));
                    Log.d("mFilePath", "onPostExecute: working" + MC_channel_list);
                    // Kept in the field so the writes below can fetch the optional _2 and _3 video
                    // keys.
                    channel_list = MC_channel_list.getJSONObject(0);
                    mode.setVersion(MC.getString("Version"));
                    mode.setAndroid_urdu_video(channel_list.getString("Video_urdu"));
                    mode.setAndroid_urdu_audio(channel_list.getString("Audio_urdu"));
                    mode.setAndroid_bangla_video(channel_list.getString("Video_bangla"));
                    mode.setAndroid_bangla_audio(channel_list.getString("Audio_bangla"));
                    mode.setAndroid_english_video(channel_list.getString("Video_english"));
                    mode.setAndroid_english_audio(channel_list.getString("Audio_english"));

                } catch (JSONException e) {
                    // A missing Android key commits an empty Version. The branches below still run
                    // in the same pass and may write a new Version.
                    e.printStackTrace();
                    editor.putString("Version", "").commit();
                    editor.apply();
                }
                // Parsed separately, so a bad IOS_Url block does not undo the Android values
                // already set on mode.
                try {
                    JSONObject MC = new JSONObject(s);
                    JSONArray MC_results = new JSONArray(MC.getString("IOS_Url"));
                    JSONObject json = MC_results.getJSONObject(0);
                    mode.setIos_urdu_video(json.getString("Video_urdu"));
                    mode.setIos_urdu_audio(json.getString("Audio_urdu"));
                    mode.setIos_bangla_video(json.getString("Video_bangla"));
                    mode.setIos_bangla_audio(json.getString("Audio_bangla"));
                    mode.setIos_english_video(json.getString("Video_english"));
                    mode.setIos_english_audio(json.getString("Audio_english"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // All three branches below clear the file and rewrite every key; only the
                // condition differs. Example: stored Version "3" and fetched "4" takes the first
                // branch; stored "4" with fetched "4", or stored "", takes the second; a file with
                // no Version key takes the third.
                if (preferences.contains("Version")) {

                    // Both reads use an empty default, so an empty stored version always goes to
                    // the else branch.
                    if (!preferences.getString("Version", "").equals(mode.getVersion())
                            && !preferences.getString("Version", "").equals("")) {

                        HashSet<Radio> hs = new HashSet<>();
                        hs.add(radiomodel);
                        // clear on the editor wipes every stored key at commit, so addresses from
                        // an older config do not remain. The puts that follow are staged and
                        // committed together later.
                        editor.clear().commit();

                        editor.putString("Version", mode.getVersion());
                        editor.putString("android_urdu_v1", mode.android_urdu_video);
                        // The second and third Urdu videos are optional. If Video_urdu_2 is
                        // missing, Video_urdu_3 is skipped too, and the remaining keys are still
                        // written.
                        try {
                            editor.putString("android_urdu_v2", channel_list.getString("Video_urdu_2"));
                            editor.putString("android_urdu_v3", channel_list.getString("Video_urdu_3"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        editor.putString("android_urdu_a", mode.android_urdu_audio);

                        editor.putString("android_bangla_v1", mode.android_bangla_video);
                        try {
                            editor.putString("android_bangla_v2", channel_list.getString("Video_bangla_2"));
                            editor.putString("android_bangla_v3", channel_list.getString("Video_bangla_3"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        editor.putString("android_bangla_a", mode.android_bangla_audio);

                        editor.putString("android_english_v1", mode.android_english_video);
                        try {
                            editor.putString("android_english_v2", channel_list.getString("Video_english_2"));
                            editor.putString("android_english_v3", channel_list.getString("Video_english_3"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        editor.putString("android_english_a", mode.android_english_audio);

                        editor.putString("ios_urdu_v", mode.ios_urdu_video);
                        editor.putString("ios_urdu_a", mode.ios_urdu_audio);

                        editor.putString("ios_bangla_v", mode.ios_bangla_video);
                        editor.putString("ios_bangla_a", mode.ios_bangla_audio);

                        editor.putString("ios_english_v", mode.ios_english_video);
                        editor.putString("ios_english_a", mode.ios_english_audio);

                        try {
                            JSONObject radio = new JSONObject(s);
                            JSONArray radio_results = new JSONArray(radio.getString("Radio_url"));
                            JSONObject radio_url = radio_results.getJSONObject(0);
                            // Each station key is the display name readRadioFile looks up.
                            // Renaming one here without changing it there leaves that station with
                            // an empty address.
                            editor.putString("Tilawat-e-Quran", radio_url.getString("Tilawat-e-Quran"));
                            editor.putString("Al-Quran Kareem (Translation)", radio_url.getString("Al-Quran Kareem (Translation)"));
                            editor.putString("FarzUloom", radio_url.getString("FarzUloom"));
                            editor.putString("Madani Muzakrah", radio_url.getString("Madani Muzakrah"));
                            editor.putString("Naat", radio_url.getString("Naat"));
                            // Committing inside the try saves everything staged so far. A missing
                            // station key instead commits an empty Version, so the next load
                            // compares against an empty stored version.
                            editor.commit();
                        } catch (
                                JSONException e) {
                            e.printStackTrace();
                            editor.putString("Version", "").commit();
                            editor.apply();
                        }

                        editor.commit();
                        editor.apply();

                    } else {
                        // Same rewrite as above, reached when the stored version equals the
                        // fetched one or is empty.
                        editor.clear().commit();
                        editor.putString("Version", mode.getVersion());
                        editor.putString("android_urdu_v1", mode.android_urdu_video);
                        try {
                            editor.putString("android_urdu_v2", channel_list.getString("Video_urdu_2"));
                            editor.putString("android_urdu_v3", channel_list.getString("Video_urdu_3"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        editor.putString("android_urdu_a", mode.android_urdu_audio);
                        editor.putString("android_bangla_v1", mode.android_bangla_video);
                        // Unlike the Urdu block, a failure here is swallowed without a log.
                        try {
                            editor.putString("android_bangla_v2", channel_list.getString("Video_bangla_2"));
                            editor.putString("android_bangla_v3", channel_list.getString("Video_bangla_3"));
                        } catch (Exception e) {
                        }
                        editor.putString("android_bangla_a", mode.android_bangla_audio);

                        editor.putString("android_english_v1", mode.android_english_video);
                        try {
                            editor.putString("android_english_v2", channel_list.getString("Video_english_2"));
                            editor.putString("android_english_v3", channel_list.getString("Video_english_3"));
                        } catch (Exception e) {

                        }
                        editor.putString("android_english_a", mode.android_english_audio);

                        editor.putString("ios_urdu_v", mode.ios_urdu_video);
                        editor.putString("ios_urdu_a", mode.ios_urdu_audio);

                        editor.putString("ios_bangla_v", mode.ios_bangla_video);
                        editor.putString("ios_bangla_a", mode.ios_bangla_audio);

                        editor.putString("ios_english_v", mode.ios_english_video);
                        editor.putString("ios_english_a", mode.ios_english_audio);

                        try {
                            JSONObject radio = new JSONObject(s);
                            JSONArray radio_results = new JSONArray(radio.getString("Radio_url"));
                            JSONObject radio_url = radio_results.getJSONObject(0);
                            editor.putString("Tilawat-e-Quran", radio_url.getString("Tilawat-e-Quran"));
                            editor.putString("Al-Quran Kareem (Translation)", radio_url.getString("Al-Quran Kareem (Translation)"));
                            editor.putString("FarzUloom", radio_url.getString("FarzUloom"));
                            editor.putString("Madani Muzakrah", radio_url.getString("Madani Muzakrah"));
                            editor.putString("Naat", radio_url.getString("Naat"));
                            editor.commit();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            editor.putString("Version", "").commit();
                            editor.apply();
                        }
                        editor.commit();
                        editor.apply();
                    }

                } else {
                    // Reached on a first run, or after the file was cleared, when no Version key
                    // exists.
                    editor.clear().commit();
                    editor.putString("Version", mode.getVersion());
                    editor.putString("android_urdu_v1", mode.android_urdu_video);
                    try {
                        editor.putString("android_urdu_v2", channel_list.getString("Video_urdu_2"));
                        editor.putString("android_urdu_v3", channel_list.getString("Video_urdu_3"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    editor.putString("android_urdu_a", mode.android_urdu_audio);
                    editor.putString("android_bangla_v1", mode.android_bangla_video);
                    try {
                        editor.putString("android_bangla_v2", channel_list.getString("Video_bangla_2"));
                        editor.putString("android_bangla_v3", channel_list.getString("Video_bangla_3"));
                    } catch (Exception e) {
                    }
                    editor.putString("android_bangla_a", mode.android_bangla_audio);

                    editor.putString("android_english_v1", mode.android_english_video);
                    try {
                        editor.putString("android_english_v2", channel_list.getString("Video_english_2"));
                        editor.putString("android_english_v3", channel_list.getString("Video_english_3"));
                    } catch (Exception e) {

                    }
                    editor.putString("android_english_a", mode.android_english_audio);

                    editor.putString("ios_urdu_v", mode.ios_urdu_video);
                    editor.putString("ios_urdu_a", mode.ios_urdu_audio);

                    editor.putString("ios_bangla_v", mode.ios_bangla_video);
                    editor.putString("ios_bangla_a", mode.ios_bangla_audio);

                    editor.putString("ios_english_v", mode.ios_english_video);
                    editor.putString("ios_english_a", mode.ios_english_audio);

                    try {
                        JSONObject radio = new JSONObject(s);
                        JSONArray radio_results = new JSONArray(radio.getString("Radio_url"));
                        JSONObject radio_url = radio_results.getJSONObject(0);
                        editor.putString("Tilawat-e-Quran", radio_url.getString("Tilawat-e-Quran"));
                        editor.putString("Al-Quran Kareem (Translation)", radio_url.getString("Al-Quran Kareem (Translation)"));
                        editor.putString("FarzUloom", radio_url.getString("FarzUloom"));
                        editor.putString("Madani Muzakrah", radio_url.getString("Madani Muzakrah"));
                        editor.putString("Naat", radio_url.getString("Naat"));
                        editor.commit();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        editor.putString("Version", "").commit();
                        editor.apply();
                    }
                    editor.commit();
                    editor.apply();
                }
                // The list screen is built only after preferences are written, so a later
                // loadRadio sees these addresses.
                linearLayout.removeAllViews();

                View child = inflater.inflate(R.layout.watch_list, null);
                channelist = child.findViewById(R.id.channellist);
                // Names and icons are parallel arrays; keep their order aligned, because the
                // adapter pairs them by index.
                channelname = new String[]{"Madani Channel (Urdu)", "Madani Channel (Bangla)", "Madani Channel (English)"};
                channelicon = new int[]{R.drawable.urdu_logo, R.drawable.bangla_logo, R.drawable.madanichannel_english};

                // list is the empty list created in init.
                adapter = new ChannelAdapter(activity, channelname, channelicon, list);
                channelist.setAdapter(adapter);

                linearLayout.addView(child);
                progressDialog.dismiss();
            }


        }
    }

    /**
     * Does no background work; its callback builds the radio screen from cached preferences on the
     * main thread.
     */
    private class readRadioFile extends AsyncTask<Void, Void, String> {
        boolean isError = false;
        @Override
        protected String doInBackground(Void... voids) {
            // Returns at once, so the task only moves building the screen into onPostExecute.
            return "Completed";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            if (!isError) {

                linearLayout.removeAllViews();
                stopRadio();

                // The click listener indexes this local list, not the radioList field, so its
                // order must match the adapter's.
                ArrayList<Radio> radioList = new ArrayList<Radio>();

                Radio record = new Radio();
                // An empty default is stored when readMCFile has not cached that station.
                record.setAdd(preferences.getString("Tilawat-e-Quran",""));
                record.setName("Tilawat-e-Quran");
                radioList.add(record);

                record = new Radio();
                record.setAdd(preferences.getString("Al-Quran Kareem (Translation)",""));
                record.setName("Al-Quran Kareem (Translation)");
                radioList.add(record);

                record = new Radio();
                record.setAdd(preferences.getString("FarzUloom",""));
                record.setName("FarzUloom");
                radioList.add(record);

                record = new Radio();
                record.setAdd(preferences.getString("Madani Muzakrah",""));
                record.setName("Madani Muzakrah");
                radioList.add(record);

                record = new Radio();
                record.setAdd(preferences.getString("Naat",""));
                record.setName("Naat");
                radioList.add(record);

                View view = inflater.inflate(R.layout.radio_list, null);

                RadioAdapter radioAdapter = new RadioAdapter(activity, radioList);

                radios = view.findViewById(R.id.radioList);
                stopBtn = view.findViewById(R.id.stopBtn);
                playingRadioNm = view.findViewById(R.id.playingRadio);
                // Stop starts disabled; playRadio enables it only after the player prepared
                // without error.
                stopBtn.setEnabled(false);
                stopBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Resetting silences the stream, and the button disables itself until
                        // another station is prepared.
                        stopRadio();
                        stopBtn.setEnabled(false);
                    }
                });
                radios.setAdapter(radioAdapter);
                radios.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // check blocks overlapping taps. It is set here and cleared by
                        // playRadio.onPostExecute, by a missing network, or by an exception while
                        // starting. Example: two quick taps on different rows start only the
                        // first.
                        if (!check) {
                            check = true;
                            try {
                                if (checkInternetConnection(activity)) {
                                    progressDialog.show();
                                    // i is the tapped row and matches radioList, because the
                                    // adapter was given this same list.
                                    Radio radio = radioList.get(i);
                                    playingRadioNm.setText(radio.getName());
                                    // The player must be reset to idle before playRadio sets the
                                    // new source.
                                    stopRadio();
                                    new playRadio().execute(radio);
                                } else {
                                    check = false;
                                }
                            } catch (Exception ex) {
                                check = false;
                                progressDialog.dismiss();
                                new MessageBox(activity, "Some error occurred in streaming.",
                                        "Message");
                            }
                        }
                    }
                });

                linearLayout.addView(view);
            } else {
                new MessageBox(activity, "Some error occurred in server side.",
                        "Message");
            }
        }
    }

    /**
     * Reads a comma-separated stream list into channelAdd_http, then rebuilds the channel list
     * screen with the existing adapter.
     */
    private class readMCFilefor_htttp extends AsyncTask<Void, Void, String> {
        boolean isError = false;
        @Override
        protected String doInBackground(Void... voids) {
            BufferedReader bufferedReader;
            try {
                // Fetches only while the first slot is empty, so a filled array is reused.
                if (channelAdd_http[0].equals("")) {
                    URL url = null;
                    // Devices above API 23 (M) read one list and older ones read another.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        url = new URL("https://www.channel-app.example/stream/madani_channel_streaming.txt");
                    } else {
                        url = new URL("https://www.channel-app.example/stream/channel_IOS.txt");
                    }
                    bufferedReader = new BufferedReader(new InputStreamReader(url.openStream()));
                    // Each line is "name,address"; keep the address part
                    String line;
                    int count = 0;
                    // Example: a line "a,b" stores "b" in the next slot. A line without a comma,
                    // or a seventh line, throws and sets isError; slots already filled stay
                    // filled.
                    while ((line = bufferedReader.readLine()) != null) {
                        String[] res = line.split(",");
                        channelAdd_http[count] = res[1];
                        count++;
                    }
                    // Closing is skipped when an exception jumps to the catch.
                    bufferedReader.close();
                }
            } catch (Exception e) {
                isError = true;
            }
            return "Completed";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (!isError) {

                linearLayout.removeAllViews();
                // channelAdd has six slots, so getCurrentType must return 0 to 5 or this throws.
                String address = channelAdd[getCurrentType()];
                View child = inflater.inflate(R.layout.watch_list, null);
                channelist = child.findViewById(R.id.channellist);
                channelname = new String[]{"Madani Channel (Urdu)", "Madani Channel (Bangla)", "Madani Channel (English)"};
                channelicon = new int[]{R.drawable.urdu_logo, R.drawable.bangla_logo, R.drawable.madanichannel_english};
                // Reuses the adapter built by readMCFile; the name and icon arrays set just above
                // are not passed to it.
                channelist.setAdapter(adapter);

                linearLayout.addView(child);
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                new MessageBox(activity, "Some error occurred in server side.",
                        "Message");
            }
        }
    }

    /**
     * Prepares the chosen stream off the main thread and reports success by enabling Stop.
     */
    private class playRadio extends AsyncTask<Radio, Void, String> {
        boolean isError = false;
        @Override
        protected String doInBackground(Radio... radios) {
            try {
                // setDataSource is valid only in the idle state, which the stopRadio call made
                // just before this task provides.
                radioPlayer.setDataSource(radios[0].getAdd());
                radioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // prepare blocks until the stream is ready, which is why it runs in the
                // background; any failure here sets isError.
                radioPlayer.prepare();
                radioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
            } catch (Exception ex) {
                isError = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The dialog is dismissed on both outcomes, and check is cleared last, so a new tap is
            // accepted only after this callback.
            progressDialog.dismiss();
            if (!isError) {
                stopBtn.setEnabled(true);
            } else {
                new MessageBox(activity, "Some error occurred in streaming.",
                        "Message");
            }
            check = false;
        }
    }
}
