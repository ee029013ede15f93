/*
 * Receives per-item change events with indices, errors of type E, and data-changed notices.
 */
package com.velvobex.coachapp.lib.common;

public interface BaseChangeEventListener<S, E> {

  void onChildChanged(ChangeEventType type, S snapshot, int newIndex, int oldIndex);

  void onError(E e);

  void onDataChanged();

}
