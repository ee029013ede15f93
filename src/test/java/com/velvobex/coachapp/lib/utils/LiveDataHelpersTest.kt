/*
 * Checks the LiveData helpers (CombineLiveData, CombineLiveData2, SingleLiveData,
 * LastValueLiveData), reformat and YouTubeHelper under Robolectric. Observers are attached with
 * observeForever or to Owner, whose lifecycle is already RESUMED, so each value set on the test
 * thread reaches them before the next assert.
 */
package com.velvobex.coachapp.lib.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveDataHelpersTest {

    /**
     * The state is set to RESUMED at construction, so observe() delivers as soon as a value is
     * set, without a lifecycle being driven.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun combineLiveDataWaitsForBothSourcesThenCombinesLatest() {
        val a = MutableLiveData<Int>()
        val b = MutableLiveData<String?>()
        val seen = ArrayList<String>()
        CombineLiveData(a, b) { x, y -> "$x-$y" }.observeForever { seen.add(it) }

        // Nothing is emitted until both sources have had a value once. The later null counts as a
        // value, which gives "1-null". From then on each change emits with the latest of both.
        a.value = 1
        assertTrue(seen.isEmpty())
        b.value = null
        a.value = 2
        b.value = "z"
        assertEquals(listOf("1-null", "2-null", "2-z"), seen)
    }

    @Test
    fun combineLiveData2NeedsAllThreeSources() {
        val a = MutableLiveData<Int>()
        val b = MutableLiveData<Int>()
        val c = MutableLiveData<Int>()
        val seen = ArrayList<Int>()
        // Nothing comes out until all three sources have been set: 1+2+3 gives 6, then b=10 gives
        // 1+10+3 = 14.
        CombineLiveData2(a, b, c) { x, y, z -> (x ?: 0) + (y ?: 0) + (z ?: 0) }.observeForever { seen.add(it) }
        a.value = 1
        b.value = 2
        assertTrue(seen.isEmpty())
        c.value = 3
        b.value = 10
        assertEquals(listOf(6, 14), seen)
    }

    @Test
    fun singleLiveDataDeliversEachValueOnlyOnce() {
        val event = SingleLiveData<String>()
        val owner = Owner()
        val first = ArrayList<String>()
        event.observe(owner, Observer { first.add(it) })
        event.value = "go"
        val late = ArrayList<String>()
        // An observer added after "go" was delivered must not receive it.
        event.observe(owner, Observer { late.add(it) })
        assertEquals(listOf("go"), first)
        assertTrue(late.isEmpty())
        event.value = "again"
        // "again" must be delivered exactly once across both observers; the test doesn't pin which
        // one gets it.
        assertEquals(2, first.size + late.size)
    }

    @Test
    fun lastValueLiveDataIgnoresNullButRepeatsEqualValues() {
        val data = LastValueLiveData<String>()
        val seen = ArrayList<String?>()
        data.observeForever { seen.add(it) }
        // The null is ignored: the value stays "a" and the observer isn't called. Setting "a"
        // again still reaches the observer, giving two entries.
        data.value = "a"
        data.value = null
        data.value = "a"
        assertEquals("a", data.value)
        assertEquals(listOf<String?>("a", "a"), seen)
    }

    @Test
    fun reformatRoundsThroughPattern() {
        // The "#.#" pattern keeps one decimal: 12.46 becomes 12.5 and 3.04 becomes 3.0.
        assertEquals(12.5, 12.46.reformat("#.#"), 0.0)
        assertEquals(3.0, 3.04.reformat("#.#"), 0.0)
    }

    @Test
    fun youTubeIdsComeFromEveryLinkShape() {
        val helper = YouTubeHelper()
        // The id comes from the v parameter without the trailing &t, from the youtu.be path, and
        // from an embed path without a scheme. Other hosts give null, even with a v parameter.
        assertEquals("dQw4w9WgXcQ", helper.extractVideoIdFromUrl("https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=10"))
        assertEquals("dQw4w9WgXcQ", helper.extractVideoIdFromUrl("https://youtu.be/dQw4w9WgXcQ"))
        assertEquals("dQw4w9WgXcQ", helper.extractVideoIdFromUrl("youtube.com/embed/dQw4w9WgXcQ"))
        assertNull(helper.extractVideoIdFromUrl("https://vimeo.com/12345"))
        assertTrue(!helper.isYouTubeLink("https://example.com/watch?v=dQw4w9WgXcQ"))
    }
}
