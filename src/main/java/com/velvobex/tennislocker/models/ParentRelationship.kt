/*
 * Two fixed relationship values, declared in the order MOM, then DAD.
 */
package com.velvobex.tennislocker.models

enum class ParentRelationship {
    MOM,
    DAD
}
