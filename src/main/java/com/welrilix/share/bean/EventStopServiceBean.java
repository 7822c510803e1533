/*
 * Declares an empty class with no fields or methods, so its instances carry no data and only their
 * type tells them apart.
 */
package com.welrilix.share.bean;

public class EventStopServiceBean {
}
