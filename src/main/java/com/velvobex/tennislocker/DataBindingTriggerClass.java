/*
 * Empty public class with no members, so it holds no state or behaviour.
 */
package com.velvobex.tennislocker;

public class DataBindingTriggerClass {
}
