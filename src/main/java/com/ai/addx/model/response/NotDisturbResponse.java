/*
 * Holds a do-not-disturb reply whose public data field carries three int time values and a shield
 * flag.
 */
package com.ai.addx.model.response;

public class NotDisturbResponse extends BaseResponse {


    public NotDisturbData data;

    /**
     * Fields are public and also have accessors; unset ints read 0 and shield reads false.
     */
    public static final class NotDisturbData {

        /**
         * currentTime, timeSet and timeSlot are independent ints; no code here relates one to
         * another.
         */
        public int currentTime;
        /**
         * Its getter is isShield, following the boolean naming style.
         */
        public boolean shield;
        public int timeSet;
        public int timeSlot;

        public int getCurrentTime() {
            return currentTime;
        }

        public int getTimeSet() {
            return timeSet;
        }

        public int getTimeSlot() {
            return timeSlot;
        }

        public boolean isShield() {
            return shield;
        }

        public void setCurrentTime(int currentTime) {
            this.currentTime = currentTime;
        }

        public void setShield(boolean shield) {
            this.shield = shield;
        }

        public void setTimeSet(int timeSet) {
            this.timeSet = timeSet;
        }

        public void setTimeSlot(int timeSlot) {
            this.timeSlot = timeSlot;
        }
    }
}
