/*
 * A cold flow that wraps the downstream collector in ItemsFlowCollector on each collection, so
 * every certificate list from upstream arrives as a list of display rows.
 */
package app.certificate2

import app.cert.CertificateMetaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ItemsFlow(
    private val upstream: Flow<List<CertificateMetaData>>,
) : Flow<List<CertificateSelectFragment.DataItem>> {
    override suspend fun collect(collector: FlowCollector<List<CertificateSelectFragment.DataItem>>) {
        return upstream.collect(ItemsFlowCollector(collector))
    }
}
