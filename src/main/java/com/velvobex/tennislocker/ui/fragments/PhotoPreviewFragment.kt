/*
 * Shows one image in a zoomable PhotoView, taking the image URL and an optional title from the
 * fragment arguments. getBundle builds the arguments for a navigation action, and newInstance
 * builds them for direct creation. onViewCreated then loads the image, sets the activity title and
 * makes the close button return to the previous screen.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import com.github.chrisbanes.photoview.PhotoView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.loadFromUrl
import com.velvobex.tennislocker.ui.activities.MainActivity

class PhotoPreviewFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_photo_preview

    companion object {
        const val EXTRA_IMAGE_URL = "extra-url"
        const val EXTRA_IMAGE_TITLE = "extra-title"

        /**
         * Puts in both keys, and onViewCreated reads both of them back.
         */
        fun getBundle(url: String, title: String): Bundle {
            val bundle = Bundle()
            bundle.putString(EXTRA_IMAGE_URL, url)
            bundle.putString(EXTRA_IMAGE_TITLE, title)
            return bundle
        }

        /**
         * Puts in only the URL, so the title read later is null and the activity title becomes an
         * empty string.
         */
        fun newInstance(url: String): PhotoPreviewFragment {
            val args = Bundle()
            val fragment = PhotoPreviewFragment()
            args.putString(EXTRA_IMAGE_URL, url)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, nothing is loaded and the close button gets no listener.
        if (arguments != null) {
            val url = arguments?.getString(EXTRA_IMAGE_URL)
            val title = arguments?.getString(EXTRA_IMAGE_TITLE)

            val photoView = requireView().findViewById<PhotoView>(R.id.photo_view)
            // A missing URL skips loading, and the image is requested at a fixed 1000 by 1000 size
            // override.
            url?.let { photoView.loadFromUrl(it, overrideWidth = 1000, overrideHeight = 1000) }

            (activity as MainActivity).setTitle(title ?: "")

            // popBackStack relies on the fragment being hosted in a navigation graph;
            // findNavController throws otherwise.
            requireView().findViewById<AppCompatImageView>(R.id.btnClose)
                .setOnClickListener { findNavController().popBackStack() }
        }

    }

}
