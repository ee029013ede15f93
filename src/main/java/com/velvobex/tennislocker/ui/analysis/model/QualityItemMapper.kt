/*
 * Turns camera recording abilities and quality labels into QualityItem values.
 * getQualityCameraRecorderSupport walks a fixed list of CamcorderProfile qualities and asks the
 * platform whether the chosen lens supports each one. For each supported quality it emits labelled
 * items with fixed frame sizes. mapToQualityItem goes the other way: it reads a size and frame
 * rate back out of a label by substring matching. Both methods read strings, integers or display
 * metrics from the injected Context.
 */
package com.velvobex.tennislocker.ui.analysis.model

import android.content.Context
import android.media.CamcorderProfile
import android.util.Size
import com.otaliastudios.cameraview.controls.Facing
import com.velvobex.tennislocker.R
import javax.inject.Inject

class QualityItemMapper @Inject constructor(private val context: Context) {

    /**
     * The list is built in RECORDER_PROFILES order. When every profile is supported, it holds
     * seven items: 2160p at the support_fps_30 rate, then 1080p, 480p and 720p, each at the
     * support_fps_60 rate followed by the support_fps_30 rate. Unsupported profiles add nothing,
     * so the result can be empty.
     */
    fun getQualityCameraRecorderSupport(facing: Facing): List<QualityItem> {
        val qualityItemList = mutableListOf<QualityItem>()

        for (recorderProfile in RECORDER_PROFILES) {
            // Camera id 1 is used for the front lens and 0 for any other facing. Only the
            // resolution is checked, not the frame rate, so both rate variants are added whenever
            // the resolution is reported.
            if (CamcorderProfile.hasProfile(
                    if (facing == Facing.FRONT) 1 else 0,
                    recorderProfile
                )
            ) when (recorderProfile) {
                CamcorderProfile.QUALITY_2160P -> {
                    // The label is quality_text_format filled with the resolution name and the
                    // frame rate, and the same rate is stored in fps.
                    qualityItemList.add(
                        QualityItem(
                            String.format(
                                context.getString(R.string.quality_text_format),
                                context.getString(R.string.support_4k),
                                context.resources.getInteger(R.integer.support_fps_30)
                            ),
                            QUALITY_2160P_SIZE.width,
                            QUALITY_2160P_SIZE.height,
                            context.resources.getInteger(R.integer.support_fps_30)
                        )
                    )
                }
                CamcorderProfile.QUALITY_1080P -> {
                    // Both slots are filled before filterNotNull runs, so each supported
                    // resolution here adds exactly two items, the higher-rate one first.
                    with(arrayOfNulls<QualityItem>(2)) {
                        this[0] = QualityItem(
                            String.format(
                                context.getString(R.string.quality_text_format),
                                context.getString(R.string.support_1080),
                                context.resources.getInteger(R.integer.support_fps_60)
                            ),
                            QUALITY_1080P_SIZE.width,
                            QUALITY_1080P_SIZE.height,
                            context.resources.getInteger(R.integer.support_fps_60)
                        )
                        this[1] = QualityItem(
                            String.format(
                                context.getString(R.string.quality_text_format),
                                context.getString(R.string.support_1080),
                                context.resources.getInteger(R.integer.support_fps_30)
                            ),
                            QUALITY_1080P_SIZE.width,
                            QUALITY_1080P_SIZE.height,
                            context.resources.getInteger(R.integer.support_fps_30)
                        )
                        qualityItemList.addAll(this.filterNotNull())
                    }
                }
                CamcorderProfile.QUALITY_720P -> {
                    with(arrayOfNulls<QualityItem>(2)) {
                        this[0] = QualityItem(
                            String.format(
                                context.getString(R.string.quality_text_format),
                                context.getString(R.string.support_720),
                                context.resources.getInteger(R.integer.support_fps_60)
                            ),
                            QUALITY_720P_SIZE.width,
                            QUALITY_720P_SIZE.height,
                            context.resources.getInteger(R.integer.support_fps_60)
                        )
                        this[1] = QualityItem(
                            String.format(
                                context.getString(R.string.quality_text_format),
                                context.getString(R.string.support_720),
                                context.resources.getInteger(R.integer.support_fps_30)
                            ),
                            QUALITY_720P_SIZE.width,
                            QUALITY_720P_SIZE.height,
                            context.resources.getInteger(R.integer.support_fps_30)
                        )
                        qualityItemList.addAll(this.filterNotNull())
                    }
                }
                // 480p uses 720x480 here, while mapToQualityItem gives SD labels 854x480.
                CamcorderProfile.QUALITY_480P -> {
                    with(arrayOfNulls<QualityItem>(2)) {
                        this[0] = QualityItem(
                            String.format(
                                context.getString(R.string.quality_text_format),
                                context.getString(R.string.support_480),
                                context.resources.getInteger(R.integer.support_fps_60)
                            ),
                            QUALITY_480P_SIZE.width,
                            QUALITY_480P_SIZE.height,
                            context.resources.getInteger(R.integer.support_fps_60)
                        )
                        this[1] = QualityItem(
                            String.format(
                                context.getString(R.string.quality_text_format),
                                context.getString(R.string.support_480),
                                context.resources.getInteger(R.integer.support_fps_30)
                            ),
                            QUALITY_480P_SIZE.width,
                            QUALITY_480P_SIZE.height,
                            context.resources.getInteger(R.integer.support_fps_30)
                        )
                        qualityItemList.addAll(this.filterNotNull())
                    }
                }
            }
        }

        return qualityItemList
    }

    /**
     * Matching is case-insensitive substring search, and the first matching branch wins, so the
     * order of the checks decides any overlap. For example, "1080p 60 FPS" gives 1920x1080 at 60,
     * and a text with no marker gives 854x480 at 30. The returned item keeps the text unchanged
     * and is unchecked.
     */
    fun mapToQualityItem(text: String): QualityItem {
        val height: Int
        val width: Int

        when {
            // 4K uses the display size, but never less than 1080p
            text.contains(FOUR_K, true) -> {
                // Each dimension is compared with 1920x1080 separately using the current display
                // metrics. A display reporting 1080x2400 gives 1920x2400.
                width =
                    if (context.resources.displayMetrics.widthPixels > QUALITY_1080P_SIZE.width) context.resources.displayMetrics.widthPixels else QUALITY_1080P_SIZE.width
                height =
                    if (context.resources.displayMetrics.heightPixels > QUALITY_1080P_SIZE.height) context.resources.displayMetrics.heightPixels else QUALITY_1080P_SIZE.height
            }
            text.contains(FULL_HD, true) -> {
                width = QUALITY_1080P_SIZE.width
                height = QUALITY_1080P_SIZE.height
            }
            text.contains(HD, true) -> {
                width = QUALITY_720P_SIZE.width
                height = QUALITY_720P_SIZE.height
            }
            // The SD branch and the fallback produce the same size, so any label without a
            // resolution marker ends up at 854x480.
            text.contains(SD, true) -> {
                width = 854
                height = 480
            }
            else -> {
                width = 854
                height = 480
            }
        }

        // The frame rate is parsed independently of the resolution and defaults to 30 when no rate
        // marker is found.
        val fps = when {
            text.contains(FPS_120, true) -> 120
            text.contains(FPS_60, true) -> 60
            text.contains(FPS_30, true) -> 30
            else -> 30
        }

        return QualityItem(text, width, height, fps)
    }

    companion object {
        /**
         * Visible outside this class, unlike the other markers.
         */
        const val FOUR_K = "4K"
        private const val FULL_HD = "1080p"
        private const val HD = "720p"
        private const val SD = "SD"
        private const val FPS_30 = "30 FPS"
        private const val FPS_60 = "60 FPS"
        private const val FPS_120 = "120 FPS"
        private val QUALITY_2160P_SIZE = Size(3840, 2160)
        private val QUALITY_1080P_SIZE = Size(1920, 1080)
        private val QUALITY_720P_SIZE = Size(1280, 720)
        private val QUALITY_480P_SIZE = Size(720, 480)
        /**
         * The order of this array sets the result order of getQualityCameraRecorderSupport, so
         * 480p comes before 720p.
         */
        private val RECORDER_PROFILES = intArrayOf(
            CamcorderProfile.QUALITY_2160P,
            CamcorderProfile.QUALITY_1080P,
            CamcorderProfile.QUALITY_480P,
            CamcorderProfile.QUALITY_720P
        )
    }
}
