/*
 * Converts a snapshot of type S into a model of type T.
 */
package com.velvobex.coachapp.lib.common;

public interface BaseSnapshotParser<S, T> {
  T parseSnapshot(S snapshot);
}
