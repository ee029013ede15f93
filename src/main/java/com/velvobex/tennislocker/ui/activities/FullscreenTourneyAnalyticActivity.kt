/*
 * Shows a tournament analytic in fullscreen under a toolbar with a back arrow. Whatever extras
 * launched the activity are handed unchanged as arguments to a new FullScreenTourneyAnalytic
 * placed in the fragment container. The companion keys reach that fragment only through this
 * forwarded bundle.
 */
package com.velvobex.tennislocker.ui.activities

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.fragments.FullScreenTourneyAnalytic

class FullscreenTourneyAnalyticActivity: AppCompatActivity() {

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_analytic_presentation)
        // Binding must come after setContentView because it looks up R.id.toolbar in the inflated
        // layout; reading the lateinit toolbar before this would throw.
        ButterKnife.bind(this)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_arrow_back)

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)

        val extras = this.intent.extras
        val fullscreenAnalytic = FullScreenTourneyAnalytic()
        // When the intent has no extras this is null, so the fragment gets no arguments.
        fullscreenAnalytic.arguments = extras
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Using replace means a recreated activity puts a fresh fragment over any one the system
        // restored, rather than stacking a second one.
        fragmentTransaction.replace(R.id.fragment_container, fullscreenAnalytic)
        fragmentTransaction.commit()
    }


    companion object {
        const val EXTRA_CHART_TYPE = "extra-chart-type"
        const val EXTRA_TOTAL_MATCHES = "extra-total-matches"
        const val EXTRA_MATCHES_BY_RESULT = "extra-matches-by-result"
    }

}
