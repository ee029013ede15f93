/*
 * Shows a PDF named by a URL, using a PdfRendererBasicFragment given a file name and the URL. The
 * toolbar shows a close icon, and home finishes the activity. The fragment is added only on first
 * creation, under the FRAGMENT_PDF_RENDERER_BASIC tag. After recreation, the fragment manager's
 * restored instance is used.
 */
package com.velvobex.tennislocker.ui.activities

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.fragments.PdfRendererBasicFragment

class PdfViewerActivity: AppCompatActivity() {

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_viewer)
        ButterKnife.bind(this)
        // Swaps the default navigation arrow for a close icon.
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_close_24px))
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)

        // If there is a savedInstanceState (screen orientations, etc.), we'll use the fragment that's
        // still around. Otherwise, we need to create a new one.
        if (savedInstanceState == null) {
            // The file name falls back to the URL's last path segment: ".../docs/rules.pdf" gives
            // "rules.pdf". The URL extra is required: a missing URL, or a URL with no path segment
            // when no name is given, throws.
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.container, PdfRendererBasicFragment
                        .newInstance(
                            intent.getStringExtra(EXTRA_FILE_NAME) ?: Uri.parse(intent.getStringExtra(EXTRA_DOCUMENT_URL)).lastPathSegment!!,
                            intent.getStringExtra(EXTRA_DOCUMENT_URL)!!),
                    FRAGMENT_PDF_RENDERER_BASIC)
                .commit()
        }
        // Only an explicit file name becomes the title. The fallback name from the URL is not
        // shown in the toolbar.
        val fileName = intent.getStringExtra(EXTRA_FILE_NAME)
        if (fileName != null) {
            supportActionBar?.setTitle(fileName)
        }
    }

    /**
     * Home, shown as the close icon, ends the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val EXTRA_DOCUMENT_URL = "extra-doc-url"

        const val EXTRA_FILE_NAME = "extra-file_name"
    }

}
