/*
 * An empty class with no fields or methods, and the annotation silences unused warnings.
 */
package com.velvobex.androidchat;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
