/*
 * Supplies a connection's peer certificates as X509Certificate values.
 */
package unnamed

import okhttp3.internal.connection.RealConnection
import java.security.cert.X509Certificate

internal class PeerCertificatesProvider(private val connection: RealConnection) :
    () -> List<X509Certificate> {
    /**
     * Throws if the connection has no handshake or any certificate is not X.509.
     */
    override fun invoke(): List<X509Certificate> =
        connection.handshake()!!.peerCertificates.map { it as X509Certificate }
}
