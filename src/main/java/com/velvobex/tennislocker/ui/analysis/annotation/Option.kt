/*
 * Declares a runtime-retained annotation whose companion object holds the integer codes 1 to 7
 * used as option values.
 */
package com.velvobex.tennislocker.ui.analysis.annotation

/**
 * RUNTIME retention keeps the annotation readable through reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Option {
    companion object {
        const val SAVE_LATTER = 1
        const val ANALYSIS = 2
        const val ASSOCIATE = 3
        const val DISCARD = 4
        const val SAVE_AND_UPLOAD = 5
        const val ANALYSIS_QUICK = 6
        const val SEND_TO_COACH = 7
    }
}
