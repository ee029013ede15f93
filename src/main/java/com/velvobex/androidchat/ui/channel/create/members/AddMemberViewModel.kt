/*
 * Holds the member picker's settings as observable values: whether the chat is direct, which users
 * start checked or are excluded, single versus multiple choice, and whether rows can be selected
 * at all.
 */
package com.velvobex.androidchat.ui.channel.create.members

import androidx.lifecycle.MutableLiveData
import com.velvobex.androidchat.base.BaseViewModel
import com.velvobex.androidchat.model.User
import javax.inject.Inject

class AddMemberViewModel @Inject constructor(

) : BaseViewModel() {

    val isDirect : MutableLiveData<Boolean> = MutableLiveData(false)
    val userChecked: MutableLiveData<List<User>> = MutableLiveData()
    val userIgnored: MutableLiveData<List<User>> = MutableLiveData()
    val singleChoice: MutableLiveData<Boolean> = MutableLiveData(false)
    val selectable : MutableLiveData<Boolean> = MutableLiveData(true)

}
