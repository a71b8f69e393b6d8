// Stand-in for the TNK SDK's TnkCurationHeader: a curation's title row.
package com.tnkfactory.ad.basic

class TnkCurationHeader(override val text: String) : TextItem()
