package com.velvobex.tennislocker.ui.activities

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.velvobex.tennislocker.R

/**
 * Opens a web link, or a document that is not a PDF, inside the app. The address comes under
 * [EXTRA_URL]; with [EXTRA_IS_DOCUMENT] the document is shown through an online document viewer,
 * since a WebView can't render .docx/.xlsx/.pptx itself. Links followed in the page stay here.
 */
class WebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val url = intent.getStringExtra(EXTRA_URL)
        if (url.isNullOrBlank()) {
            finish()
            return
        }
        title = Uri.parse(url).host ?: url

        val progress = findViewById<ProgressBar>(R.id.progress)
        findViewById<WebView>(R.id.web_view).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    progress.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    progress.visibility = View.GONE
                }
            }
            loadUrl(pageUrl(url, intent.getBooleanExtra(EXTRA_IS_DOCUMENT, false)))
        }
    }

    override fun onBackPressed() {
        val webView = findViewById<WebView>(R.id.web_view)
        if (webView != null && webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_URL = "extra-url"
        const val EXTRA_IS_DOCUMENT = "extra-isdocument"

        private const val DOCUMENT_VIEWER = "https://docs.google.com/gview?embedded=true&url="

        /** The page to load: the link itself, or the document viewer page for a document. */
        fun pageUrl(url: String, isDocument: Boolean): String =
            if (isDocument) DOCUMENT_VIEWER + Uri.encode(url) else url
    }
}
