/*
 * Shows one web page in a WebView with JavaScript enabled and pull-to-refresh, taking its URL and
 * title from the "weblink" and "webname" intent extras. The client is installed before the first
 * load so that its onPageFinished clears the refresh spinner, which loadWeb and the swipe gesture
 * turn on. The toolbar's back arrow returns via onBackPressed.
 */
package com.telnero.apps.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telnero.apps.R

class WebActivity : AppCompatActivity() {

    private lateinit var tool: Toolbar
    private lateinit var webView: WebView
    public var mySwipeRefreshLayout: SwipeRefreshLayout? = null
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        tool = findViewById(R.id.toolbar)
        setSupportActionBar(tool)

        tool.setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)

        title =intent.getStringExtra("webname")
        // This throws on a missing extra, so the launching screen must put this key.
        var url = intent.getStringExtra("weblink")!!

        mySwipeRefreshLayout=findViewById(R.id.swipeContainer)
        webView=findViewById(R.id.webview)

        webView.webViewClient = object : WebViewClient() {

            // http(s) links load in this WebView; any other scheme is swallowed
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning false lets the WebView load the link itself and true cancels it; for
                // example, a link starting with "tel:" returns true, so the tap does nothing.
                if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
                    return false
                }
                return true
            }


            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Ends the spinner for both the first load and pull-to-refresh reloads.
                mySwipeRefreshLayout!!.isRefreshing = false

            }
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }


            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)

                // Errors are only logged; nothing else reacts to them here.
                Log.d("HSN",error.toString())


            }
        }

        // mySwipeRefreshLayout must already be assigned here, because loadWeb dereferences it with
        // !!.
        loadWeb(url)
        mySwipeRefreshLayout!!.setOnRefreshListener {
            webView.reload()


        }

    }
    @SuppressLint("SetJavaScriptEnabled")
    fun loadWeb(url: String){
        webView.settings.javaScriptEnabled = true
        webView.scrollBarStyle= View.SCROLLBARS_INSIDE_OVERLAY
        webView.loadUrl(url)

        // Shows the spinner right away for the initial load; on refresh, the pull gesture shows it
        // by itself.
        mySwipeRefreshLayout!!.isRefreshing=true

    }
}
