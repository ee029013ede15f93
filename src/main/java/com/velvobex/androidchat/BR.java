/*
 * Integer ids for data-binding variables and bindable properties, passed to binding calls such as
 * setVariable or notifyPropertyChanged in place of the property names.
 */
package com.velvobex.androidchat;

public class BR {
  /**
   * Zero is the data-binding id meaning every property changed at once.
   */
  public static final int _all = 0;

  /**
   * The other ids run consecutively from 8257536 to 8257559, one per name, so no two names share
   * an id.
   */
  public static final int archivedNumber = 8257536;

  public static final int channel = 8257537;

  public static final int chat = 8257538;

  public static final int chatAttachment = 8257539;

  public static final int chatAudio = 8257540;

  public static final int chatIndex = 8257541;

  public static final int chatLocation = 8257542;

  public static final int chatOptions = 8257543;

  public static final int chatPhoto = 8257544;

  public static final int chatText = 8257545;

  public static final int chatVideo = 8257546;

  public static final int checked = 8257547;

  public static final int heartNumber = 8257548;

  public static final int isPrivate = 8257549;

  public static final int likeNumber = 8257550;

  public static final int position = 8257551;

  public static final int selectable = 8257552;

  public static final int sendAt = 8257553;

  public static final int sendAtVisible = 8257554;

  public static final int smileNumber = 8257555;

  public static final int starNumber = 8257556;

  public static final int user = 8257557;

  public static final int viewModel = 8257558;

  public static final int visible = 8257559;
}
