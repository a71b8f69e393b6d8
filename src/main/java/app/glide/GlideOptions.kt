package app.glide

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/** The request options the app's image loads use. */
object GlideOptions {
    /** Always fetched afresh: banners change without their urls changing. */
    val noCache: RequestOptions = RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
}
