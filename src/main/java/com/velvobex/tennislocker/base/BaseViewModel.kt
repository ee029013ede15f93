/*
 * Empty abstract ViewModel base that adds no members of its own.
 */
package com.velvobex.tennislocker.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel :ViewModel(){

}
