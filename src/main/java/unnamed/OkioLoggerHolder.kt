/*
 * One java.util.logging Logger named "okio.Okio", shared file-wide and made at class load.
 */
package unnamed

import java.util.logging.Logger

@JvmField
val logger: Logger = Logger.getLogger("okio.Okio")
