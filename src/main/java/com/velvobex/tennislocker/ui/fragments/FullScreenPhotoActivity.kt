/*
 * Full-screen, swipeable gallery of remote images. newIntent (or getBundle) packs a URL list and a
 * start index. afterView reads them back, gives the list to ImageViewPagerAdapter, moves the pager
 * to the index and binds the page indicator. Each page shows a progress indicator while Picasso
 * loads its URL, then hides it on success or error; on error it also shows a grey fallback image.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseActivity
import com.velvobex.tennislocker.extension.setVisible
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_show_photo.*
import kotlinx.android.synthetic.main.item_image_view.view.*

class FullScreenPhotoActivity : BaseActivity() {

    override val layoutId: Int
        get() = R.layout.activity_show_photo

    // Stays an empty list, and the position stays 0, when the activity starts without extras.
    private var imageRemoteUrls: ArrayList<String> = arrayListOf()
    private var currentPosition = 0

    override fun afterView() {
        intent.extras?.let {
            // When extras exist they must hold the list under EXTRA_IMAGE_PATH, or the non-null
            // assertion throws.
            imageRemoteUrls = it.getStringArrayList(EXTRA_IMAGE_PATH)!!
            currentPosition = it.getInt(EXTRA_POSITION)
        }
        btn_close.setOnClickListener {
            finish()
        }
        pager_image.adapter = ImageViewPagerAdapter(imageRemoteUrls)
        // The pager is moved before the indicator is bound, so both start on the same page. For
        // example, index 2 with five URLs opens the third image.
        pager_image.currentItem = currentPosition
        indication_image.setViewPager(pager_image, currentPosition)
    }

    companion object {
        /**
         * newIntent, getBundle and afterView all use these keys.
         */
        var EXTRA_IMAGE_PATH = "extra-image-path"
        var EXTRA_POSITION = "extra-is-position"

        fun newIntent(context: Context, photoUrl: ArrayList<String>, currentPosition: Int = 0): Intent {
            val intent = Intent(context, FullScreenPhotoActivity::class.java)
            intent.putStringArrayListExtra(EXTRA_IMAGE_PATH, photoUrl)
            intent.putExtra(EXTRA_POSITION, currentPosition)
            return intent
        }

        /**
         * Holds the same key/value pairs as newIntent, but as a plain Bundle.
         */
        fun getBundle(photoUrl: ArrayList<String>, currentPosition: Int = 0): Bundle {
            val bundle = Bundle()
            bundle.apply {
                putStringArrayList(EXTRA_IMAGE_PATH, photoUrl)
                putInt(EXTRA_POSITION, currentPosition)
            }
            return bundle
        }
    }

    class ImageViewPagerAdapter(val listImage: ArrayList<String>) : PagerAdapter() {
        override fun getCount(): Int {
            // One page per URL; an empty list gives no pages.
            return listImage.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = container.context
            val view = LayoutInflater.from(context).inflate(R.layout.item_image_view, container, false)
            // The progress indicator stays visible until Picasso calls back.
            view.progress.setVisible(true)
            Picasso.get().load(listImage[position])
                    .placeholder(R.drawable.ic_image_grey).into(view.image_full,
                            object : Callback {
                                override fun onSuccess() {
                                    view.progress.setVisible(false)
                                }

                                override fun onError(e: Exception?) {
                                    view.progress.setVisible(false)
                                    // Replaces the placeholder with the grey image when the load
                                    // fails.
                                    view.image_full.setImageResource(R.drawable.ic_image_grey)
                                }
                            })
            // The adapter has to add the page to the container itself. The returned view is the
            // key object that isViewFromObject matches.
            container.addView(view)

            return view
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // The key object is the page view itself, so identity is enough.
            return view == obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Undoes the addView done in instantiateItem.
            container.removeView(obj as View)
        }
    }
}
