/*
 * Callback contracts: a general observer hook, plus player notices for playback end and item
 * clicks.
 */
package com.telnero.madanichannel;

public interface CallBacks {

    void callbackObserver(Object object);

    interface playerCallBack {
        void onPlayingEnd();
        void onItemClickOnItem(Integer position);
    }
}
