/*
 * Turns each emitted certificate list into the rows the adapter shows and forwards them
 * downstream.
 */
package app.certificate2

import app.cert.CertificateMetaData
import kotlinx.coroutines.flow.FlowCollector

internal class ItemsFlowCollector<T>(
    private val collector: FlowCollector<List<CertificateSelectFragment.DataItem>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked: the value is assumed to be a certificate list, as ItemsFlow supplies.
        @Suppress("UNCHECKED_CAST")
        val certificates = value as List<CertificateMetaData>

        // Header first, then either the empty-state item or the certificates followed by the add item
        mutableListOf<CertificateSelectFragment.DataItem>()
            .apply {
                add(CertificateSelectFragment.DataItem.HeaderItem)
                // An empty list gives [Header, None]; two certificates give [Header, Data(c0, 0),
                // Data(c1, 1), Add].
                if (certificates.isEmpty()) {
                    add(CertificateSelectFragment.DataItem.NoneItem)
                } else {
                    // Each index is the certificate's position, and it becomes the Data row's
                    // sortKey.
                    addAll(certificates.mapIndexed { index, certificate -> CertificateSelectFragment.DataItem.Data(certificate, index.toLong()) })
                    add(CertificateSelectFragment.DataItem.AddItem)
                }
            }
            .let { collector.emit(it) }
    }
}
