package dalvirio

import app.common.util.Base58
import hash.FarmHashSettings

/** The screen-lock fingerprint of these bytes: their default FarmHash digest in Base58, as the lock password is kept. */
fun ByteArray.dalviRioFingerPrint(): String = Base58.encodeBase58(FarmHashSettings.Defaults.hasher.hash(this))
