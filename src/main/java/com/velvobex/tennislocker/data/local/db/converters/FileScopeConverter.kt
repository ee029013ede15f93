/*
 * Declares a class with only an empty companion object and no converter methods.
 */
package com.velvobex.tennislocker.data.local.db.converters

class FileScopeConverter {
    companion object
}
