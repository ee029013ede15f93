/*
 * A common supertype that lets timeline records such as TimelineDailyEval be handled as one type.
 */
package com.velvobex.tennislocker.retrofit.pojo

abstract class TimelineEntry
