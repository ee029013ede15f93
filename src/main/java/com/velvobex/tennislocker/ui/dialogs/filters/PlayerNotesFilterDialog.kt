/*
 * Shows a bottom sheet where the user picks a privacy filter and one note type, then hands that
 * choice to a callback. newInstance puts the current filter and the available types into the
 * fragment arguments, and onCreate reads them back. onViewCreated fills the type list, preselects
 * the old values and wires the buttons. The privacy choice is held in selectedPrivacy and the type
 * choice in the adapter's selected position. The apply button combines the two into a new
 * AppliedFilter.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.CoachNoteType
import com.velvobex.tennislocker.models.PrivacyFilter

class PlayerNotesFilterDialog : BottomSheetDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(appliedFilter: AppliedFilter, availableNotes: List<CoachNoteType>): PlayerNotesFilterDialog {
            with(PlayerNotesFilterDialog()) {
                arguments = Bundle().also {
                    it.putParcelable(EXTRA_APPLIED_FILTER, appliedFilter)
                    it.putParcelableArray(EXTRA_AVAILABLE_TYPES, availableNotes.toTypedArray())
                }
                return this
            }
        }

        const val EXTRA_APPLIED_FILTER = "extra-applied-filter"
        const val EXTRA_AVAILABLE_TYPES = "extra-available_types"
    }

    /**
     * Called after the sheet is dismissed, with the filter chosen there; while it is null the
     * choice is dropped.
     */
    var onFilterApplied: ((AppliedFilter) -> Unit)?= null
    @BindView(R.id.bt_all_notes) lateinit var btAllNotes: TextView
    @BindView(R.id.bt_shared_notes) lateinit var btSharedNotes: TextView
    @BindView(R.id.bt_private_notes) lateinit var btPrivateNotes: TextView
    @BindView(R.id.rv_note_types) lateinit var rvNoteTypes: RecyclerView
    @BindView(R.id.bt_apply_filters) lateinit var btApplyFilter: Button

    /**
     * The filter passed in; it is used only to preselect the privacy button and the note type.
     */
    private lateinit var oldFilter: AppliedFilter
    /**
     * Assigned only by the privacy click listener; onViewCreated triggers that listener through
     * performClick, so it is set before apply can be tapped.
     */
    private lateinit var selectedPrivacy: PrivacyFilter

    private lateinit var adapter: NoteTypeAdapter
    private lateinit var availableNotes: List<CoachNoteType>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        oldFilter = arguments?.getParcelable(EXTRA_APPLIED_FILTER) ?: throw IllegalArgumentException("PlayerNotesFilterDialog didn't receive filter")
        // Each element of the array is cast back to the type that newInstance wrote it with.
        availableNotes = arguments?.getParcelableArray(EXTRA_AVAILABLE_TYPES)?.map { it as CoachNoteType } ?: throw IllegalArgumentException("PlayerNotesFilterDialog didn't receive available note types")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Open the bottom sheet fully expanded
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // Looked up in the show listener because the sheet container exists only once the
            // dialog is shown; the `!!` below throws if it is absent.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.velvobex.tennislocker.R.id.design_bottom_sheet)
            val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Binding happens before the view is returned, so the lateinit button and list fields are
        // ready when onViewCreated runs.
        return inflater.inflate(R.layout.dialog_coach_notes_filter, container, false).also { ButterKnife.bind(this, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutInflater = LayoutInflater.from(view.context)
        adapter = NoteTypeAdapter(layoutInflater)
        rvNoteTypes.adapter = adapter
        rvNoteTypes.layoutManager = LinearLayoutManager(view.context)
        // types must be set before selectedType, because the selectedType setter searches the
        // current list. For example, with types [A id 1, B id 2] and an old type of id 2, the
        // position becomes 1; with no match it stays at 0, the first type.
        adapter.types = availableNotes
        adapter.selectedType = oldFilter.types

        // One listener serves all three privacy buttons: the tapped one gets white text on the
        // blue oval, the other two grey text on the grey oval, and the matching PrivacyFilter is
        // recorded.
        val listener = View.OnClickListener {
            with (view.context) {
                when (it.id) {
                    R.id.bt_all_notes -> {
                        btAllNotes.setTextColor(ContextCompat.getColor(this, R.color.white))
                        btAllNotes.background = ContextCompat.getDrawable(this, R.drawable.bg_oval_blue_button)
                        btPrivateNotes.setTextColor(ContextCompat.getColor(this, R.color.light_grey_text))
                        btPrivateNotes.background = ContextCompat.getDrawable(this, R.drawable.bg_oval_lightgrey_button)
                        btSharedNotes.setTextColor(ContextCompat.getColor(this, R.color.light_grey_text))
                        btSharedNotes.background = ContextCompat.getDrawable(this, R.drawable.bg_oval_lightgrey_button)
                        selectedPrivacy = PrivacyFilter.ALL
                    }
                    R.id.bt_private_notes -> {
                        btAllNotes.setTextColor(ContextCompat.getColor(this, R.color.light_grey_text))
                        btAllNotes.background = ContextCompat.getDrawable(this, R.drawable.bg_oval_lightgrey_button)
                        btPrivateNotes.setTextColor(ContextCompat.getColor(this, R.color.white))
                        btPrivateNotes.background = ContextCompat.getDrawable(this, R.drawable.bg_oval_blue_button)
                        btSharedNotes.setTextColor(ContextCompat.getColor(this, R.color.light_grey_text))
                        btSharedNotes.background = ContextCompat.getDrawable(this, R.drawable.bg_oval_lightgrey_button)
                        selectedPrivacy = PrivacyFilter.PRIVATE_ONLY
                    }
                    R.id.bt_shared_notes -> {
                        btAllNotes.setTextColor(ContextCompat.getColor(this, R.color.light_grey_text))
                        btAllNotes.background = ContextCompat.getDrawable(this, R.drawable.bg_oval_lightgrey_button)
                        btPrivateNotes.setTextColor(ContextCompat.getColor(this, R.color.light_grey_text))
                        btPrivateNotes.background = ContextCompat.getDrawable(this, R.drawable.bg_oval_lightgrey_button)
                        btSharedNotes.setTextColor(ContextCompat.getColor(this, R.color.white))
                        btSharedNotes.background = ContextCompat.getDrawable(this, R.drawable.bg_oval_blue_button)
                        selectedPrivacy = PrivacyFilter.SHARED_ONLY
                    }
                }
            }
        }

        btAllNotes.setOnClickListener(listener)
        btPrivateNotes.setOnClickListener(listener)
        btSharedNotes.setOnClickListener(listener)

        // Reuses the listener to paint the initial button state and set selectedPrivacy from the
        // old filter.
        when (oldFilter.privacyFilter) {
            PrivacyFilter.ALL -> btAllNotes.performClick()
            PrivacyFilter.PRIVATE_ONLY -> btPrivateNotes.performClick()
            PrivacyFilter.SHARED_ONLY -> btSharedNotes.performClick()
        }

        // The dialog is dismissed first, then the callback is invoked. selectedType reads _types
        // at the selected position, so with an empty type list it throws
        // IndexOutOfBoundsException.
        btApplyFilter.setOnClickListener {
            dismiss()
            onFilterApplied?.invoke(AppliedFilter(selectedPrivacy, adapter.selectedType))
        }
    }

    class NoteTypeAdapter(private val layoutInflater: LayoutInflater): RecyclerView.Adapter<NoteTypeAdapter.ViewHolder>() {

        /**
         * Backing list for the rows; the types getter returns a copy, so callers cannot change
         * rows without going through the setter.
         */
        private val _types = mutableListOf<CoachNoteType>()
        var types: List<CoachNoteType>
            get() = _types.toList()
            set(value) {
                _types.clear()
                _types.addAll(value)
                notifyDataSetChanged()
            }

        /**
         * Index into _types of the single selected row; it starts at 0.
         */
        private var selectedPostion = 0
        var selectedType: CoachNoteType
            get() = _types[selectedPostion]
            set(value) {
                // Matches by id rather than by instance, so a type rebuilt from a parcel still
                // finds its row; the first match wins and the rest of the loop is skipped.
                for (index in types.indices) {
                    if (types[index].id == value.id) {
                        selectedPostion = index
                        notifyDataSetChanged()

                        break
                    }
                }
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(layoutInflater.inflate(R.layout.item_note_type, parent, false))

        override fun getItemCount() = _types.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The position is captured when the row is bound. Every selection change calls
            // notifyDataSetChanged, which rebinds all rows, so each row's captured position is
            // refreshed.
            holder.bind(_types[position], selectedPostion == position)
            holder.itemView.setOnClickListener {
                // Tapping a row moves the single selection; the full refresh hides the previous
                // row's check mark and shows the new one.
                selectedPostion = position
                notifyDataSetChanged()
            }
        }

        class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
            /**
             * Binding in init works even though the lateinit fields are declared below it, because
             * they have no initializer that would run afterward and overwrite them.
             */
            init {
                ButterKnife.bind(this, itemView)
            }

            @BindView(R.id.tv_type_name) lateinit var tvNoteType: TextView
            @BindView(R.id.check_selected) lateinit var checkSelected: ImageView

            fun bind(noteType: CoachNoteType, isChecked: Boolean) {
                tvNoteType.text = noteType.name
                // GONE rather than INVISIBLE, so unchecked rows reserve no space for the icon.
                checkSelected.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Parcel layout is the privacy constant's name followed by the note type's own fields;
     * createFromParcel reads them back in exactly that order.
     */
    class AppliedFilter(val privacyFilter: PrivacyFilter, val types: CoachNoteType): Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stored by name, so reading it back through valueOf throws if no constant has that
            // name.
            parcel.writeString(privacyFilter.name)
            types.writeToParcel(parcel, flags)
        }

        /**
         * Android reads a Parcelable through a static CREATOR field, and naming the companion
         * CREATOR provides that field.
         */
        companion object CREATOR : Parcelable.Creator<AppliedFilter> {
            /**
             * readString is non-null here only because writeToParcel always writes the name first;
             * the `!!` throws otherwise.
             */
            override fun createFromParcel(parcel: Parcel) =
                AppliedFilter(PrivacyFilter.valueOf(parcel.readString()!!), CoachNoteType.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<AppliedFilter?> = arrayOfNulls(size)
        }
    }
}
