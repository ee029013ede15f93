package com.velvobex.tennislocker.models

/**
 * Enum of roles a user can have, each with its string value.
 */
enum class Role(
    public val value: String) {
    
    /**
     * Constant names differ from their value strings; for example, LEAD_COACH holds "LeadCoach".
     */
    LEAD_COACH("LeadCoach"),
    SUPER_ADMIN("SuperAdmin"),
    ADMIN("Admin"),
    COACH("Coach");
}
