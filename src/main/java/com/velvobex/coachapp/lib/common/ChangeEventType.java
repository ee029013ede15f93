/*
 * Names the four change kinds reported to BaseChangeEventListener.onChildChanged.
 */
package com.velvobex.coachapp.lib.common;

public enum ChangeEventType {
  ADDED,
  CHANGED,
  REMOVED,
  MOVED
}
