/*
 * Ktor hook whose install registers the handler on the send pipeline's After phase. For each
 * outgoing message it passes a HookContext wrapping the pipeline context, the call, and the
 * subject as OutgoingContent.
 */
package app.hooks

import io.ktor.server.application.ApplicationCall as b_2
import io.ktor.server.application.ApplicationCallPipeline as d_2
import io.ktor.server.application.Hook as t_2
import io.ktor.util.pipeline.PipelineContext as e_2
import io.ktor.http.content.OutgoingContent
import io.ktor.server.response.ApplicationSendPipeline as c_2

object ResponseBodyReadyHook : t_2<suspend (ResponseBodyReadyHook.HookContext, b_2, OutgoingContent) -> Unit> {

    class HookContext(
        val context: e_2<Any, b_2>
    )

    override fun install(
        pipeline: d_2,
        handler: suspend (HookContext, b_2, OutgoingContent) -> Unit
    ) {
        /**
         * After runs once earlier send phases have turned the body into content; a subject that is
         * not OutgoingContent makes the cast throw ClassCastException.
         */
        pipeline.sendPipeline.intercept(c_2.After) {
            handler(
                HookContext(this),
                this.context,
                this.subject as OutgoingContent
            )
        }
    }

}
