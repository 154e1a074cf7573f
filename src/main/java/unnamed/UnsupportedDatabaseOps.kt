/*
 * Static helpers that ignore the given database: SQL execution always throws
 * UnsupportedOperationException, and write-ahead logging is always reported as disabled.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

// Fallbacks for database operations that are not supported.
@Suppress("unused")
object UnsupportedDatabaseOps {
    @JvmStatic
    fun execSql(database: SupportSQLiteDatabase, sql: String, @SuppressLint("ArrayReturn") bindArgs: Array<Any?>?) {
        throw UnsupportedOperationException()
    }

    @JvmStatic
    fun isWalEnabled(database: SupportSQLiteDatabase): Boolean = false

}
