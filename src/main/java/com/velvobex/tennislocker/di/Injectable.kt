/*
 * Declares no members, so implementing it only tags a type.
 */
package com.velvobex.tennislocker.di

interface Injectable
