/*
 * Callback contract: isOk receives a boolean, isDeny receives a string.
 */
package com.bridetix.utils

interface AlertResponseListener {
    fun isOk(ok: Boolean)
    fun isDeny(deny: String)
}
