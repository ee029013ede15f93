/*
 * Shows a dialog that lists the players it was created with, read-only, with a close button.
 * newInstance puts the list into the fragment arguments under "extra_players" and keeps the close
 * callback only in the onClose field. onViewCreated reads the list back, gives it to PlayerAdapter
 * on the RecyclerView, and wires the close button. onResume sizes and centres the window. Because
 * onClose is not in the arguments, a fragment rebuilt from its arguments alone has no callback,
 * and closing then only dismisses.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.squareup.picasso.Picasso

class PlayerNotResendInviteFragment : DialogFragment() {

    /**
     * Called just before dismiss when the close button is tapped. It is null unless newInstance
     * set it.
     */
    var onClose: (() -> Unit)? = null

    companion object {
        fun newInstance(
            players: ArrayList<Player>,
            onClose: () -> Unit
        ): PlayerNotResendInviteFragment {
            val fragment = PlayerNotResendInviteFragment()
            val args = Bundle()

            args.putParcelableArrayList("extra_players",players)
            fragment.arguments = args
            fragment.onClose = onClose
            return fragment
        }
    }




    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return LayoutInflater.from(context).inflate(
            R.layout.fragment_player_not_resend_invite,
            container,
            false
        )
    }


    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {

            // This runs on each resume, so the window keeps 90% of the screen width and 60% of its
            // height. For example, a 1080x1920 display gives 972x1152. toInt drops any fraction.
            setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(),
                (resources.displayMetrics.heightPixels * 0.6).toInt()
            )


            setGravity(Gravity.CENTER)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the list are missing, the list gets no adapter and shows nothing.
        // The close button is still wired below.
        arguments?.getParcelableArrayList<Player>("extra_players")?.let { players ->

            val recyclerView = requireView().findViewById<RecyclerView>(R.id.list_player)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

            recyclerView.adapter = PlayerAdapter(players)
        }


        val btnClose = requireView().findViewById<ImageView>(R.id.bt_close)
        // The callback runs before dismiss, so the caller sees the close while the fragment is
        // still attached.
        btnClose.setOnClickListener {
            onClose?.invoke()
            dismiss()
        }
        // With cancelling turned off, back and outside taps do not close the dialog. The close
        // button is the way out, and it is what runs onClose.
        isCancelable = false
    }

    /**
     * Holds the list it is given and shows one row per player, in list order.
     */
    class PlayerAdapter(var players: ArrayList<Player>) :
        RecyclerView.Adapter<PlayerAdapter.MyViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_player_selection,
                parent,
                false
            )

            return MyViewHolder(view)
        }

        override fun getItemCount() = players.size

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val player: Player = players[position]
            holder.bindData(player)
        }

        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bindData(player: Player) {

                // Picasso shows the no-avatar drawable while loading and again if the load fails,
                // and crops the picture to a circle.
                Picasso.get()
                    .load(player.pictureUrl)
                    .error(R.drawable.ic_no_avatar)
                    .placeholder(R.drawable.ic_no_avatar)
                    .transform(CircleTransformation())
                    .into(itemView.findViewById<ImageView>(R.id.img_profile_picture))

                itemView.findViewById<TextView>(R.id.tv_username).text = player.fullName()

                val checkBox=itemView.findViewById<CheckBox>(R.id.check_selected)
                // The row layout has a selection checkbox. Here setVisible is called on it with
                // false.
                checkBox.setVisible(false)


            }

        }


    }

}
