package com.velvobex.tennislocker.models.enums

/**
 * Parents list filter by relationship.
 */
enum class ParentFilterBy {
    ALL,
    DADS,
    MOMS;
}
