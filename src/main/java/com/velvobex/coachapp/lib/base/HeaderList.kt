/*
 * Section data a list exposes so OnScrollHeaderListener can map item positions to header titles.
 */
package com.velvobex.coachapp.lib.base

import com.velvobex.coachapp.lib.utils.LastValueLiveData

interface HeaderList {
    var sections: ArrayList<String>
    var sectionsLiveData: LastValueLiveData<ArrayList<String>>
    var sectionHash: HashMap<Int, String>
    var sectionPositions: List<Int>
}
