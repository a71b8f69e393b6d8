package image

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** How the app's images are kept on disk. */
object ImageCachePolicy {
    /** Banners are fetched afresh each time. */
    val BANNER: DiskCacheStrategy = DiskCacheStrategy.NONE
}
