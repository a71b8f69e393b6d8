// Stand-in for the TNK SDK's TnkCurationSecondaryHeader: a paged curation's title row.
package com.tnkfactory.ad.basic

class TnkCurationSecondaryHeader(override val text: String) : TextItem()
