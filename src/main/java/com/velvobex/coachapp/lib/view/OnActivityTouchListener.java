/*
 * Package-private callback interface that hands a MotionEvent to its implementer.
 */
package com.velvobex.coachapp.lib.view;

import android.view.MotionEvent;

interface OnActivityTouchListener {
  void getTouchCoordinates(MotionEvent ev);
}
