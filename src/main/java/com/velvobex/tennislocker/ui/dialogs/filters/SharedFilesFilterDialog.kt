/*
 * Shows a bottom-sheet filter for shared files with two spinners: one for file type, and one that
 * lists either file scopes or file owners depending on isShowFileOwner. Each newInstance overload
 * stores enum ordinals in the arguments and sets the mode. onCreate turns the ordinals back into
 * enum values and restores the mode after recreation. onViewCreated fills both spinners from the
 * enums and selects the stored values. The apply button builds an AppliedFilter from the current
 * selections and passes it to onFilterAppliedListener before dismissing.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Spinner
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.FileOwner
import com.velvobex.tennislocker.models.FileScope
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter

class SharedFilesFilterDialog : BottomSheetDialogFragment() {

    /**
     * Always carries a file type; in scope mode fileOwner is null, and in owner mode fileScope is
     * null.
     */
    class AppliedFilter(val fileType: FileType,
                        val fileScope: FileScope? = null,
                        val fileOwner: FileOwner? = null)

    interface OnFilterAppliedListener {
        fun onFilterApplied(appliedFilter: AppliedFilter)
    }


    companion object {
        const val EXTRA_FILE_SCOPE = "extra-file-scope"
        const val EXTRA_FILE_TYPE = "extra-file-type"
        const val EXTRA_FILE_OWNER = "extra-file-owner"
        private const val STATE_SHOW_FILE_OWNER = "state-show-file-owner"


        @JvmStatic
        fun newInstance(selectedType: FileType,
                        selectedScope: FileScope): SharedFilesFilterDialog {

            val sharedFilesFilterDialog = SharedFilesFilterDialog()
            val bundle = Bundle()
            // Enums are passed as ordinals, so reordering FileScope or FileType changes which
            // value an ordinal stands for.
            bundle.putInt(EXTRA_FILE_SCOPE, selectedScope.ordinal)
            bundle.putInt(EXTRA_FILE_TYPE, selectedType.ordinal)
            sharedFilesFilterDialog.arguments = bundle
            // The mode is a plain field, not an argument; onSaveInstanceState keeps it across
            // recreation.
            sharedFilesFilterDialog.isShowFileOwner = false
            return sharedFilesFilterDialog
        }

        @JvmStatic
        fun newInstance(selectedType: FileType,
                        fileselectedOwner: FileOwner?): SharedFilesFilterDialog {

            val sharedFilesFilterDialog = SharedFilesFilterDialog()
            val bundle = Bundle()
            bundle.putInt(EXTRA_FILE_TYPE, selectedType.ordinal)
            // A null owner leaves the key out, which onCreate reads as ordinal 0, the first
            // FileOwner.
            fileselectedOwner?.apply {
                bundle.putInt(EXTRA_FILE_OWNER, fileselectedOwner.ordinal)
            }


            sharedFilesFilterDialog.arguments = bundle
            sharedFilesFilterDialog.isShowFileOwner = true
            return sharedFilesFilterDialog
        }
    }

    /**
     * Optional; when it is unset, the apply button only dismisses.
     */
    var onFilterAppliedListener: OnFilterAppliedListener? = null

    @BindView(R.id.sp_file_scope)
    lateinit var spFileScope: Spinner

    @BindView(R.id.sp_file_types)
    lateinit var spFileTypes: Spinner

    @BindView(R.id.bt_apply_filter)
    lateinit var btApplyFilter: Button

    var isShowFileOwner = false

    private lateinit var selectedScope: FileScope
    private lateinit var selectedType: FileType
    private lateinit var selectedOwner: FileOwner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key and ?: 0 covers missing arguments, so each value
        // falls back to the first enum constant; an ordinal beyond the enum's size throws.
        selectedScope = FileScope.values()[arguments?.getInt(EXTRA_FILE_SCOPE) ?: 0]
        selectedType = FileType.values()[arguments?.getInt(EXTRA_FILE_TYPE) ?: 0]
        selectedOwner = FileOwner.values()[arguments?.getInt(EXTRA_FILE_OWNER) ?: 0]
        savedInstanceState?.let {
            // After recreation, the saved mode replaces the value the field was given.
            isShowFileOwner = it.getBoolean(STATE_SHOW_FILE_OWNER, isShowFileOwner)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_SHOW_FILE_OWNER, isShowFileOwner)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view =
            inflater.inflate(R.layout.dialog_files_filter, container, false)
        // Binds the three @BindView fields that onViewCreated uses next.
        ButterKnife.bind(this, view)


        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The scope spinner lists file owners instead of scopes when owners are shown
        if (isShowFileOwner) {
            // Both mode lists hold every constant of their enum, so indexOf always finds the
            // stored value.
            val fileOwners: List<FileOwner> = FileOwner.values().asList()
            spFileScope.adapter =
                TennisLockerSpinnerAdapter(view.context,
                    R.layout.spinner_list_item,
                    R.id.text,
                    fileOwners)
            spFileScope.setSelection(fileOwners.indexOf(selectedOwner))
        } else {
            val fileScopes: List<FileScope> = FileScope.values().asList()
            spFileScope.adapter =
                TennisLockerSpinnerAdapter(view.context,
                    R.layout.spinner_list_item,
                    R.id.text,
                    fileScopes)
            spFileScope.setSelection(fileScopes.indexOf(selectedScope))
        }

        // Types whose apiValue is -1 are left out, so spinner positions can differ from FileType
        // ordinals, and indexOf gives -1 for a stored type that was filtered out.
        val fileTypes = FileType.values().filter { it.apiValue != -1L }.toList()
        spFileTypes.adapter =
            TennisLockerSpinnerAdapter(view.context,
                R.layout.spinner_list_item,
                R.id.text,
                fileTypes)
        spFileTypes.setSelection(fileTypes.indexOf(selectedType))

        btApplyFilter.setOnClickListener {
            val fileScope =
                if (isShowFileOwner) null else spFileScope.selectedItem as FileScope
            val fileOwner =
                if (isShowFileOwner) spFileScope.selectedItem as FileOwner else null
            val fileType = spFileTypes.selectedItem as FileType

            onFilterAppliedListener?.onFilterApplied(AppliedFilter(fileType, fileScope, fileOwner))
            dismiss()
        }
    }
}
