package app.hooks

import do_.b_2
import do_.d_2
import do_.t_2
import ep.e_2
import io.ktor.http.content.OutgoingContent
import to.c_2

/**
 * The cast on the third argument throws ClassCastException for any other type, and the handler is
 * then never called.
 */
object ResponseBodyReadyHook : t_2<suspend (ResponseBodyReadyHook.HookContext, b_2, OutgoingContent) -> Unit> {

    class HookContext(
        val context: e_2<Any, b_2>
    )

    override fun a(
        pipeline: d_2,
        handler: suspend (HookContext, b_2, OutgoingContent) -> Unit
    ) {
        pipeline.i.o(c_2.m) {
            handler(
                HookContext(this),
                this.a,
                this.c() as OutgoingContent
            )
        }
    }

}
