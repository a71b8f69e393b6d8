package app.notice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.NavigationTarget
import app.navigation.NoticeVo
import com.bumptech.glide.Glide
import io.teltadex.myd.R

/**
 * The event notice dialog's pages: each notice's image; a tap hands on where the notice leads.
 */
class EventNoticePagerAdapter(
    private val context: Context,
    private val notices: List<NoticeVo>,
    val click: (NavigationTarget, String) -> Unit,
) : RecyclerView.Adapter<EventNoticePagerAdapter.PageHolder>() {

    class PageHolder(val imageView: AppCompatImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(context).inflate(R.layout.item_event_notice, parent, false) as AppCompatImageView)

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val notice = notices[position]
        Glide.with(context).load(notice.imageUrl).into(holder.imageView)
        holder.imageView.setOnClickListener { click(notice.destinationType, notice.landingPage) }
    }

    override fun getItemCount(): Int = notices.size
}
