package com.velvobex.tennislocker.ui.activities

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R

/**
 * Shows one of the app's documents (terms and conditions, privacy policy). The caller passes the
 * document's string resource under Constants.EXTRA_DOCUMENT and an optional title under
 * Constants.EXTRA_TITLE.
 */
class ShowDocumentActivity : AppCompatActivity() {

    @BindView(R.id.tv_text_to_show)
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_document)
        ButterKnife.bind(this)

        // The app theme has no action bar; this screen's toolbar takes its place.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_show_document))
        intent.getStringExtra(Constants.EXTRA_TITLE)?.let { title = it }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The documents are HTML held in string resources. 0 stands for no document.
        val document = intent.getIntExtra(Constants.EXTRA_DOCUMENT, 0)
        if (document != 0) {
            webView.loadDataWithBaseURL(null, getString(document), "text/html", "UTF-8", null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
