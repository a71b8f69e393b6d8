/*
 * Drives an endlessly scrolling banner list. It reports Int.MAX_VALUE items and maps each adapter
 * position back onto bannerData by modulo, so the same banners repeat in order. Each bind loads
 * the banner image with Glide using the noCache options and sends clicks to the optional callback
 * with the banner that was shown.
 */
package ui.transaction.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardImageBinding
import app.glide.GlideOptions
import com.bumptech.glide.Glide
import home.banner.HomeBannerItem
import io.teltadex.myd.R

class BannerAdapter(
    private val ctx: Context,
    private val bannerData: List<HomeBannerItem>,
    val onBannerClick: ((HomeBannerItem) -> Unit)? = null
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    inner class BannerViewHolder(val binding: CardImageBinding) : RecyclerView.ViewHolder(binding.cardView)

    /**
     * The reported count is a large fixed number rather than the list size; real entries are
     * chosen by modulo when binding.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE // 원하는 만큼 설정

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        if (bannerData.isNotEmpty()) {
            // For example, with 3 banners position 7 maps to index 1. The isNotEmpty check above
            // prevents a modulo by zero.
            val actualPosition = position % bannerData.size
            val banner = bannerData[actualPosition]
            // The listener is replaced on every bind because recycled holders must report the
            // banner they now show.
            holder.binding.cardView.setOnClickListener {
                onBannerClick?.invoke(banner)
            }
            Glide.with(ctx)
                .load(banner.imageUrl)
                .apply(GlideOptions.noCache)
                .into(holder.binding.imageView)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BannerViewHolder {
        val inflater = LayoutInflater.from(ctx)
        val view = inflater.inflate(R.layout.item_banner, parent, false)
        return BannerViewHolder(
            CardImageBinding.bind(view)
        )
    }
}
