/*
 * Shows an action panel over the chat for one message: copy, delete, flag, open map and save
 * actions, plus four reaction toggles placed near the tapped message. newInstance packs the chat
 * id and the screen position into the arguments. onCreate hands the id to FuncViewModel, and
 * onViewCreated places the reaction card and wires each click to the view model or a caller
 * callback. subscribeUI then copies the view model's reaction LiveData back into the toggles.
 * Callers open the dialog through the custom show so their callbacks are stored first, and the
 * dismiss override runs the dismiss callback before the dialog closes.
 */
package com.velvobex.androidchat.ui.chat.func

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.velvobex.androidchat.BR
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseDialogFragment
import com.velvobex.androidchat.databinding.FragmentSupportFuncChatTextBinding
import com.velvobex.androidchat.extension.copyText
import com.velvobex.androidchat.extension.downloadUrl
import com.velvobex.androidchat.extension.openMap
import com.velvobex.androidchat.extension.showDialog
import com.velvobex.androidchat.model.ChatLocation

class FuncDialogFragment : BaseDialogFragment<FragmentSupportFuncChatTextBinding, FuncViewModel>() {

    override val viewModel: FuncViewModel by viewModels { viewModelFactory }

    companion object {
        private const val TAG = "TextFuncDialogFragment"
        private const val ARG_CHAT_ID = "arg_chat_id"
        private const val ARG_CHAT_POSITION = "arg_chat_position"

        /**
         * The position array is read only at index 1, as the vertical pixel offset of the message,
         * so it needs at least two entries.
         */
        fun newInstance(chatId: String, position: IntArray) = FuncDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CHAT_ID, chatId)
                putIntArray(ARG_CHAT_POSITION, position)
            }
        }
    }

    /**
     * These stay null unless the custom show below sets them. The flag callback is run by the flag
     * action and the dismiss callback by the dismiss override.
     */
    private var actionFlagListener: (() -> Unit)? = null
    private var actionDeleteListener: (() -> Unit)? = null
    private var actionCopyListener: (() -> Unit)? = null
    private var actionDismissListener: (() -> Unit)? = null

    override val layoutId: Int = R.layout.fragment_support_func_chat_text

    override val bindingVariable: Int = BR.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only has an effect before the dialog is created, which is why it is called here
        // rather than in onViewCreated.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog)
        arguments?.run {
            getString(ARG_CHAT_ID)?.let {
                // The id is passed on only when present. With no id argument the view model is
                // never given one by this fragment.
                viewModel.setChatId(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.layoutFunction.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.chat_sliding_up
            )
        )
        val cardReaction = viewDataBinding.cardReaction
        // Without the position of the selected message nothing else is set up
        val p = arguments?.getIntArray(ARG_CHAT_POSITION) ?: return
        // Place the reaction card above the selected message
        val params = cardReaction.layoutParams as ConstraintLayout.LayoutParams
        // The card sits one and a half dp_40 heights above the message. For example, p[1] = 600
        // and dp_40 = 121px give 121 * 3 / 2 = 181, so the margin is 419. Multiplying before
        // dividing keeps the half pixel that 121 / 2 * 3 = 180 would drop.
        params.topMargin =
            p[1] - cardReaction.resources.getDimensionPixelSize(R.dimen.dp_40) * 3 / 2
        // Assigning the params back is what makes the view request a new layout with the changed
        // margin.
        cardReaction.layoutParams = params
        viewDataBinding.actionCopy.setOnClickListener {
            context?.run {
                copyText(viewModel.getContentToCopy())
            }
            dismiss()
        }
        // The chat is deleted, and the panel closed, only from the confirmation's positive button.
        // Cancelling the confirmation leaves the panel open.
        viewDataBinding.actionDelete.setOnClickListener {
            context?.run {
                showDialog(
                    message = getString(R.string.confirm_delete),
                    cancelable = true,
                    positiveMessage = getString(R.string.delete),
                    positiveAction = {
                        viewModel.deleteCurrentChat()
                        dismiss()
                    },
                    negativeMessage = getString(android.R.string.cancel)
                )
            }
        }
        // The caller's flag callback runs first, and then dismiss also fires the dismiss callback.
        viewDataBinding.actionFlag.setOnClickListener {
            actionFlagListener?.invoke()
            dismiss()
        }
        // Only a ChatLocation opens the map. For any other chat type this just closes the panel.
        viewDataBinding.actionOpenMap.setOnClickListener {
            (viewModel.chat.value as? ChatLocation)?.run {
                context?.run {
                    openMap(latitude, longitude)
                }
            }
            dismiss()
        }
        viewDataBinding.actionSave.setOnClickListener {
            // The pair's second value is shown in the confirmation and passed to downloadUrl,
            // while the first is the nullable source. If getFileDownload returns null, the click
            // does nothing and the panel stays open.
            viewModel.getFileDownload()?.run {
                context?.run {
                    showDialog(
                        message = String.format(getString(R.string.confirm_download), second),
                        cancelable = true,
                        positiveMessage = getString(R.string.download),
                        positiveAction = {
                            context?.run {
                                // A null first value skips the download, but the panel still
                                // closes.
                                first?.let { downloadUrl(it, second) }
                            }
                            dismiss()
                        },
                        negativeMessage = getString(android.R.string.cancel)
                    )
                }
            }
        }
        // Each of the four toggles gets its own animation resource (first, second, third, four),
        // so they enter one after another. Each toggle also reports its checked state to the
        // matching view model method.
        viewDataBinding.star.run {
            init(requireActivity())
            setFixDialog(dialog)
            startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.chat_grow_fade_in_from_bottom_first
                )
            )
            setOnCheckStateChangeListener { _, checked -> viewModel.starCheckedChanged(checked) }
        }
        viewDataBinding.heart.run {
            init(requireActivity())
            setFixDialog(dialog)
            startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.chat_grow_fade_in_from_bottom_second
                )
            )
            setOnCheckStateChangeListener { _, checked -> viewModel.heartCheckedChanged(checked) }
        }
        viewDataBinding.smile.run {
            init(requireActivity())
            setFixDialog(dialog)
            startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.chat_grow_fade_in_from_bottom_third
                )
            )
            setOnCheckStateChangeListener { _, checked -> viewModel.smileCheckedChanged(checked) }
        }
        viewDataBinding.like.run {
            init(requireActivity())
            setFixDialog(dialog)
            startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.chat_grow_fade_in_from_bottom_four
                )
            )
            setOnCheckStateChangeListener { _, checked -> viewModel.likeCheckedChanged(checked) }
        }
        // A tap on the root that no child view consumes closes the dialog.
        viewDataBinding.root.setOnClickListener {
            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are bound to viewLifecycleOwner, which exists only once the view has been
        // created, so they are removed with the view.
        subscribeUI()
    }

    private fun subscribeUI() {
        viewModel.run {
            likeChecked.observe(viewLifecycleOwner, Observer {
                viewDataBinding.like.isChecked = it
            })
            smileChecked.observe(viewLifecycleOwner, Observer {
                viewDataBinding.smile.isChecked = it
            })
            heartChecked.observe(viewLifecycleOwner, Observer {
                viewDataBinding.heart.isChecked = it
            })
            starChecked.observe(viewLifecycleOwner, Observer {
                viewDataBinding.star.isChecked = it
            })
        }
    }

    /**
     * Each call replaces all four stored callbacks. Any argument that is left out resets its
     * callback to null.
     */
    fun show(
        fragmentManager: FragmentManager,
        actionFlag: (() -> Unit)? = null,
        actionDelete: (() -> Unit)? = null,
        actionCopy: (() -> Unit)? = null,
        actionDismiss: (() -> Unit)? = null
    ) {
        // If the fragment is already added, the call returns early, so the same instance is not
        // shown twice and its callbacks are not overwritten while it is visible.
        if (isAdded) return
        actionCopyListener = actionCopy
        actionDeleteListener = actionDelete
        actionFlagListener = actionFlag
        actionDismissListener = actionDismiss
        show(fragmentManager, TAG)
    }

    override fun dismiss() {
        // Every dismiss() call goes through here, including those from action clicks and the root
        // tap, so the caller is notified before the dialog is removed.
        actionDismissListener?.invoke()
        super.dismiss()
    }
}
