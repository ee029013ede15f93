package com.velvobex.androidchat.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.firebase.ui.firestore.FirestoreRecyclerAdapter
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.velvobex.androidchat.ui.custom.CustomMapPreview
import com.velvobex.coachapp.lib.common.BaseChangeEventListener
import com.velvobex.coachapp.lib.common.ChangeEventType

/**
 * A live Firestore list over data-binding rows. Each change of the query is passed on as a
 * coachapp ChangeEventType to [onChildChanged], which moves the rows. Rows get, besides their
 * item, the grouping code [chatIndex] and whether their send time shows ([showSendDuration]);
 * rows with a map ([supportMapPreview]) get the map started and centred on its position.
 */
abstract class BaseFirestoreAdapter<T : Any>(builder: FirestoreRecyclerOptions.Builder<T>) :
    FirestoreRecyclerAdapter<T, BaseViewHolder<ViewDataBinding>>(builder.build()),
    BaseChangeEventListener<DocumentSnapshot, FirebaseFirestoreException> {

    final override fun onChildChanged(
        type: com.firebase.ui.common.ChangeEventType,
        snapshot: DocumentSnapshot,
        newIndex: Int,
        oldIndex: Int
    ) {
        onChildChanged(ChangeEventType.valueOf(type.name), snapshot, newIndex, oldIndex)
    }

    override fun onChildChanged(type: ChangeEventType, snapshot: DocumentSnapshot, newIndex: Int, oldIndex: Int) {
        when (type) {
            ChangeEventType.ADDED -> notifyItemInserted(newIndex)
            ChangeEventType.CHANGED -> notifyItemChanged(newIndex)
            ChangeEventType.REMOVED -> notifyItemRemoved(oldIndex)
            ChangeEventType.MOVED -> notifyItemMoved(oldIndex, newIndex)
        }
    }

    override fun onDataChanged() {
    }

    override fun onError(e: FirebaseFirestoreException) {
    }

    /**
     * Position of the document with this id, or -1.
     */
    fun getItemIndex(id: String?): Int {
        for (i in 0 until snapshots.size) {
            if (snapshots.getSnapshot(i).id == id) return i
        }
        return -1
    }

    /**
     * Whether the row shows its send time; by default only rows the subclass marks.
     */
    open fun showSendDuration(position: Int): Boolean = false

    /**
     * Grouping code of the row among its neighbours: 0 standalone, 1 inside a group, 2 group top.
     */
    open fun chatIndex(position: Int): Int = 0

    open fun supportMapPreview(viewType: Int, binding: ViewDataBinding): CustomMapPreview? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding = createBinding(parent, viewType)
        supportMapPreview(viewType, binding)?.onCreate(null)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int, model: T) {
        bind(holder.binding, position, model, chatIndex(position), showSendDuration(position))
        holder.binding.executePendingBindings()
        supportMapPreview(holder.itemViewType, holder.binding)?.let { preview ->
            preview.getMapAsync { map ->
                preview.latLng?.let {
                    map.clear()
                    map.addMarker(MarkerOptions().position(it))
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, MAP_ZOOM))
                }
            }
        }
    }

    protected abstract fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding

    protected abstract fun bind(binding: ViewDataBinding, position: Int, item: T, chatIndex: Int, showSendDuration: Boolean)

    private companion object {
        const val MAP_ZOOM = 15f
    }
}
