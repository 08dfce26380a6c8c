/*
 * Checks once per start whether a newer version is published. An AsyncTask reads the JSON file on
 * a background thread. onPostExecute, back on the main thread, compares its Version with the
 * installed one, shows a toast when they differ and stops the service.
 */
package com.telnero.madanichannel;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.widget.Toast;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class VersionCheck extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start runs a fresh task, because an AsyncTask instance can be executed only once.
        new readVersion().execute();
        return START_NOT_STICKY;
    }

    // the "Version" published in MadaniChannel.json against the installed version Startup stored
    private class readVersion extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
                    new URL("https://config.channel-app.example/MadaniChannel.json").openStream()))) {
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line).append("\n");
                }
                // A missing Version key, malformed JSON or any network error throws. All of them
                // end in the same failure result, which shows no toast.
                return new JSONObject(stringBuilder.toString()).getString("Version");
            } catch (Exception e) {
                return "";
            }
        }

        @Override
        protected void onPostExecute(String version) {
            super.onPostExecute(version);
            if (!version.equals("") && !version.equals(Startup.installedVersion)) {
                Toast.makeText(getApplicationContext(), "A new version of Madani Channel is available.",
                        Toast.LENGTH_LONG).show();
            }
            // Stops whether or not a toast was shown, so the service lives only for one check.
            stopSelf();
        }
    }
}
