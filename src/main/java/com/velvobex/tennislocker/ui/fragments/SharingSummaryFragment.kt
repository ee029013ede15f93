package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.models.FileAudience
import com.velvobex.tennislocker.models.PendingTennisLockerFile
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayersGroup

/**
 * Last step of the share wizard: what is about to be shared (type, title, description) and with
 * whom. Reads the same arguments as AddFileDetailsFragment: the pending file and the audience
 * (directly or in a forwarded bundle), and the selected players or groups. A file shared with the
 * facility shows the academy label instead of a recipient list.
 */
class SharingSummaryFragment : BaseFragment() {

    @BindView(R.id.rv_items)
    lateinit var rvSharingSummary: RecyclerView

    @BindView(R.id.lbl_shared_with_academy)
    lateinit var tvSharedWithAcademy: TextView

    override val layoutId: Int = R.layout.fragment_sharing_summary

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        val forwarded = args.getBundle(PlayerSelectListFragment.EXTRA_FORWARDED_ARGS)
            ?: args.getBundle(SelectFileAudienceFragment.EXTRA_FORWARDED_ARGS)
            ?: args
        val file = forwarded.getParcelable<PendingTennisLockerFile>(SelectFileTypeFragment.EXTRA_PENDING_FILE)
            ?: throw IllegalArgumentException("SharingSummaryFragment didn't receive a file")
        val audience = forwarded.getParcelable<FileAudience>(SelectFileAudienceFragment.EXTRA_FILE_AUDIENCE_TYPE)
            ?: throw IllegalArgumentException("SharingSummaryFragment didn't receive an audience")

        tvSharedWithAcademy.visibility = if (audience == FileAudience.FACILITY) View.VISIBLE else View.GONE
        rvSharingSummary.layoutManager = LinearLayoutManager(view.context)
        rvSharingSummary.adapter = SummaryAdapter(
            summaryRows(
                view.context, file, audience,
                args.getParcelableArrayList(PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS),
                args.getParcelableArrayList(PlayerGroupSelectListFragment.EXTRA_SELECTED_GROUPS)
            )
        )
    }

    class SummaryAdapter(private val rows: List<Pair<String, String>>) :
        RecyclerView.Adapter<SummaryAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sharing_summary, parent, false))

        override fun getItemCount(): Int = rows.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.tv_summary_label).text = rows[position].first
            holder.itemView.findViewById<TextView>(R.id.tv_summary_value).text = rows[position].second
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    companion object {
        /**
         * Label and value of each summary row: the file type, its title, its description (the
         * no-description text when blank) and, for players or groups, the recipients' names one
         * per line. The facility audience has no recipient row (the academy label says it).
         */
        fun summaryRows(
            context: Context,
            file: PendingTennisLockerFile,
            audience: FileAudience,
            players: List<Player>?,
            groups: List<PlayersGroup>?
        ): List<Pair<String, String>> {
            val rows = mutableListOf(
                context.getString(R.string.file_type) to context.getString(file.fileType.title),
                context.getString(R.string.title) to file.title,
                context.getString(R.string.description) to
                        file.description.ifBlank { context.getString(R.string.no_description) }
            )
            when (audience) {
                FileAudience.PLAYERS -> rows.add(context.getString(R.string.share_with_players) to
                        (players ?: emptyList()).joinToString("\n") { it.fullName() })
                FileAudience.GROUPS -> rows.add(context.getString(R.string.share_with_groups) to
                        (groups ?: emptyList()).joinToString("\n") { it.groupName })
                FileAudience.FACILITY -> {}
            }
            return rows
        }
    }
}
