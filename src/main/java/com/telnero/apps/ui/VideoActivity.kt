/*
 * Plays the video whose URL arrives in the "videoUrl" extra in a VideoView with standard media
 * controls. A progress bar stays visible until the player is prepared, and the screen closes
 * through onBackPressed when playback completes. Lifecycle callbacks pause playback on pause and
 * resume it on restart.
 */
package com.telnero.apps.ui

import android.os.Bundle
import android.view.View
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.telnero.apps.R

class VideoActivity : AppCompatActivity() {
    var videoView: VideoView?=null
    private var progressBar: ProgressBar?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)
        // A missing extra makes !! throw, so callers must always supply this key.
        val videoUrl = intent.getStringExtra("videoUrl")!!
        progressBar = findViewById(R.id.progress_Bar)
        progressBar!!.visibility = View.VISIBLE

        videoView=findViewById(R.id.videoView)
        var mediaController = MediaController(this)
        mediaController.setAnchorView(videoView)
        videoView!!.setMediaController(mediaController)
        videoView!!.setVideoPath(videoUrl)
        videoView!!.requestFocus()
        // This is called before preparation ends; VideoView holds the request and starts playback
        // once prepared.
        videoView!!.start()

        videoView!!.setOnCompletionListener{ onBackPressed()}
        videoView!!.setOnPreparedListener {  progressBar!!.visibility= View.GONE }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRestart() {
        super.onRestart()
        videoView!!.resume()
    }

    override fun onPause() {
        super.onPause()
        videoView!!.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
