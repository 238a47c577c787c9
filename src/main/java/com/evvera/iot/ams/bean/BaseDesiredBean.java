/*
 * Empty common supertype for the desired-state beans, adding no fields or methods.
 */
package com.evvera.iot.ams.bean;

public class BaseDesiredBean {
}
