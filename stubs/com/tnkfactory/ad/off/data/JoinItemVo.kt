// Stand-in for the TNK SDK's multi-join item: points waiting for the user from one ad.
package com.tnkfactory.ad.off.data

class JoinItemVo(val pnt_amt: Long, val pnt_unit: String)
