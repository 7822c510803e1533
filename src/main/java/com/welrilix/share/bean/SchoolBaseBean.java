/*
 * Declares an empty generic class with no fields or methods.
 */
package com.welrilix.share.bean;

public class SchoolBaseBean<T> {
}
