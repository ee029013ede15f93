package com.velvobex.tennislocker.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.fragments.AnalyticPresentationFragment

/**
 * The destination of the player selection flow for the player analytics: it shows
 * AnalyticPresentationFragment with the intent's extras (the selected players and the forwarded
 * analytic) as the fragment's arguments. The fragment sets the title and the filter menu.
 */
class AnalyticPresentationActivity : AppCompatActivity() {

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_analytic_presentation)
        ButterKnife.bind(this)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_arrow_back)

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            val presentation = AnalyticPresentationFragment()
            presentation.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, presentation)
                .commit()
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
