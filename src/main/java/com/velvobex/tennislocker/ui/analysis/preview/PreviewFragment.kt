package com.velvobex.tennislocker.ui.analysis.preview

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velvobex.tennislocker.BR
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment2
import com.velvobex.tennislocker.databinding.FragmentPreviewBinding

/**
 * Uses the fragment_preview layout and binds this fragment's view model to data-binding variable
 * BR.viewModel.
 */
class PreviewFragment : BaseFragment2<FragmentPreviewBinding, PreviewViewModel>() {

    // Scoped to this fragment, created through the factory provided by the base class
    private val previewViewModel: PreviewViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Returns the same lazily created, fragment-scoped instance on every call.
     */
    override fun getViewModel(): PreviewViewModel {
        return previewViewModel
    }

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_preview

    /** Back from the preview returns to the camera, or closes the editor when the preview was opened first. */
    fun onBackPressed() {
        if (!findNavController().navigateUp()) requireActivity().finish()
    }

    companion object {
        private const val PROGRESS_INTERVAL = 5
        private const val HIDE_STATUS_DELAYED = 1000L
        private const val CHANGE_ORIENTATION_DELAYED = 200L
        private const val AUTO_SHOW_DELAY = 300L
        private const val AUTO_SHOW_MSG = 11
    }
}
