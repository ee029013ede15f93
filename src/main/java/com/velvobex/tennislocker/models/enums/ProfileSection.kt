package com.velvobex.tennislocker.models.enums

/**
 * The parts of a player profile the edit menu offers; CANCEL closes the menu.
 */
enum class ProfileSection {
    PICTURE,
    DRINK,
    BAG_CHECK,
    USTA_NUMBER,
    BIOS,
    PHONE_NUMBER,
    EMAIL,
    MY_GAME,
    CANCEL;
}
