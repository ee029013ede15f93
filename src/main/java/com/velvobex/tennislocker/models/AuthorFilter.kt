/*
 * Maps each author filter choice to the string value the API expects.
 */
package com.velvobex.tennislocker.models

enum class AuthorFilter (val apiValue : String) {
    ALL("ShowAll"),
    CURRENT_COACH("CreatedByCurrentCoach"),
    OTHER_COACH("CreatedByOtherCoach")
}
