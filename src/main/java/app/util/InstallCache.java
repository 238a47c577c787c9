/*
 * Values of the device installation flow kept between its screens: the room name chosen when the
 * device was created.
 */
package app.util;

public final class InstallCache {

    public static String roomName;
}
