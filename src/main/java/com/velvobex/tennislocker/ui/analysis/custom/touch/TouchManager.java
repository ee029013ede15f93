/*
 * Tracks touch pointers from Android MotionEvents in fixed slots indexed by pointer id, so callers
 * can ask which pointers are down, where they are and how far they moved since the previous event.
 * Each call to update first records the event's primary position in a three-entry history, then
 * clears or refreshes the slots, and finally records where a new single touch began. All other
 * methods only read this state, so their results reflect the most recent update.
 */
package com.velvobex.tennislocker.ui.analysis.custom.touch;

import android.view.MotionEvent;

public class TouchManager {

    private final int maxNumberOfTouchPoints;

    private final Vector2D[] points;
    private final Vector2D[] previousPoints;
    /**
     * History of the primary positions of the latest three events; slots 0, 1 and 2 fill in turn,
     * then entries shift left, so after events A, B, C and D it holds B, C and D.
     */
    private final Vector2D[] saves;

    /**
     * Primary position of the event that left exactly one slot pressed on a down action; null
     * until such an event has arrived.
     */
    private Vector2D firstPoint;

    public TouchManager(int maxNumberOfTouchPoints) {
        this.maxNumberOfTouchPoints = maxNumberOfTouchPoints;
        this.points = new Vector2D[maxNumberOfTouchPoints];
        this.previousPoints = new Vector2D[maxNumberOfTouchPoints];
        this.saves = new Vector2D[3];
    }

    public boolean isPressed(int i) {
        return points[i] != null;
    }

    public int getPressCount() {
        int count = 0;
        for (Vector2D point : points) {
            if (point != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * Current position minus the stored previous one; with no previous position it subtracts the
     * current point from itself, and an unpressed slot gives a new Vector2D().
     */
    public Vector2D moveDelta(int pointIndex) {
        if (isPressed(pointIndex)) {
            Vector2D point = previousPoints[pointIndex] != null ? previousPoints[pointIndex] : points[pointIndex];
            return Vector2D.subtract(points[pointIndex], point);
        }

        return new Vector2D();
    }

    /**
     * Vector from A to B, i.e. B minus A; it throws when either end is null, so the public
     * getVector fails if either index is not pressed.
     */
    private static Vector2D getVector(Vector2D pointA, Vector2D pointB) {
        if (pointA != null && pointB != null) {
            return Vector2D.subtract(pointB, pointA);
        }

        throw new RuntimeException("can't do this on nulls");
    }

    public Vector2D getPoint(int pointIndex) {
        return points[pointIndex] == null ? new Vector2D() : points[pointIndex];
    }

    public Vector2D getPreviousPoint(int pointIndex) {
        return previousPoints[pointIndex] == null ? new Vector2D() : previousPoints[pointIndex];
    }

    /**
     * Oldest of the three saved positions, which is two events before the latest once the history
     * is full.
     */
    public Vector2D getBeforeTheLastPoint() {
        return saves[0] == null ? new Vector2D() : saves[0];
    }

    public Vector2D getVector(int pointIndexA, int pointIndexB) {
        return getVector(points[pointIndexA], points[pointIndexB]);
    }

    /**
     * Falls back to the current positions when either pointer has no previous position, for
     * example right after it went down.
     */
    public Vector2D getPreviousVector(int pointIndexA, int pointIndexB) {
        if (previousPoints[pointIndexA] != null && previousPoints[pointIndexB] != null) {
            return getVector(previousPoints[pointIndexA], previousPoints[pointIndexB]);
        }

        return getVector(points[pointIndexA], points[pointIndexB]);
    }

    public Vector2D getFirstPoint() {
        return firstPoint;
    }

    public void update(MotionEvent event) {
        int action = event.getAction() & MotionEvent.ACTION_MASK;

        // Keep the positions of the last three events, oldest first
        if (saves[0] == null) {
            saves[0] = new Vector2D(event.getX(), event.getY());
        } else {
            if (saves[1] == null) {
                saves[1] = new Vector2D(event.getX(), event.getY());
            } else {
                if (saves[2] == null) {
                    saves[2] = new Vector2D(event.getX(), event.getY());
                } else {
                    saves[0] = saves[1];
                    saves[1] = saves[2];
                    saves[2] = new Vector2D(event.getX(), event.getY());
                }
            }
        }

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // The id of the pointer at the action index selects the slot that is cleared, so
                // this pointer stops counting as pressed.
                int upIndex = event.getPointerId(event.getActionIndex());
                points[upIndex] = null;
                previousPoints[upIndex] = null;
                break;
            default:
                // Event indexes below the pointer count fill the slot chosen by that pointer's id,
                // while slot numbers at or above the count are emptied; with three slots and two
                // pointers whose ids are 0 and 1, slots 0 and 1 are refreshed and slot 2 is
                // cleared.
                for (int i = 0; i < maxNumberOfTouchPoints; i++) {
                    if (i < event.getPointerCount()) {
                        int id = event.getPointerId(i);
                        Vector2D point = new Vector2D(event.getX(i), event.getY(i));
                        // A pointer seen for the first time gets only a current position, so
                        // moveDelta subtracts that point from itself.
                        if (points[id] == null) {
                            points[id] = point;
                        } else {
                            if (previousPoints[id] != null) {
                                previousPoints[id].set(points[id]);
                            } else {
                                // On the first move after a pointer went down, the previous entry
                                // is a new vector built from the new position rather than from the
                                // stored current one.
                                previousPoints[id] = new Vector2D(point);
                            }
                            points[id].set(point);
                        }
                    } else {
                        previousPoints[i] = null;
                        points[i] = null;
                    }
                }
                break;
        }

        // Checked after the slots were updated, so the count already includes the pointer that
        // just went down.
        if ((action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_DOWN) &&
                getPressCount() == 1) {
            firstPoint = new Vector2D(event.getX(), event.getY());
        }
    }
}
