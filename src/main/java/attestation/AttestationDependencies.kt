/*
 * Bundles an Android context and a Serializer; AttestationService reads only the context.
 */
package attestation

import android.content.Context
import app.crypto.Serializer

public class AttestationDependencies (
    public val context: Context,
    public val playIntegrityAttestation: Serializer,
)
