/*
 * Plain data holder for one version string and twelve stream addresses, one for each platform
 * (android, ios), language (urdu, bangla, english) and medium (video, audio). That gives 2 × 3 × 2
 * = 12 fields. Each field has a matching getter and setter that reads or writes it directly, with
 * no checks or derived values. The model stores whatever it is given and does no lookup or parsing
 * itself, so the caller fills it and other code reads it back.
 */
package com.telnero.madanichannel;

public class Channel_List_Model {


    /**
     * Starts as an empty string, while the twelve stream fields start as null. Readers must handle
     * null for any stream that was never set.
     */
    String version = "";

    /**
     * Each name is platform_language_medium; for example, ios_bangla_audio is the iOS, Bangla,
     * audio entry.
     */
    String android_urdu_video,
            android_urdu_audio,

    android_bangla_video,
            android_bangla_audio,

     android_english_video,
           android_english_audio,

     ios_urdu_video,
            ios_urdu_audio,

    ios_bangla_video,
            ios_bangla_audio,

    ios_english_video,
            ios_english_audio;


    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Like every accessor here, the setter accepts null and overwrites the previous value without
     * validation.
     */
    public String getAndroid_urdu_video() {
        return android_urdu_video;
    }

    public void setAndroid_urdu_video(String android_urdu_video) {
        this.android_urdu_video = android_urdu_video;
    }

    public String getAndroid_urdu_audio() {
        return android_urdu_audio;
    }

    public void setAndroid_urdu_audio(String android_urdu_audio) {
        this.android_urdu_audio = android_urdu_audio;
    }

    public String getAndroid_bangla_video() {
        return android_bangla_video;
    }

    public void setAndroid_bangla_video(String android_bangla_video) {
        this.android_bangla_video = android_bangla_video;
    }

    public String getAndroid_bangla_audio() {
        return android_bangla_audio;
    }

    public void setAndroid_bangla_audio(String android_bangla_audio) {
        this.android_bangla_audio = android_bangla_audio;
    }

    public String getAndroid_english_video() {
        return android_english_video;
    }

    public void setAndroid_english_video(String android_english_video) {
        this.android_english_video = android_english_video;
    }

    public String getAndroid_english_audio() {
        return android_english_audio;
    }

    public void setAndroid_english_audio(String android_english_audio) {
        this.android_english_audio = android_english_audio;
    }

    public String getIos_urdu_video() {
        return ios_urdu_video;
    }

    public void setIos_urdu_video(String ios_urdu_video) {
        this.ios_urdu_video = ios_urdu_video;
    }

    public String getIos_urdu_audio() {
        return ios_urdu_audio;
    }

    public void setIos_urdu_audio(String ios_urdu_audio) {
        this.ios_urdu_audio = ios_urdu_audio;
    }

    public String getIos_bangla_video() {
        return ios_bangla_video;
    }

    public void setIos_bangla_video(String ios_bangla_video) {
        this.ios_bangla_video = ios_bangla_video;
    }

    public String getIos_bangla_audio() {
        return ios_bangla_audio;
    }

    public void setIos_bangla_audio(String ios_bangla_audio) {
        this.ios_bangla_audio = ios_bangla_audio;
    }

    public String getIos_english_video() {
        return ios_english_video;
    }

    public void setIos_english_video(String ios_english_video) {
        this.ios_english_video = ios_english_video;
    }

    public String getIos_english_audio() {
        return ios_english_audio;
    }

    public void setIos_english_audio(String ios_english_audio) {
        this.ios_english_audio = ios_english_audio;
    }
}
