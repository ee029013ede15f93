// kotlinx.android.synthetic properties of R.layout.fragment_login, on a View holding it (the Kotlin Android Extensions plugin wrote these; Kotlin 2 has none).
package kotlinx.android.synthetic.main.fragment_login.view

import android.view.View
import com.velvobex.tennislocker.R

/**
 * Each getter searches the receiver View and its descendants for one id, and it repeats that
 * search on every read. The receiver must be the inflated fragment_login tree or a view that
 * contains it. On any other view the lookup finds nothing, and the non-null return type makes the
 * read throw.
 */
val View.bt_login: android.widget.Button
    get() = findViewById(R.id.bt_login)

val View.bt_login_pre: android.widget.Button
    get() = findViewById(R.id.bt_login_pre)

val View.btn_login_back: android.widget.ImageView
    get() = findViewById(R.id.btn_login_back)

val View.et_email: com.google.android.material.textfield.TextInputEditText
    get() = findViewById(R.id.et_email)

val View.et_password: com.google.android.material.textfield.TextInputEditText
    get() = findViewById(R.id.et_password)

/**
 * CirclePageIndicator comes from the viewpagerindicator library. The id must inflate that class,
 * or the cast fails.
 */
val View.indication_pre_login: com.viewpagerindicator.CirclePageIndicator
    get() = findViewById(R.id.indication_pre_login)

val View.ly_email: com.google.android.material.textfield.TextInputLayout
    get() = findViewById(R.id.ly_email)

val View.ly_login: android.widget.LinearLayout
    get() = findViewById(R.id.ly_login)

val View.ly_password: com.google.android.material.textfield.TextInputLayout
    get() = findViewById(R.id.ly_password)

val View.ly_prelogin: android.widget.LinearLayout
    get() = findViewById(R.id.ly_prelogin)

val View.progress: android.widget.ProgressBar
    get() = findViewById(R.id.progress)

/**
 * View.findViewById checks the receiver itself first, so reading root on the view whose id is
 * R.id.root returns that same view.
 */
val View.root: android.widget.FrameLayout
    get() = findViewById(R.id.root)

val View.tv_forgot_password: android.widget.TextView
    get() = findViewById(R.id.tv_forgot_password)

val View.tv_refer: android.widget.TextView
    get() = findViewById(R.id.tv_refer)

val View.vp_pre_login: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.vp_pre_login)

