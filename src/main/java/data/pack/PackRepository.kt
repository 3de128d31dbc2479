/*
 * getPackValue has a default body that only delegates to getPackCompletionPercentage, so
 * implementers supply just that one method.
 */
package data.pack

interface PackRepository {
    /** The pack's solved share as text with one decimal and a percent sign, e.g. "56.3%". */
    suspend fun getPackValue(packId: String): String = getPackCompletionPercentage(packId)

    suspend fun getPackCompletionPercentage(packId: String): String
}
