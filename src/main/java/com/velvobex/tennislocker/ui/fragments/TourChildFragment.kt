/*
 * Shows one page of the tour. newInstance stores a Parcelable Tour in the fragment arguments, and
 * onCreateView inflates the page and binds the title, image and description views.
 * onActivityCreated then reads the Tour back and fills those views, which depends on the binding
 * having already run.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.Tour

/**
 * Display a tour guide of application.
 */
class TourChildFragment : Fragment() {
    @BindView(R.id.tour_title)
    lateinit var tourTitle: TextView

    @BindView(R.id.tour_img)
    lateinit var image: ImageView

    @BindView(R.id.tour_des)
    lateinit var des: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView =  inflater.inflate(R.layout.fragment_child_tour, container, false)
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If there are no arguments, or no Tour under the key, the views keep their layout
        // defaults and nothing fails.
        arguments?.let {
            val tourParam = it.getParcelable<Tour>(TOUR)
            tourParam?.let{ tour ->
                tourTitle.text = tour.title
                des.text = tour.description
                image.setImageResource(tour.resId)
            }
        }
    }

    companion object {
        /**
         * The same key is used for writing in newInstance and reading in onActivityCreated, so the
         * Tour round-trips only while both use it.
         */
        private val TOUR = "tour"

        fun newInstance(tour: Tour): TourChildFragment {
            return TourChildFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TOUR, tour)
                }
            }
        }
    }
}
