package com.velvobex.androidchat.ui.chat

/**
 * One second, in milliseconds, between playback position refreshes.
 */
private const val POSITION_UPDATE_INTERVAL_MILLIS = 1000L
