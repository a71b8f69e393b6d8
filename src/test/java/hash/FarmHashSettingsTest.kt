package hash

import org.junit.Assert.assertEquals
import org.junit.Test

class FarmHashSettingsTest {
    private fun hex(text: String) =
        FarmHashSettings.Defaults.hasher.hash(text.toByteArray()).joinToString("") { "%02x".format(it) }

    // Expected: FarmHash Hash64 (farmhashxo) from Google's reference implementation, written little-endian.
    @Test
    fun defaultHasherIsFarmHash64() {
        assertEquals("4f40902f3b6ae19a", hex(""))
        assertEquals("b4d123add485a4e2", hex("myD/3.0(Android)"))
        assertEquals(
            "c793c8f015cdb9b9",
            hex("myD/3.0(Android)0x00000000000000000000000000000000000000ff" + "token-".repeat(50))
        )
    }
}
