/*
 * Shows a full-screen, non-cancelable dialog listing videos from ListVideosEditorViewModel, where
 * the user can pick, remove or share one. onViewCreated builds the adapter with three item actions
 * and binds it to the RecyclerView, and the view model's data LiveData feeds the adapter. A pick
 * is reported through videoPicked before the dialog closes.
 */
package com.velvobex.tennislocker.ui.analysis.preview.video

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.coachapp.lib.utils.autoCleared
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseDialogFragment
import com.velvobex.tennislocker.binding.FragmentDataBindingComponent
import com.velvobex.tennislocker.databinding.DialogVideoPickerBinding
import com.velvobex.tennislocker.extension.shareVideo
import com.velvobex.tennislocker.ui.analysis.ListVideosEditorAdapter
import com.velvobex.tennislocker.ui.analysis.ListVideosEditorViewModel
import com.velvobex.tennislocker.ui.analysis.model.VideoItem

class VideoPickerDialogFragment :
    BaseDialogFragment<DialogVideoPickerBinding, ListVideosEditorViewModel>() {

    /**
     * The store is this fragment's own viewModelStore, so the view model belongs to this dialog
     * rather than to its host activity.
     */
    private val viewModelLazy = createViewModelLazy(
        viewModelClass = ListVideosEditorViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    override val layoutId: Int
        get() = R.layout.dialog_video_picker
    override val viewModel: ListVideosEditorViewModel
        get() = viewModelLazy.value

    // Generated data binding variable id
    override val bindingVariable: Int
        get() = 6

    private var mainAdapter by autoCleared<ListVideosEditorAdapter>()

    /**
     * Set by the caller before showing. While it is null, picking an item only closes the dialog.
     */
    var videoPicked: ((VideoItem) -> Unit)? = null
    private var bindingComponent: FragmentDataBindingComponent =
        FragmentDataBindingComponent(fragment = this)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing before mainAdapter is assigned works because LiveData delivers only once the
        // view lifecycle is started, and by then the adapter is set.
        subscribeUI()

        mainAdapter = ListVideosEditorAdapter(
            bindingComponent,
            actionClickItem = { item ->
                item.id?.let {
                    videoPicked?.invoke(item)
                }
                dismiss()
            },
            actionRemoveItem = {
                viewModel.removeVideo(listOf(it))
            },
            actionShareVideoItem = { it: VideoItem ->
                context?.apply {
                    val uri = Uri.parse(it.path)
                    shareVideo(uri)
                }
            })

        requireView().findViewById<RecyclerView>(R.id.video_picker).adapter =
            mainAdapter

        viewDataBinding.cancel.setOnClickListener {
            dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
        // The window is resized here because the dialog's window exists by onStart, and this makes
        // the dialog fill the screen.
        dialog?.window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getVideos().observe(this){

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setTitle(getString(R.string.add_video))
        // Back presses and outside touches will not close the dialog, so it closes only through
        // the cancel button or an item click.
        dialog?.setCancelable(false)

    }

    private fun subscribeUI() {
        viewModel.data.observe(viewLifecycleOwner) { data: List<VideoItem> ->
            mainAdapter.submitList(data)
        }
    }

    companion object {
        private const val TAG = "VideoPickerDialogFragment"
        fun newInstance(): VideoPickerDialogFragment = VideoPickerDialogFragment()

    }

    fun show(fragmentManager: FragmentManager) {
        // TAG is the fragment tag used for the transaction.
        show(fragmentManager, TAG)
    }

}
