package io.teltadex.myd.ui.connection.keyword

import io.teltadex.myd.R
import io.teltadex.myd.ui.connection.medical.ConnectionResultFragment

/**
 * Shown once the keywords of the engine in the "keywordEnginType" argument are saved.
 */
class KeywordConnectionDoneFragment : ConnectionResultFragment(R.string.keyword_connected, R.string.connect_life_data)
