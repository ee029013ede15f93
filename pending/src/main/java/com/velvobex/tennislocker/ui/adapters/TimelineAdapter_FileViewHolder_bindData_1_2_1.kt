package com.velvobex.tennislocker.ui.adapters

// No-op callback taking a boolean result.
internal object TimelineAdapter_FileViewHolder_bindData_1_2_1 : (Boolean) -> Unit {
    /**
     * Ignores the result. Nothing happens for either true or false.
     */
    override fun invoke(value: Boolean) {}
}
