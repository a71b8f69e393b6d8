// Stand-in for the TNK SDK's AdListCuration: a titled group of ads chosen by the ad server.
package com.tnkfactory.ad.rwd.data.view

class AdListCuration(val crt_title: String, val crt_type: Int, val app_id_list: List<Long>)
