/*
 * Wraps a single Long id; Gson uses the key id.
 */
package com.velvobex.tennislocker.models

class NotificationRead(val id: Long)
