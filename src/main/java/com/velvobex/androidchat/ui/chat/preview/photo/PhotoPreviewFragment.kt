/*
 * Shows a photo in a full-screen dialog. newInstance puts the URL in the arguments bundle,
 * onCreate copies it into the view model's photoUrl, and the layout bound to that view model reads
 * it from there. onStart stretches the window to fill the screen.
 */
package com.velvobex.androidchat.ui.chat.preview.photo

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.velvobex.androidchat.BR
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseDialogFragment
import com.velvobex.androidchat.databinding.FragmentChatPhotoPreviewBinding

class PhotoPreviewFragment : BaseDialogFragment<FragmentChatPhotoPreviewBinding, PhotoPreviewViewModel>() {

    companion object {
        private const val TAG = "PhotoPreviewFragment"
        private const val ARG_URL = "arg_url"

        fun newInstance(url: String): PhotoPreviewFragment {
            return PhotoPreviewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                }
            }
        }
    }

    override val bindingVariable: Int
        get() = BR.viewModel

    override val viewModel: PhotoPreviewViewModel by viewModels { viewModelFactory }

    override val layoutId: Int
        get() = R.layout.fragment_chat_photo_preview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run before the dialog is created, so it belongs in onCreate; theme
        // resolves to the getTheme override below.
        setStyle(STYLE_NORMAL, theme)

        // With no arguments, photoUrl stays unset.
        arguments?.apply {
            viewModel.photoUrl.value = getString(ARG_URL)
        }
    }

    override fun getTheme(): Int {
        return R.style.Widget_AppTheme_PhotoPreview
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            // The window exists only after the dialog is created, so it is sized here rather than
            // in onCreate.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    fun show(fragmentManager: FragmentManager) {
        // Adding an instance that is already added would throw, so repeated taps do nothing.
        if (!isAdded) {
            show(fragmentManager, TAG)
        }
    }
}
