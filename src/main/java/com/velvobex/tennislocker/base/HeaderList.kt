/*
 * Section-header state read by OnScrollHeaderListener: section titles, their start positions, and
 * a map from position to title.
 */
package com.velvobex.tennislocker.base

import com.velvobex.coachapp.lib.utils.LastValueLiveData
import java.util.ArrayList
import java.util.HashMap

interface HeaderList {
    var sections: ArrayList<String>
    var sectionsLiveData: LastValueLiveData<ArrayList<String>>
    var sectionPositions: List<Int>
    var sectionHash: HashMap<Int, String>
}
