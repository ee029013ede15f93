// kotlinx.android.synthetic properties of R.layout.dialog_video_detail_menu, on a View holding it (the Kotlin Android Extensions plugin wrote these; Kotlin 2 has none).
package kotlinx.android.synthetic.main.dialog_video_detail_menu.view

import android.view.View
import com.velvobex.tennislocker.R

val View.btn_analyse: android.widget.LinearLayout
    get() = findViewById(R.id.btn_analyse)

val View.btn_edit: android.widget.LinearLayout
    get() = findViewById(R.id.btn_edit)

val View.btn_share: android.widget.LinearLayout
    get() = findViewById(R.id.btn_share)

val View.btn_delete: android.widget.LinearLayout
    get() = findViewById(R.id.btn_delete)

val View.divider_analytic: android.view.View
    get() = findViewById(R.id.divider_analytic)
