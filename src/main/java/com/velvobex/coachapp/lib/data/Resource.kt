/*
 * Pairs a load Status with optional data and an error message.
 */
package com.velvobex.coachapp.lib.data

data class Resource<T> (val status:Status,val data:T? = null, val message:String? = null){

}
