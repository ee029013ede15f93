/*
 * Opens a PDF bundled in the app's assets in fullscreen. The asset path and title come from the
 * launching intent. The title goes on the toolbar and the window, and the up button simply
 * finishes the activity.
 */
package com.velvobex.tennislocker.ui.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.github.barteksc.pdfviewer.PDFView
import com.velvobex.tennislocker.R

class PdfOfflineViewActivity : AppCompatActivity() {

    private var file: String? = null
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(R.layout.activity_pdf_offline_view)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val extra = intent.extras
        if (extra != null) {
            file = extra.getString(EXTRA_FILE)
            title = extra.getString(EXTRA_TILE)
        }

        // The title is set on the toolbar view and also through the activity's setTitle.
        if (title != null) {
            findViewById<Toolbar>(R.id.toolbar).title = title
            setTitle(title)
        }

        // fromAsset resolves the path inside the app's assets. Without a path the PDFView stays
        // empty.
        if (file != null) {
            findViewById<PDFView>(R.id.pdf_view)
                .fromAsset(file)
                .load()
        }

    }

    /**
     * Home closes this screen and returns to whatever is below it on the back stack.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val EXTRA_FILE = "extra-file"
        const val EXTRA_TILE = "extra-title"
    }

}
